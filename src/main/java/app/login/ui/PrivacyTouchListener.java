/*
 * Gates a touch on a login view behind the privacy check box held by a LoginUiHelper. On finger-up
 * it reports click event 4 through LoginUiHelper.notifyClickEvent, with 1 when the box exists and
 * is checked and 0 otherwise. In the unchecked case it consumes the touch and lets the
 * LoginListener from the helper's uiConfig decide whether the agree prompt toast appears.
 */
package app.login.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.lanlelia.ms.R;

import app.config.FormatUtil;

public class PrivacyTouchListener implements View.OnTouchListener{

    public final LoginUiHelper helper;

    public PrivacyTouchListener(LoginUiHelper helper){
        this.helper=helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any action other than ACTION_UP falls through with false, so down and move events always
        // reach the view and only the release is gated.
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Returning true consumes the touch, so the view's own click handling is blocked
            // unless the check box exists and is checked. The toast shows unless onDisagreePrivacy returns
            // true.
            if ((FormatUtil.isValid(helper.privacyCheckBox))&&(helper.privacyCheckBox.get().isChecked())) {
                result = false;
                LoginUiHelper.notifyClickEvent(helper, 4, 1);
            } else {
                result = true;
                LoginUiHelper.notifyClickEvent(helper, 4, 0);
                LoginListener loginListener = helper.uiConfig.getLoginListener();
                if (loginListener != null) {

                    if (!loginListener.onDisagreePrivacy()) {
                        Toast.makeText(helper.context, R.string.yd_privacy_agree , Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(helper.context, R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
                }
            }
        }
        return result;
    }
}
