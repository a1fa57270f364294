package login.onepass;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlelia.login.activity.LoginActivity;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Listens to a one-tap token request started from AppLoginUtils. The app server offers no call
 * that trades a one-tap token for a login, so a token, like a failure, closes the one-tap page
 * and opens the SMS login; callback is kept for the login that follows a token trade. A cancel
 * leaves the user where they are.
 */
public class OnePassTokenListener extends QuickLoginTokenListener {

    public final QuickLoginHelper helper;
    public final QuickLoginHelper.LoginSuccessCallback callback;

    public OnePassTokenListener(QuickLoginHelper helper, QuickLoginHelper.LoginSuccessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onGetTokenSuccess(String requestId, String token) {
        openSmsLogin();
    }

    @Override
    public void onGetTokenError(String requestId, String message) {
        openSmsLogin();
    }

    private void openSmsLogin() {
        helper.authManager.quitActivity();
        if (ActivityUtils.getTopActivity() != null) {
            LoginActivity.start(ActivityUtils.getTopActivity());
        }
    }
}
