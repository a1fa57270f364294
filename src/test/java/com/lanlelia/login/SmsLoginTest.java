package com.lanlelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.login.activity.LoginActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.fragment.VerifyCodeFragment;
import com.lanlelia.login.utils.AppLoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiManager;
import io.reactivex.rxjava3.schedulers.Schedulers;

import login.onepass.QuickLoginHelper;
import stub.server.StubServer;

/**
 * S3/S4/S9: a login-gated tap while logged out goes through the agreement check and the one-tap
 * attempt (not available here) to the SMS login screen; the phone number and the code the stand-in
 * server issues log the user in, and a stored shareId credits the inviter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsLoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        // What MsApplication does at start for these screens.
        Utils.init(app);
        QuickLoginHelper.instance = new QuickLoginHelper(app);
        // blankj SPUtils keeps its preferences across tests of one run: start logged out.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gatedTapLogsInBySmsCode() {
        // Not agreed yet: the gate shows the privacy prompt first, and agreeing goes on to login.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppLoginUtils.goToLogin();
        idle();
        ZoneAgreementDialog prompt = (ZoneAgreementDialog) host.getSupportFragmentManager().findFragmentByTag("ZoneAgreementDialog");
        assertNotNull(prompt);
        assertNull(shadowOf(host).getNextStartedActivity());
        prompt.binding.btnSubmit.performClick();
        idle();
        assertEquals("1", SPUtils.getInstance().getString("agreement_dialog"));

        LoginActivity login = startedLogin(host);
        String first = requestCode(login, "13912345678");
        EditText etCode = login.findViewById(R.id.et_code);
        TextView resend = login.findViewById(R.id.tv_get_code);
        // A wrong code is refused and the field is cleared.
        etCode.setText(first.equals("0000") ? "1111" : "0000");
        waitFor(() -> etCode.getText().length() == 0);
        assertFalse(AppLoginUtils.isLogin());
        // A new code can be asked for after 60 s.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        waitFor(() -> !resend.isEnabled());
        etCode.setText(server.smsCode("13912345678"));
        waitFor(login::isFinishing);

        assertTrue(login.isFinishing());
        assertTrue(AppLoginUtils.isLogin());
        assertTrue(SPUtils.getInstance().getString("userData_v2").contains("13912345678"));
    }

    @Test
    public void sharedInstallCreditsTheInviter() {
        // SplashActivity stores the shareId of the install/wake-up params: user 1 shared the link.
        SPUtils.getInstance().put("shareId", "1");
        SPUtils.getInstance().put("agreement_dialog", "1");
        logIn(openLoginFromGate(), "13912340000");
        assertTrue(AppLoginUtils.isLogin());

        // The inviter logs in on this phone too: their invited list (E6) now holds the new user.
        AppLoginUtils.clearLoginInfo();
        logIn(openLoginFromGate(), "13800000001");
        List<AuthUser> invited = ApiManager.getInstance().api.getInvitedList(1, 10)
                .subscribeOn(Schedulers.io()).blockingFirst().data.records;
        assertEquals("13912340000", invited.get(0).phoneNumber);
    }

    /** A screen calls the login gate while logged out; the app opens LoginActivity. */
    private LoginActivity openLoginFromGate() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(AppLoginUtils.isLogin());
        AppLoginUtils.goToLogin();
        idle();
        return startedLogin(host);
    }

    /** One-tap login answers "not available", so the app has started the SMS login screen. */
    private LoginActivity startedLogin(FragmentActivity host) {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, started).setup();
        return controller.get();
    }

    /** Types the phone, asks for the code, then types the code the server sent. */
    private void logIn(LoginActivity login, String phone) {
        String code = requestCode(login, phone);
        // Four digits submit on their own.
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        waitFor(login::isFinishing);
    }

    /** Types the phone and asks for a code; answers the code the server sent. */
    private String requestCode(LoginActivity login, String phone) {
        idle();
        EditText etPhone = login.findViewById(R.id.et_phone);
        TextView getCode = login.findViewById(R.id.btn_get_code);
        etPhone.setText("123");
        assertFalse(getCode.isEnabled());
        etPhone.setText(phone);
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof VerifyCodeFragment);

        TextView hint = login.findViewById(R.id.tv_code_send_hint);
        assertEquals("验证码已发送至 +86 " + phone, hint.getText().toString());
        String code = server.smsCode(phone);
        assertNotNull(code);
        return code;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the network calls finish. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
