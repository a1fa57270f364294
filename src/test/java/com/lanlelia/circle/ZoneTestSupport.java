/*
 * Runs the stub server and the app session that the circle tests share. startServer must come
 * first: it loads the application class and binds port 18080, retrying while the port is taken.
 * login drives the server's SMS flow through call and feeds the token answer into LoginViewModel,
 * so the app holds the session; the returned access token lets tests query the server as that
 * user. show and closeAll share the OPEN list of activity controllers, so every activity opened
 * with show is ended in tearDown.
 */
package com.lanlelia.circle;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.viewmodel.LoginViewModel;

import app.common.CircleApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * Shared steps of the zone and search tests: the stand-in server on the manifest's port, an SMS
 * login whose answer is stored by the app's own LoginViewModel, plain calls to the server to see
 * what it holds, activities shown for a test and ended after it, and waiting for the app's
 * background calls while the main looper runs.
 */
public final class ZoneTestSupport {

    /**
     * Holds the controllers opened by show, oldest first; only closeAll empties it, and because it
     * is static it outlives any single test instance.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private ZoneTestSupport() {
    }

    /** Starts the server on 18080, waiting while another test run on this machine still holds it. */
    public static StubServer startServer() throws Exception {
        // The tests run on a plain Application; the app's application class installs the refresh
        // header and footer of every list when it is initialised, so that is done here.
        Class.forName(CircleApplication.class.getName());
        // Attempts run with i from 0 to 600, with a 500 ms pause after each failed bind, so a busy
        // port is waited on for about 300 s before the last BindException is thrown.
        for (int i = 0; ; i++) {
            try {
                return StubServer.start(18080);
            } catch (BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** Signs in with the SMS code the server issued and keeps the session as the app does. */
    public static String login(StubServer server, String phone) throws Throwable {
        // Asking for a code first makes the server issue one, which smsCode then reads back for
        // the token request.
        call(server, "POST", "auth/sms/sendSmsCode", "phone=" + phone, null);
        String json = call(server, "POST", "auth/oauth/token",
                "grant_type=yx_sms&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&phone=" + phone
                        + "&yx_code=" + server.smsCode(phone), null);
        BaseResponse<AuthUserDetailVo> response = GsonUtils.fromJson(json,
                GsonUtils.getType(BaseResponse.class, AuthUserDetailVo.class));
        // The answer goes through the view model's own handler, so the session is stored as it is
        // after a real login.
        new LoginViewModel().onLoginResponse(response);
        return response.data.token.access_token;
    }

    /** One request straight to the server (form body for POST), returning the JSON text. */
    public static String call(StubServer server, String method, String path, String form, String token) throws Exception {
        // For GET the form becomes the query string, so the path "detail" with the form
        // "postId=101" requests baseUrl + "detail?postId=101"; for POST the form goes in the body
        // instead.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path
                + ("GET".equals(method) && form != null ? "?" + form : "")).openConnection();
        c.setRequestMethod(method);
        // A null token sends the request with no Authorization header, as login does before any
        // session exists.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
            }
        }
        // Status codes of 400 and above are read from the error stream, so error answers also come
        // back as text instead of throwing.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Bytes are read in 4 KB chunks until read reports the end and are decoded only once at
        // the end, so a multi-byte UTF-8 character split across two chunks stays whole.
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Creates and shows an activity, remembering it so closeAll can end it after the test. */
    public static <A extends Activity> A show(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Ends the activities show opened, newest first, so none stays on EventBus for the next test. */
    public static void closeAll() {
        // Activities are ended newest first, so later screens end before the ones beneath them;
        // those already destroyed, for example by the test itself, are not driven through pause
        // and stop again.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            if (!OPEN.get(i).get().isDestroyed()) {
                OPEN.get(i).pause().stop().destroy();
            }
        }
        OPEN.clear();
    }

    /** The shown text view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // the whole text must match, not just a part of it.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
