package app.login.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

import app.config.FormatUtil;

public class PrivacyTouchListener implements View.OnTouchListener{

    public final LoginUiHelper helper;

    public PrivacyTouchListener(LoginUiHelper helper){
        this.helper=helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is examined, and every other action returns false and passes through.
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Returning true consumes the touch, so the view's own click handling is blocked
            // unless e_4 is valid and checked. The toast shows unless onDisagreePrivacy returns
            // true.
            if ((FormatUtil.isValid(helper.e_4))&&(helper.e_4.get().isChecked())) {
                result = false;
                LoginUiHelper.b(helper, 4, 1);
            } else {
                result = true;
                LoginUiHelper.b(helper, 4, 0);
                LoginListener loginListener = helper.c_3.getLoginListener();
                if (loginListener != null) {

                    if (!loginListener.onDisagreePrivacy()) {
                        Toast.makeText(helper.b, R.string.yd_privacy_agree , Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(helper.b, R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
                }
            }
        }
        return result;
    }
}
