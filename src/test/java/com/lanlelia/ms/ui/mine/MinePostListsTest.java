/*
 * Tests the collection and purchase screens for user 2, who has collected post 103 and bought post
 * 105. Each screen is opened from the Mine tab's menu and is checked to hold the circle module's
 * post list fragment. The channel tag that fragment receives as an argument picks which posts it
 * loads. postList polls until the fragment's adapter has its first page, so the checks read loaded
 * data.
 */
package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.ui.mine.activity.MineCollectionActivity;
import com.lanlelia.ms.ui.mine.activity.MineMyBuyActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * My collected posts and my purchased posts, opened from the Mine tab's menu: each screen
 * lists, through the post list of the circle module, the posts the server holds for the user
 * (user 2 collected post 103 and bought post 105).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MinePostListsTest {

    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        server = MineSupport.start();
        // User 2's collected and bought posts come from the server's seed.
        logIn(server, "13800000002");
    }

    @After
    public void tearDown() {
        // The main screen is closed before the server stops.
        LaunchSupport.closeMain();
        server.stop();
    }

    /** The post list the screen holds, once its first page has arrived. */
    private static ZoneMainFragment postList(FragmentActivity screen) {
        waitFor(() -> {
            // The post list is taken to be the screen's first fragment; the test waits until its
            // adapter exists and holds at least one post.
            ZoneMainFragment list = (ZoneMainFragment) screen.getSupportFragmentManager().getFragments().get(0);
            return list.zoneAdapter != null && !list.zoneAdapter.items.isEmpty();
        });
        // The fragment is looked up again after the wait, because the lambda's local variable does
        // not reach outside it.
        return (ZoneMainFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void collectionListsTheCollectedPost() {
        MineCollectionActivity screen = LaunchSupport.openFromMineMenu(LaunchSupport.launchToMain().get(),
                "我的收藏", MineCollectionActivity.class);
        ZoneMainFragment list = postList(screen);
        // The "shoucang" channel tag is what makes the shared post list load collected posts.
        assertEquals("shoucang", list.getArguments().getString("channelTag"));
        assertEquals(1, list.zoneAdapter.items.size());
        assertEquals(103L, (long) list.zoneAdapter.items.get(0).post.id);
    }

    @Test
    public void purchasesListTheBoughtPost() {
        MineMyBuyActivty screen = LaunchSupport.openFromMineMenu(LaunchSupport.launchToMain().get(),
                "我的已购", MineMyBuyActivty.class);
        ZoneMainFragment list = postList(screen);
        // The "purchased" tag makes the same post list load bought posts instead.
        assertEquals("purchased", list.getArguments().getString("channelTag"));
        assertEquals(1, list.zoneAdapter.items.size());
        assertEquals(105L, (long) list.zoneAdapter.items.get(0).post.id);
    }
}
