/*
 * Checks silent token refresh and the refused-refresh path against the stub server. setUp clears
 * preferences, launches the main screen, opens the login screen through a gated menu entry, logs
 * in outside it, and finishes it. Each test tells the server to expire access tokens and then
 * makes an API call on the io scheduler, awaited with blockingFirst. The first test expects a new
 * stored token and no login screen, also when the old refresh token is reused. The second expects
 * a 401, a cleared login and a started login screen. tearDown closes the main screen before
 * stopping the server.
 */
package com.lanlelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.activity.LoginActivity;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.mine.activity.WalletSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;
import stub.server.StubServer;

/**
 * An expired access token is refreshed by TokenInterceptor without the user seeing it, also
 * twice with the same refresh token; when the server refuses the refresh, the login is cleared and
 * the login screen opens over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TokenRefreshTest {

    private static final String PHONE = "13800000002";

    private StubServer server;
    private MainActivity screen;

    @Before
    public void setUp() throws Throwable {
        server = StubServer.start(18080);
        // Preferences are cleared at the start, so each test begins with no stored tokens or
        // answers from an earlier one.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agreement_dialog", "1");
        screen = LaunchSupport.launchToMain().get();

        // A login-gated tap on the main screen opens the login screen; the user logs in there by
        // SMS code and it closes.
        LoginActivity login = LaunchSupport.openFromMineMenu(screen, "任务中心", LoginActivity.class);
        WalletSupport.logIn(server, PHONE);
        // The login ran through WalletSupport instead of the screen's fields, so the screen is
        // finished by hand and the looper idled to settle it.
        login.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLoginUtils.isLogin());
    }

    @After
    public void tearDown() {
        LaunchSupport.closeMain();
        server.stop();
    }

    @Test
    public void expiredAccessTokenIsRefreshedSilently() {
        // Both tokens are read before expiry: one to compare against afterwards, the other to
        // restore for the second request.
        String expired = SPUtils.getInstance().getString("access_token_v2");
        String refresh = SPUtils.getInstance().getString("refresh_token_v2");
        server.expireAccessTokens();

        // The expiry answer, the refresh and the retry all happen inside this one blocking call,
        // so the assertions see the final result.
        BaseResponse<AuthUserDetailVo> me = ApiManager.getInstance().api.getCurrentUserData()
                .subscribeOn(Schedulers.io()).blockingFirst();

        assertTrue(me.isSuccess());
        assertEquals(PHONE, me.data.authUser.phoneNumber);
        // A different stored access token shows that a refresh actually took place.
        assertNotEquals(expired, SPUtils.getInstance().getString("access_token_v2"));
        assertTrue(AppLoginUtils.isLogin());

        // A second request that got its 401 together with the first refreshes with the same
        // refresh token, which is still valid.
        server.expireAccessTokens();
        // Restoring the old refresh token replays the second request that still holds the token
        // the first refresh used.
        SPUtils.getInstance().put("refresh_token_v2", refresh);
        assertTrue(ApiManager.getInstance().api.getCurrentUserData().subscribeOn(Schedulers.io()).blockingFirst().isSuccess());
        assertTrue(AppLoginUtils.isLogin());
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity means the refresh stayed invisible to the user.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void refusedRefreshClearsLoginAndOpensLogin() {
        server.expireAccessTokens();
        // A refresh token the server no longer knows (e.g. expired after 30 days).
        SPUtils.getInstance().put("refresh_token_v2", "expired-refresh-token");

        try {
            // With an unknown refresh token the call must end in an HttpException, not succeed.
            ApiManager.getInstance().api.getCurrentUserData().subscribeOn(Schedulers.io()).blockingFirst();
            fail("the call should fail with 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // Clearing the login and starting the login screen are posted to the main looper; idling
        // runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppLoginUtils.isLogin());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
