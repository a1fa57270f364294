package com.lanlelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.activity.LoginActivity;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.login.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import login.network.LoginApiClient;
import login.onepass.QuickLoginHelper;
import retrofit2.HttpException;
import stub.server.StubServer;

/**
 * S5: an expired access token is refreshed by TokenInterceptor without the user seeing it; when
 * the server refuses the refresh, the login is cleared and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshTest {

    private static final String PHONE = "13800000002";

    private StubServer server;
    private FragmentActivity screen;

    @Before
    public void setUp() throws Throwable {
        server = StubServer.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        // What MsApplication does at start for the login.
        Utils.init(app);
        QuickLoginHelper.instance = new QuickLoginHelper(app);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agreement_dialog", "1");
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Logged in by SMS code, stored as the login screen stores it.
        LoginApiClient.LoginService login = LoginApiClient.getInstance().loginService;
        login.sendSmsCode(PHONE).blockingFirst();
        Map<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("scope", "all");
        params.put("grant_type", "yx_sms");
        params.put("phone", PHONE);
        params.put("yx_code", server.smsCode(PHONE));
        params.put("invite_id", "");
        new LoginViewModel().onLoginResponse(login.login(params).blockingFirst());
        assertTrue(AppLoginUtils.isLogin());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredAccessTokenIsRefreshedSilently() {
        String expired = SPUtils.getInstance().getString("access_token_v2");
        server.expireAccessTokens();

        BaseResponse<AuthUserDetailVo> me = ApiManager.getInstance().api.getCurrentUserData()
                .subscribeOn(Schedulers.io()).blockingFirst();

        assertTrue(me.isSuccess());
        assertEquals(PHONE, me.data.authUser.phoneNumber);
        assertNotEquals(expired, SPUtils.getInstance().getString("access_token_v2"));
        assertTrue(AppLoginUtils.isLogin());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void refusedRefreshClearsLoginAndOpensLogin() {
        server.expireAccessTokens();
        // A refresh token the server no longer knows (e.g. expired after 30 days).
        SPUtils.getInstance().put("refresh_token_v2", "expired-refresh-token");

        try {
            ApiManager.getInstance().api.getCurrentUserData().subscribeOn(Schedulers.io()).blockingFirst();
            fail("the call should fail with 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppLoginUtils.isLogin());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
