/*
 * Covers SMS login reached through the login gate, in two tests. The first runs through the
 * privacy prompt, a refused code and the 60 s resend countdown, then logs in with the code the
 * server issued. The second registers a share-link visit, launches the app, waits for the shareId
 * it stores, logs in, and reads the inviter's invited list. The helpers chain startLoggedOut, then
 * startedLogin, then requestCode, with logIn adding the code entry. Because the application is
 * created lazily, it only starts after setUp's server is up.
 */
package com.lanlelia.login;

import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.login.activity.LoginActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.fragment.VerifyCodeFragment;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.mine.activity.WalletSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import app.api.ApiManager;
import app.ralnezo.core.WakeUpManager;
import io.reactivex.rxjava3.schedulers.Schedulers;

import stub.server.StubServer;

/**
 * A login-gated tap on the main screen while logged out goes through the agreement
 * check and the one-tap attempt (not available here) to the SMS login screen; the phone number and
 * the code the stand-in server issues log the user in, and the sharer of a link opened before the
 * install is credited with the invite.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SmsLoginTest {

    private StubServer server;

    /** The app (MsApplication) is created at its first use, so it starts after the server. */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
    }

    /** blankj SPUtils and the install SDK's manager outlive a test: the next one starts anew. */
    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        WakeUpManager.instance = null;
        server.stop();
    }

    @Test
    public void gatedTapLogsInBySmsCode() throws Exception {
        // Browse only so far: the gate shows the privacy prompt first, and agreeing goes on to login.
        MainActivity host = startLoggedOut("0");
        // The gate's prompt carries a different fragment tag from the one the main screen shows on
        // first start.
        ZoneAgreementDialog prompt = (ZoneAgreementDialog) host.getSupportFragmentManager().findFragmentByTag("ZoneAgreementDialog");
        assertNotNull(prompt);
        // Nothing has started yet, so the login screen waits on the prompt's answer.
        assertNull(shadowOf(host).getNextStartedActivity());
        prompt.binding.btnSubmit.performClick();
        // Runs the queued main-looper work so the answer is stored and the login screen is started
        // before the checks.
        idle();
        assertEquals("1", SPUtils.getInstance().getString("agreement_dialog"));

        LoginActivity login = startedLogin(host);
        // first holds the code the server issued for this request; the wrong code below is chosen
        // against it.
        String first = requestCode(login, "13912345678");
        EditText etCode = login.findViewById(R.id.et_code);
        TextView resend = login.findViewById(R.id.tv_get_code);
        // A wrong code is refused and the field is cleared.
        etCode.setText(first.equals("0000") ? "1111" : "0000");
        waitFor(() -> etCode.getText().length() == 0);
        assertFalse(AppLoginUtils.isLogin());
        // A new code can be asked for after 60 s.
        assertFalse(resend.isEnabled());
        // Advances the main looper's clock by 60 s, which runs the countdown's delayed ticks
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        waitFor(() -> !resend.isEnabled());
        // After the resend the server holds a new code, so the code is read again rather than
        // reusing first.
        etCode.setText(server.smsCode("13912345678"));
        waitFor(login::isFinishing);

        assertTrue(login.isFinishing());
        assertTrue(AppLoginUtils.isLogin());
        // The stored user record under userData_v2 must contain the new phone number, so the login
        // was saved for this number.
        assertTrue(SPUtils.getInstance().getString("userData_v2").contains("13912345678"));
    }

    @Test
    public void sharedInstallCreditsTheInviter() throws Throwable {
        // User 1's share link was opened on this phone before the app was installed.
        HttpURLConnection visit = (HttpURLConnection) new URL(server.baseUrl() + "app/download/app.html?shareId=1").openConnection();
        assertEquals(200, visit.getResponseCode());
        visit.disconnect();
        // The app's install init fetches the sharer's id, and the splash keeps it for the login.
        MainActivity main = startLoggedOut("1");
        // The install init stores shareId asynchronously, hence the poll instead of a single
        // check.
        waitFor(() -> "1".equals(SPUtils.getInstance().getString("shareId")));
        logIn(startedLogin(main), "13912340000");
        assertTrue(AppLoginUtils.isLogin());

        // The inviter logs in on this phone too: their invited list now holds the new user.
        WalletSupport.logIn(server, "13800000001");
        // Read under the inviter's login; blockingFirst blocks this thread while the request runs
        // on the io scheduler.
        List<AuthUser> invited = ApiManager.getInstance().api.getInvitedList(1, 10)
                .subscribeOn(Schedulers.io()).blockingFirst().data.records;
        // Only the first record is checked, so the new user must head the inviter's list.
        assertEquals("13912340000", invited.get(0).phoneNumber);
    }

    /**
     * Starts the app from its launcher to the main screen with the given privacy answer, logged
     * out, and taps the video tab's task entry, which is behind the login gate.
     */
    private MainActivity startLoggedOut(String agreement) throws InterruptedException {
        // The app starts: MsApplication runs the install SDK's init.
        ApplicationProvider.getApplicationContext();
        // The answer is written before launch so the main screen starts with it already stored.
        SPUtils.getInstance().put("agreement_dialog", agreement);
        ActivityController<MainActivity> main = LaunchSupport.launchToMain();
        assertFalse(AppLoginUtils.isLogin());
        // content_layout is the gated entry; idling afterwards lets the gate show its prompt or
        // start the login screen.
        main.get().findViewById(R.id.content_layout).performClick();
        idle();
        return main.get();
    }

    /** One-tap login answers "not available", so the app has started the SMS login screen. */
    private LoginActivity startedLogin(MainActivity host) {
        // Robolectric records the started intent instead of launching it. Building the activity
        // from it keeps its extras, and setup runs create, start and resume.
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
        // A three-digit number must leave the button disabled, and the full number must enable it,
        // so the length rule is checked both ways.
        etPhone.setText("123");
        assertFalse(getCode.isEnabled());
        etPhone.setText(phone);
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // The code page replaces the phone page in fl_container once the request succeeds, so its
        // arrival marks the request as done.
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof VerifyCodeFragment);

        TextView hint = login.findViewById(R.id.tv_code_send_hint);
        assertEquals("验证码已发送至 +86 " + phone, hint.getText().toString());
        // Reads the code the server issued for this phone; null would mean no code was sent.
        String code = server.smsCode(phone);
        assertNotNull(code);
        return code;
    }

    /**
     * Runs everything queued on the main looper without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
