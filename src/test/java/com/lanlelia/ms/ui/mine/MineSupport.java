/*
 * Helpers shared by the Mine tab tests. start binds StubServer to port 18080, retrying while the
 * port is busy, and wipes the SPUtils state. logIn delegates to WalletSupport, open starts a
 * screen the way the app would, idle drains the main looper and findText searches a view tree.
 * start must run before logIn, since logIn reads the SMS code from the returned server and stores
 * the session in the freshly cleared preferences.
 */
package com.lanlelia.ms.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.ms.LaunchSupport;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
                // Attempts run for i = 0 to 600, with a 100 ms pause after each failure, so the
                // port gets about a minute to free up before the BindException is rethrown.
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        // Utils must be initialised before SPUtils is used. Clearing drops any session or flag an
        // earlier test stored, so agreement_dialog has to be put back after the clear.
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
        // The host is a plain, fully set up FragmentActivity, so the opener can call startActivity
        // on it; startNext then builds the target from the intent the host recorded.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opener.accept(host);
        return LaunchSupport.startNext(host, screen);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root with this text (any text when text is null). */
    static android.widget.TextView findText(android.view.View root, String text) {
        // Depth-first and pre-order: a matching TextView wins before its children, and children
        // are tried in index order, so the first match in layout order is returned. The result is
        // null when nothing matches.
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
