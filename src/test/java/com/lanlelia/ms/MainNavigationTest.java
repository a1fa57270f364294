/*
 * Launches through LaunchSupport against a stub server started once for the class, taps the tabs
 * and reads back the page each one shows. Events are recorded by registering the test object
 * itself on the default EventBus, for the double tap only.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.ms.ui.discover.DiscoverFragment;
import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.video.VideoFragment;
import com.lanlelia.ms.ui.zone.AppZoneFragment;

import app.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * The bottom tabs switch pages and keep each page alive, a quick second tap on the current tab
 * asks its list to go back to the top, and leaving takes two back presses.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {

    /**
     * The other server-backed test classes use the same port, so this server must be stopped in
     * AfterClass before the next class starts its own.
     */
    static StubServer server;

    /** Double-tap events seen on the event bus. */
    public final List<String> refreshes = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Subscribe
    public void onItemInfo(ItemInfo info) {
        // Records label/type, so the assertion below can check the label and print the whole list
        // when it fails.
        refreshes.add(info.label + "/" + info.type);
    }

    @Test
    public void tabsDoubleTapAndDoubleBack() throws Exception {
        // Stored before the launch, as VideoTabTest.videoTab also does.
        SPUtils.getInstance().put("agreement_dialog", "1");
        ActivityController<MainActivity> controller = LaunchSupport.launchToMain();
        MainActivity main = controller.get();
        Fragment video = LaunchSupport.shownTab(main);
        assertTrue(video instanceof VideoFragment);

        assertTrue(LaunchSupport.tapTab(main, R.id.fragment_home_discover) instanceof DiscoverFragment);
        // Switching away hides the video page rather than removing it, and the same instance comes
        // back when its tab is tapped again.
        assertTrue(video.isHidden());
        assertTrue(LaunchSupport.tapTab(main, R.id.fragment_home_circle) instanceof AppZoneFragment);
        assertTrue(LaunchSupport.tapTab(main, R.id.fragment_home_person) instanceof MineFragment);
        assertSame(video, LaunchSupport.tapTab(main, R.id.fragment_home_video));
        assertFalse(video.isHidden());

        // Registered only around the double tap, so events posted by the earlier tab switches are
        // not recorded. The finally block unregisters even when a tap fails, leaving no stale
        // subscriber on the shared bus.
        EventBus.getDefault().register(this);
        try {
            LaunchSupport.tapTab(main, R.id.fragment_home_video);
            // A quick second tap, well inside the 300 ms the app allows.
            Thread.sleep(50);
            LaunchSupport.tapTab(main, R.id.fragment_home_video);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The video tab re-posts the same event as type 1 for its current channel's list.
        assertTrue(refreshes.toString(), !refreshes.isEmpty() && refreshes.get(0).startsWith("PAGE_VIDEO/"));

        // The idle lets the first press's toast be shown before it is read. The task stays in
        // front until the second press, which moves it back without finishing the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次返回键回到桌面", LaunchSupport.lastToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }
}
