/*
 * Helpers for the wallet, task and share tests. start initialises Utils, binds StubServer to the
 * port of ServerUrls.baseUrl and resets SPUtils. logIn then runs the app's SMS login against that
 * server and passes the response to LoginViewModel, so the session is stored as the app itself
 * stores it. After that, api calls the server as that user. idle and advance drive the main
 * looper. tapInLatestDialog, find, texts and findText walk view trees to find and tap rows.
 */
package com.lanlelia.ms.ui.mine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.viewmodel.LoginViewModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiManager;
import app.api.MsApi;
import app.config.ServerUrls;
import login.network.LoginApiClient;
import stub.server.StubServer;

/**
 * Shared steps of the wallet, task and share tests: the stand-in server in-process, a session made
 * by the app's own SMS login call, and waiting on the main looper while the server calls finish.
 */
public final class WalletSupport {

    private WalletSupport() {
    }

    /** Starts the server on the manifest's port and resets what the app keeps between tests. */
    static StubServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The port is taken from the app's configured base URL, so the app's own clients reach
        // this server. Unlike MineSupport.start, there is no retry while the port is still held.
        StubServer server = StubServer.start(URI.create(ServerUrls.baseUrl).getPort());
        // The clear runs after the server starts, so no session from an earlier test survives;
        // agreement_dialog is put back afterwards.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agreement_dialog", "1");
        return server;
    }

    /** Logs in by SMS code as the login screen does, and stores the session the same way. */
    public static void logIn(StubServer server, String phone) throws Throwable {
        LoginApiClient.LoginService login = LoginApiClient.getInstance().loginService;
        // The code must be requested first so that the server has one for this phone; smsCode then
        // reads it back from the server.
        login.sendSmsCode(phone).blockingFirst();
        Map<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("scope", "all");
        params.put("grant_type", "yx_sms");
        params.put("phone", phone);
        params.put("yx_code", server.smsCode(phone));
        params.put("invite_id", "");
        BaseResponse<AuthUserDetailVo> response = login.login(params).blockingFirst();
        // onLoginResponse handles the response the way the login screen would, which is what
        // leaves the user logged in for the calls that follow.
        new LoginViewModel().onLoginResponse(response);
    }

    /** The app's API, to read what the server now holds for the logged-in user. */
    static MsApi api() {
        return ApiManager.getInstance().api;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the looper's clock run, for the app's delayed steps. */
    static void advance(long millis) {
        // idleFor moves the looper's clock forward and runs every task that falls due within that
        // span; idle runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Taps the row of the latest dialog that shows this text. */
    public static void tapInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // The sheet is laid out by its behaviour only on a real screen: lay its list out so that
        // it creates the rows.
        View list = find(decor, androidx.recyclerview.widget.RecyclerView.class);
        // Measures at exactly 1080 wide and at most 1920 high, then lays out at the measured size,
        // so the RecyclerView creates its rows. Without this, findText would find no row texts.
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        TextView view = findText(decor, text);
        // On failure, the message lists every text under the dialog, to show what was there
        // instead.
        assertTrue("no \"" + text + "\" in " + dialog + ": " + texts(dialog.getWindow().getDecorView()), view != null);
        View row = view;
        // Climbs to the first clickable ancestor, since the row's click handling sits above the
        // text; idle then runs what the click posted.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** The first view under root of this type. */
    static View find(View root, Class<?> type) {
        // Depth-first and pre-order, so the first match along the earliest branch wins; the result
        // is null when nothing matches.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All texts under root, for failure messages. */
    static String texts(View root) {
        // A TextView is reported alone, in brackets, without visiting further; views that are
        // neither TextView nor ViewGroup add nothing.
        if (root instanceof TextView) {
            return "[" + ((TextView) root).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The first TextView under root with this text (any text when text is null). */
    static TextView findText(View root, String text) {
        // Uses the same first-match order as find, and compares the text exactly after toString.
        if (root instanceof TextView && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
