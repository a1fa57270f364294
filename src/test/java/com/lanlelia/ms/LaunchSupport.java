/*
 * Drives the app under Robolectric from the splash to the main screen, then on to tabs, Mine menu
 * rows and the screens they start. After each step it runs the main looper, so posted work is done
 * before the next step. Robolectric records started screens as intents instead of launching them,
 * so they are read back from the shadows and built here by hand. launchToMain keeps the main
 * screen it opened in a static field that closeMain later ends, so the two are called as a pair in
 * each test. waitFor is the shared poll behind every step that needs server data or layout.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.databinding.ItemMineMenuListBinding;
import com.lanlelia.ms.ui.mine.MineFragment;

import app.base.main.ui.mine.bean.MenuItem;
import app.channel.ChannelManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Brings the app from its launcher to the main screen the way a user does (storage permission
 * granted, channels loaded, countdown over) and on to a screen by its bottom tab or Mine menu item,
 * for the tests that start on the main screen; and the one wait and one toast reader every test
 * uses.
 */
public final class LaunchSupport {

    /** The main screen the last launchToMain opened. */
    private static ActivityController<MainActivity> launched;

    private LaunchSupport() {
    }

    /**
     * Runs the main looper until the condition holds, giving the server calls on the Rx io threads
     * at least a minute of wall time on a loaded machine. Each round moves the looper's clock on a
     * little, which also runs the refresh layouts' animations and the app's delayed posts.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The looper runs at least once first, so that work the app has just posted is done.
        for (int i = 0; ; i++) {
            // Each round moves the looper clock on by 20 ms and then sleeps 20 ms of wall time. At
            // i = 3000 the assert fails, so the wait gives up after 3000 sleeps: at least 60 s of
            // wall time and 60 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", i < 3000);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast, read from its view when the toast was given a custom one. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view has no text of its own, so the text is taken from the
        // first TextView inside that view. If the view holds none, the empty or null text is
        // returned as it is.
        if (toast != null && (text == null || text.isEmpty()) && toast.getView() != null) {
            TextView view = firstText(toast.getView());
            return view == null ? text : view.getText().toString();
        }
        return text;
    }

    /**
     * Searches depth-first in child order: returns the root when it is a TextView, else the first
     * TextView among its descendants, or null when there is none.
     */
    private static TextView firstText(View root) {
        if (root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Grants the storage permission the splash asks for. */
    public static Application grantStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permissions are granted on the application's shadow, so any splash built afterwards
        // finds them granted. The application is returned so callers can read the intents it
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return app;
    }

    /**
     * Starts SplashActivity, lets its countdown run out, starts the MainActivity it opens and then
     * takes the finished splash through its end of life, as the system would.
     */
    public static ActivityController<MainActivity> launchToMain() {
        Application app = grantStorage();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait covers the server call for the channels. Only after it does the looper clock
        // move through the 5 s of the countdown.
        waitFor(() -> ChannelManager.getInstance().channelList != null && splash.get().isInitSuccess);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The splash asked for MainActivity through the application. getNextStartedActivity hands
        // that intent over once, and building MainActivity with it passes on whatever the splash
        // put into it.
        Intent main = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The splash is ended only after the main screen exists. The final idle runs whatever the
        // splash's teardown and the main screen's setup posted.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Kept for closeMain. A second launch without closeMain in between replaces the reference.
        return launched = controller;
    }

    /**
     * Ends the main screen launchToMain opened, so that its pages leave the event bus before the
     * next test of the class launches another.
     */
    public static void closeMain() {
        // The check lets closeMain follow a test that already destroyed the screen itself.
        // Clearing the field makes a repeated call do nothing.
        if (launched != null && !launched.get().isDestroyed()) {
            launched.pause().stop().destroy();
        }
        launched = null;
    }

    /** Taps the bottom tab with this menu id, as a user does, and returns the page it shows. */
    public static Fragment tapTab(MainActivity main, int tabId) {
        // The tab is reached by its menu id inside the bottom navigation view, and the click goes
        // through the same listener a user's tap would.
        main.bottomNavView.findViewById(tabId).performClick();
        return shownTab(main);
    }

    /** The page that the main screen's bottom tabs show now. */
    public static Fragment shownTab(MainActivity main) {
        // Fragment transactions started by the tap are committed on the main looper, so it is
        // idled first. The page is the nav host's primary navigation fragment, not a fragment of
        // the activity's own manager.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the Mine tab's menu item with this title and starts the screen it asked for. */
    public static <T extends Activity> T openFromMineMenu(MainActivity main, String title, Class<T> screen) {
        tapMineMenu(main, title);
        return startNext(main, screen);
    }

    /** Shows the Mine tab by its bottom tab and taps its menu item with this title. */
    public static void tapMineMenu(MainActivity main, String title) {
        MineFragment mine = (MineFragment) tapTab(main, R.id.fragment_home_person);
        int position = 0;
        // A title missing from the adapter's items runs the index past the end and fails the test
        // with an index error.
        while (!title.equals(((MenuItem) mine.menuAdapter.items.get(position)).title)) {
            position++;
        }
        RecyclerView menu = mine.mBinding.recyclerView;
        // A final copy of the index, so the lambda below can use it.
        int row = position;
        menu.scrollToPosition(row);
        // After the scroll, the row exists only once the list has laid out, which happens on the
        // looper that waitFor runs.
        waitFor(() -> menu.findViewHolderForAdapterPosition(row) != null);
        ViewDataBinding item = ((BaseBindAdapter.BindViewHolder) menu.findViewHolderForAdapterPosition(row)).binding;
        // Confirms that the bound row really shows the title found in the adapter's items before
        // it is tapped.
        assertEquals(title, ((ItemMineMenuListBinding) item).tvTitle.getText().toString());
        item.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the activity has just asked for, as the system would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each request is started once.
        // When the activity asked for nothing the result is null, which the assert reports as a
        // mismatch rather than a NullPointerException.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
        // setup takes the new screen through create, start and resume, and the idle then runs what
        // those steps posted.
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
