package com.lanlelia.ms.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import login.network.LoginApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Shared steps of the Mine tab tests: the stand-in server in-process, a session made by the app's
 * own SMS login call, screens started from the intent the app builds, and waiting on the main
 * looper while the server calls finish.
 */
final class MineSupport {

    private MineSupport() {
    }

    /** Starts the server on the manifest's port and resets what the app keeps between tests. */
    static StubServer start() throws Exception {
        StubServer server = null;
        // The port may still be held for a moment by the server of a test that just ended.
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start(18080);
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agreement_dialog", "1");
        return server;
    }

    /** Logs in by SMS code as the login screen does, and stores the session the same way. */
    static void logIn(StubServer server, String phone) throws Throwable {
        com.lanlelia.ms.ui.mine.activity.WalletSupport.logIn(server, phone);
    }

    /**
     * Lets the app's own code start a screen from a plain host activity, then starts the screen
     * from the intent it built, as the system would.
     */
    static <T extends Activity> T open(Class<T> screen, Consumer<FragmentActivity> opener) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opener.accept(host);
        return startNext(host, screen);
    }

    /** Starts the screen the given activity has just asked for. */
    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the network calls finish. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The text of the last toast, read from its view when the toast was given one. */
    static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast != null && (text == null || text.isEmpty()) && toast.getView() != null) {
            android.widget.TextView view = findText(toast.getView(), null);
            return view == null ? text : view.getText().toString();
        }
        return text;
    }

    /** The first TextView under root with this text (any text when text is null). */
    static android.widget.TextView findText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView
                && (text == null || text.equals(((android.widget.TextView) root).getText().toString()))) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
