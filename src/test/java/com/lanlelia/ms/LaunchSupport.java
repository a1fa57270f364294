package com.lanlelia.ms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.channel.ChannelManager;

import com.lanlelia.ms.ui.mine.MineFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Brings the app from its launcher to the main screen the way a user does (storage permission
 * granted, channels loaded, countdown over), for the tests that start on the main screen.
 */
public final class LaunchSupport {

    private LaunchSupport() {
    }

    /** Runs the main looper until the condition holds, giving the server calls time to answer. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Grants the storage permission the splash asks for. */
    static Application grantStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return app;
    }

    /**
     * Starts SplashActivity, lets its countdown run out, starts the MainActivity it opens and then
     * takes the finished splash through its end of life, as the system would.
     */
    public static ActivityController<MainActivity> launchToMain() throws InterruptedException {
        Application app = grantStorage();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ChannelManager.getInstance().channelList != null && splash.get().isInitSuccess);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent main = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Shows the main screen's Mine tab by its bottom tab, as a user's tap does. */
    public static MineFragment showMineTab(MainActivity main) {
        main.bottomNavView.setSelectedItemId(R.id.fragment_home_person);
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the Mine tab's menu item with this title. */
    public static void tapMineMenu(MineFragment tab, String title) {
        RecyclerView menu = tab.mBinding.recyclerView;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
