/*
 * Both fields hold the QuickLogin object the SDK returns for this context and BUSINESS_ID, so
 * calls on either reach the same SDK state.
 */
package login.onepass;

import android.content.Context;

import com.netease.nis.quicklogin.QuickLogin;

/**
 * The app's one-tap (carrier) login: one instance, created by MsApplication, holding the one-tap
 * SDK's entry. quickLogin prefetches the number and fetches the token; authManager closes the
 * SDK's login page (the same SDK object).
 */
public class QuickLoginHelper {

    /** Business id the one-tap SDK is registered with. */
    public static final String BUSINESS_ID = "YOUR_QUICKLOGIN_BUSINESS_ID";

    /**
     * Only assigned from outside this class; until then getInstance returns null, so callers must
     * check for it.
     */
    public static volatile QuickLoginHelper instance;

    public final QuickLogin quickLogin;
    public final QuickLogin authManager;

    /** Called once a one-tap login has finished with a logged-in user. */
    public interface LoginSuccessCallback {
        void onSuccess();
    }

    public QuickLoginHelper(Context context) {
        quickLogin = QuickLogin.getInstance(context, BUSINESS_ID);
        authManager = quickLogin;
    }

    public static QuickLoginHelper getInstance() {
        return instance;
    }
}
