package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.findText;
import static com.lanlelia.ms.ui.mine.MineSupport.idle;
import static com.lanlelia.ms.LaunchSupport.lastToast;
import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.LaunchSupport.startNext;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.activity.MineBlackListActivity;
import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;
import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;
import com.lanlelia.ms.ui.mine.fragment.MineFansFragment;
import com.lanlelia.ms.ui.mine.fragment.MineFocusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiManager;
import app.util.AppHelper;
import stub.server.StubServer;

/**
 * The following and fans lists, the blacklist with unblocking, the level screen, each
 * for the logged-in user against the stand-in server, reached from the main screen's Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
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

    /** Whether the tab's list shows a row with this text. */
    private static boolean lists(Fragment tab, String text) {
        return findText(tab.getView(), text) != null;
    }

    /** The screen's pager page of this type. */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The main screen, with its Mine tab shown; the user has had the one-time follow
     * recommendation, so the main screen opens nothing else meanwhile.
     */
    private static MineFragment mineTab() throws InterruptedException {
        SPUtils.getInstance().put("USERID" + AppHelper.getCurrentUser().id, true);
        return (MineFragment) LaunchSupport.tapTab(LaunchSupport.launchToMain().get(), R.id.fragment_home_person);
    }

    @Test
    public void relationshipTabsListWhomIFollowAndMyFans() throws Throwable {
        // User 1 is followed by users 2, 3 and 6 and follows user 3.
        logIn(server, "13800000001");
        MineFragment tab = mineTab();
        tab.mBinding.followCountText.performClick();
        MineRelationshipActivity screen = startNext(tab.getActivity(), MineRelationshipActivity.class);
        assertEquals("关注", screen.mViewDataBinding.titleBar.getCenterTextView().getText().toString());
        MineFocusFragment following = page(screen, MineFocusFragment.class);
        waitFor(() -> lists(following, "木子"));
        assertTrue(lists(following, "LV." + ApiManager.getInstance().api.getUserDetail(3L).blockingFirst().data.authUser.level));
        assertNull(findText(following.getView(), "周雨桐"));

        // A row opens that user's profile.
        View row = findText(following.getView(), "木子");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZonePersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3L, profile.getLongExtra("id", -1));

        screen.mViewDataBinding.viewPager.setCurrentItem(1);
        idle();
        assertEquals("粉丝", screen.mViewDataBinding.titleBar.getCenterTextView().getText().toString());
        MineFansFragment fans = page(screen, MineFansFragment.class);
        waitFor(() -> lists(fans, "周雨桐") && lists(fans, "土豪老王") && lists(fans, "木子"));
        assertEquals(3, fans.adapter.getItemCount());
    }

    @Test
    public void blacklistShowsTheBlockedUserAndUnblocks() throws Throwable {
        // User 5 has blocked user 4.
        logIn(server, "13800000005");
        MineFragment tab = mineTab();
        LaunchSupport.tapMineMenu((MainActivity) tab.getActivity(), "设置");
        MineSettingActivity settings = startNext(tab.getActivity(), MineSettingActivity.class);
        settings.mViewDataBinding.blacklistItem.performClick();
        MineBlackListActivity blacklist = startNext(settings, MineBlackListActivity.class);
        waitFor(() -> shows(blacklist, "旅行的猫"));

        View unblock = blacklist.findViewById(R.id.tv_unblock_single);
        assertNotNull(unblock);
        unblock.performClick();
        waitFor(() -> "已移出黑名单".equals(lastToast()));
        waitFor(() -> !shows(blacklist, "旅行的猫"));
        // The list is empty now, which is said as such and not as a network fault.
        assertTrue(shows(blacklist, "暂无数据"));
        assertEquals(0L, (long) ApiManager.getInstance().api.getBlackUsers(5L, 1, 10)
                .blockingFirst().data.getTotal());
    }

    @Test
    public void levelShowsTheUsersLevel() throws Throwable {
        logIn(server, "13800000001");
        long level = ApiManager.getInstance().api.getCurrentUserData().blockingFirst().data.authUser.level;
        MineFragment tab = mineTab();
        // Start-up toasts (the analytics SDK's) are not the level screen's.
        ShadowToast.reset();
        tab.mBinding.settingsIcon.performClick();
        MineLevelActivity screen = startNext(tab.getActivity(), MineLevelActivity.class);
        assertEquals("LV." + level, screen.mViewDataBinding.levelText.getText().toString());
        assertNull(lastToast());
    }
}
