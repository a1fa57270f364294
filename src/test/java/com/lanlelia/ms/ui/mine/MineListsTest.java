package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.findText;
import static com.lanlelia.ms.ui.mine.MineSupport.idle;
import static com.lanlelia.ms.LaunchSupport.lastToast;
import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.ui.mine.MineSupport.open;
import static com.lanlelia.ms.ui.mine.MineSupport.startNext;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.activity.MineBlackListActivity;
import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;
import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiManager;
import stub.server.StubServer;

/**
 * M3 the following and fans lists, M8 the blacklist with unblocking, M6 the level screen, each
 * for the logged-in user against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class MineListsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Whether a view with this text is on screen (a hidden list does not count). */
    private static boolean shows(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        return view != null && view.isShown();
    }

    @Test
    public void relationshipTabsListTheServersUsers() throws Throwable {
        // User 1 is followed by users 2, 3 and 6 and follows user 3.
        logIn(server, "13800000001");
        MineRelationshipActivity screen = open(MineRelationshipActivity.class,
                host -> MineRelationshipActivity.start(host, 0, 0));
        assertEquals("关注", screen.mViewDataBinding.titleBar.getCenterTextView().getText().toString());
        waitFor(() -> shows(screen, "周雨桐") && shows(screen, "土豪老王"));
        assertTrue(shows(screen, "LV." + ApiManager.getInstance().api.getUserDetail(2L).blockingFirst().data.authUser.level));

        screen.mViewDataBinding.viewPager.setCurrentItem(1);
        idle();
        assertEquals("粉丝", screen.mViewDataBinding.titleBar.getCenterTextView().getText().toString());
        assertEquals(1, screen.currentIndex);
    }

    @Test
    public void blacklistShowsTheBlockedUserAndUnblocks() throws Throwable {
        // User 5 has blocked user 4.
        logIn(server, "13800000005");
        MineSettingActivity settings = open(MineSettingActivity.class,
                host -> host.startActivity(new Intent(host, MineSettingActivity.class)));
        settings.mViewDataBinding.blacklistItem.performClick();
        MineBlackListActivity blacklist = startNext(settings, MineBlackListActivity.class);
        waitFor(() -> shows(blacklist, "旅行的猫"));

        View unblock = blacklist.findViewById(R.id.tv_unblock_single);
        assertNotNull(unblock);
        unblock.performClick();
        waitFor(() -> "已移出黑名单".equals(lastToast()));
        waitFor(() -> !shows(blacklist, "旅行的猫"));
        assertEquals(0L, (long) ApiManager.getInstance().api.getBlackUsers(5L, 1, 10)
                .blockingFirst().data.getTotal());
    }

    @Test
    public void levelShowsTheUsersLevel() throws Throwable {
        logIn(server, "13800000001");
        long level = ApiManager.getInstance().api.getCurrentUserData().blockingFirst().data.authUser.level;
        MineLevelActivity screen = open(MineLevelActivity.class,
                host -> host.startActivity(new Intent(host, MineLevelActivity.class)));
        assertEquals("LV." + level, screen.mViewDataBinding.levelText.getText().toString());
        assertNull(lastToast());
    }
}
