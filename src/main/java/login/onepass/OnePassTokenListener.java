/*
 * A token from the one-tap SDK goes straight into LoginApiClient's login form as yx_code with
 * GRANT_TYPE, and the answer goes to onLoginResponse. A network error, a token error or a refused
 * answer all end in openSmsLogin. Every ending path closes the SDK's page through
 * helper.authManager before going on, and only a granted login runs callback.
 */
package login.onepass;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.activity.LoginActivity;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.viewmodel.LoginViewModel;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

import login.network.LoginApiClient;

/**
 * Listens to a one-tap token request started from AppLoginUtils. A token logs in the way
 * VerifyCodeFragment does with an SMS code: LoginApiClient's login with the token in place of the
 * code, under the grant type of its own; a login stores the tokens and user as LoginViewModel does,
 * closes the one-tap page and runs callback. A failure, or a refused login, closes the one-tap page
 * and opens the SMS login. A cancel leaves the user where they are.
 */
public class OnePassTokenListener extends QuickLoginTokenListener {

    /** The token endpoint's grant type for a one-tap token, next to the SMS code's "yx_sms". */
    public static final String GRANT_TYPE = "yx_onepass";

    public final QuickLoginHelper helper;
    public final QuickLoginHelper.LoginSuccessCallback callback;

    public OnePassTokenListener(QuickLoginHelper helper, QuickLoginHelper.LoginSuccessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onGetTokenSuccess(String requestId, String token) {
        // Anything thrown inside onLoginResponse also reaches the error consumer, as RxJava does
        // for a failing onNext, so it too ends in the SMS login.
        LoginApiClient.getInstance().loginService.login(LoginApiClient.loginParams(GRANT_TYPE, token))
                .compose(new ObservableSchedulerAdapter<BaseResponse<AuthUserDetailVo>>())
                .subscribe(this::onLoginResponse, throwable -> openSmsLogin(), Functions.EMPTY_ACTION);
    }

    @Override
    public void onGetTokenError(String requestId, String message) {
        openSmsLogin();
    }

    /** Stores a granted login and runs callback; a refused one opens the SMS login. */
    public void onLoginResponse(BaseResponse<AuthUserDetailVo> response) throws Throwable {
        if (!response.isSuccess()) {
            openSmsLogin();
            return;
        }
        // A fresh LoginViewModel is used only for its storing step, and nothing else of it is
        // kept.
        new LoginViewModel().onLoginResponse(response);
        // The one-tap page is closed before callback runs.
        helper.authManager.quitActivity();
        callback.onSuccess();
    }

    private void openSmsLogin() {
        helper.authManager.quitActivity();
        // With no activity on top there is nothing to start LoginActivity from, so only the
        // one-tap page closes.
        if (ActivityUtils.getTopActivity() != null) {
            LoginActivity.start(ActivityUtils.getTopActivity());
        }
    }
}
