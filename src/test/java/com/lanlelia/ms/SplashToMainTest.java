/*
 * Follows the real launch step by step instead of using LaunchSupport.launchToMain. It checks the
 * splash's label, the channel load from the stub server, the 5 s on the looper clock, the intent
 * for MainActivity and the main screen built from that intent. The second test resolves a
 * browsable link through the package manager and delivers it with newIntent to a splash that
 * already exists. It then polls the stored preferences for the shared id.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlelia.ms.ui.video.VideoFragment;

import app.channel.ChannelManager;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * The launcher shows the splash with its "跳过 n" countdown, loads the channels, and once the
 * storage permission is granted and the 5 s are over opens the main screen with its four tabs,
 * the video tab first. A wake-up link reaches the open splash, which keeps the sharer's id.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToMainTest {

    /**
     * The other server-backed classes start on the same port, so each class's stop must come
     * before the next class's start.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherReachesTheFourTabsAfterTheCountdown() throws Exception {
        Application app = LaunchSupport.grantStorage();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first tick reads just under 5000 ms, so the label counts down from "跳过 4".
        assertTrue(splash.mBinding.enterButton.getText().toString().matches("跳过 [1-4]"));
        // isInitSuccess is asserted only after the channel list is in, since the wait covers the
        // server call.
        LaunchSupport.waitFor(() -> ChannelManager.getInstance().channelList != null);
        assertTrue(splash.isInitSuccess);

        // Moving the looper clock through the whole countdown runs the splash's delayed work.
        // Afterwards the splash is finishing and the MainActivity intent is waiting on the
        // application's shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder titles = new StringBuilder();
        // A space follows each title, so four tabs give a string with a trailing space, as the
        // expected value below has.
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(' ');
        }
        assertEquals("视频 发现 圈子 我的 ", titles.toString());
        assertEquals(R.id.fragment_home_video, main.bottomNavView.getSelectedItemId());

        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof VideoFragment);
        VideoFragment video = (VideoFragment) shown;
        assertNotNull(video.channels);
        // The pager holds one page per channel the video tab received, and at least one.
        assertEquals(video.channels.size(), video.mBinding.viewPager.getAdapter().getCount());
        assertTrue(video.channels.size() > 0);

        // What the main screen shows, for the README's start command.
        StringBuilder channels = new StringBuilder();
        for (int i = 0; i < video.channels.size(); i++) {
            channels.append(video.mBinding.viewPager.getAdapter().getPageTitle(i)).append(' ');
        }
        System.out.println("Main screen tabs: " + titles + "| video tab channels: " + channels);
        controller.pause().stop().destroy();
    }

    @Test
    public void aWakeUpLinkReachesTheOpenSplashAndKeepsTheSharer() throws Exception {
        Application app = LaunchSupport.grantStorage();
        // The uo query parameter is percent-encoded JSON carrying shareId "3", the value the wait
        // below looks for.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.xinstall.top/app?uo=%7B%22shareId%22%3A%223%22%7D"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), target.name);
        // singleTop: the link goes to the splash on top through onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, target.launchMode);

        // The splash is built without the link first. The link then arrives through newIntent, as
        // it would at a single-top activity already on top.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.newIntent(link);
        // The shared id is polled for rather than read once.
        LaunchSupport.waitFor(() -> "3".equals(SPUtils.getInstance().getString("shareId")));
        splash.pause().stop().destroy();
    }
}
