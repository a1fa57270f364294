/*
 * Runs the video tab and the screens behind it against the stub server; each test launches to the
 * main screen anew and the After method ends it. Helpers search fragment managers and return null
 * or empty until that part exists, so waitFor can poll them. Server state is set and checked
 * through ZoneTestSupport calls with a login token, next to what the app shows. The preview tests
 * steer the feed's player position and watch the feed's rewardDialog field.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.dialog.DouyinCommentBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.activity.FullScreenVideoLisActivity;
import com.lanlelia.circle.ui.activity.UserRankingMainActivity;
import com.lanlelia.circle.ui.activity.ZoneBoutiqueVideoActivity;
import com.lanlelia.circle.ui.fragment.TwoColumnVideoListFragment;
import com.lanlelia.circle.ui.fragment.UserRankingListFragment;
import com.lanlelia.circle.ui.fragment.UserRankingListGroupFragment;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;
import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity;
import com.lanlelia.ms.ui.mine.activity.MineTaskActivity;
import com.lanlelia.ms.ui.video.VideoFragment;

import app.model.ItemInfo;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * The paid-preview rule and the video tab's channel grids, the full-screen swipe feed, the
 * six-second preview with its reward dialog and balance codes, boutique videos and leaderboards.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    /**
     * Started once for the class and passed to every ZoneTestSupport call.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Throwable {
        server = StubServer.start(18080);
    }

    /**
     * Ends the main screen each test launched, so the next test's launchToMain starts with none
     * open.
     */
    @After
    public void closeMain() {
        LaunchSupport.closeMain();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs what is due on the main looper without moving its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The video tab, which the main screen that the launcher leads to shows first. */
    static VideoFragment videoTab() {
        // The cast fails if the main screen does not show the video tab first.
        SPUtils.getInstance().put("agreement_dialog", "1");
        return (VideoFragment) LaunchSupport.shownTab(LaunchSupport.launchToMain().get());
    }

    /** Opens the full-screen feed by tapping the post's cell in the tab's first channel (11). */
    static VideoDouYinModeListFragment openFeed(VideoFragment tab, long postId) {
        // Channel 11's grid counts as loaded once it holds four items. The post is then looked up
        // by id, and an id not among them runs the index past the end.
        LaunchSupport.waitFor(() -> grid(tab, 11) != null && grid(tab, 11).adapter.getData().size() == 4);
        TwoColumnVideoListFragment grid = grid(tab, 11);
        int position = 0;
        while (grid.adapter.getData().get(position).post.id != postId) {
            position++;
        }
        RecyclerView cells = grid.mBinding.recyclerView;
        // A final copy of the index, for the lambda below.
        int cell = position;
        cells.scrollToPosition(cell);
        LaunchSupport.waitFor(() -> cells.findViewHolderForAdapterPosition(cell) != null);
        // Tapping the cell makes the main screen ask for FullScreenVideoLisActivity, which
        // startNext then builds from that intent.
        cells.findViewHolderForAdapterPosition(cell).itemView.performClick();
        FullScreenVideoLisActivity activity = LaunchSupport.startNext(tab.requireActivity(), FullScreenVideoLisActivity.class);
        // The feed fragment and its adapter appear after the activity's setup, so both are polled
        // for.
        LaunchSupport.waitFor(() -> feed(activity) != null && feed(activity).adapter != null);
        return feed(activity);
    }

    static VideoDouYinModeListFragment feed(FragmentActivity activity) {
        // The first full-screen list fragment in the activity's manager, or null while none has
        // been added yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoDouYinModeListFragment) {
                return (VideoDouYinModeListFragment) f;
            }
        }
        return null;
    }

    static ItemVideoLargeBinding page(VideoDouYinModeListFragment feed) throws Exception {
        // The page at currentPosition exists only after the list lays it out. Its holder is a
        // data-binding holder whose binding is the large video item.
        LaunchSupport.waitFor(() -> feed.mBinding.recyclerView.findViewHolderForAdapterPosition(feed.currentPosition) != null);
        RecyclerView.ViewHolder holder = feed.mBinding.recyclerView.findViewHolderForAdapterPosition(feed.currentPosition);
        return (ItemVideoLargeBinding) ((BaseDataBindingHolder<?>) holder).getDataBinding();
    }

    /** Lets the preview run past six seconds and waits for the once-a-second check to see it. */
    static void watchPastPreview(VideoDouYinModeListFragment feed) throws Exception {
        // Seeking to 6.5 s puts the player past the six seconds. The loop then moves the looper 50
        // ms and sleeps 50 ms per round for up to 3 s of wall time, about 60 rounds, and stops
        // early once rewardDialog is set. It never fails by itself, since callers assert on
        // rewardDialog, and for a free video it runs the full 3 s.
        feed.playerManager.player.seekTo(6_500);
        long end = System.currentTimeMillis() + 3_000;
        while (feed.rewardDialog == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Runs whatever was still posted when the loop stopped.
        idle();
    }

    static String state(VideoDouYinModeListFragment feed) {
        // Builds the failure message for the preview asserts: the post, its VIP-free flag, the
        // player position and the timer.
        MsPostDTO post = feed.adapter.getItem(feed.currentPosition);
        return "post " + post.post.id + " free " + post.vipCanFreeBrowse + " at " + feed.playerManager.getCurrentPosition()
                + " timer " + feed.timerDisposable;
    }

    static String detail(long postId, long userId, String token) throws Exception {
        // Asks the server for the post as seen by that user id, with a token from
        // ZoneTestSupport.login. Callers check the raw response with contains.
        return ZoneTestSupport.call(server, "GET", "business/ms-post-do/detail", "postId=" + postId + "&selfUserId=" + userId, token);
    }

    /** The tab's channels, the grid of a channel, another channel, refresh and double tap. */
    @Test
    public void v1ChannelGrids() throws Throwable {
        VideoFragment video = videoTab();
        // The tab's pager holds three channels, with 热舞 at index 1.
        assertEquals(3, video.mBinding.viewPager.getAdapter().getCount());
        assertEquals("热舞", video.mBinding.viewPager.getAdapter().getPageTitle(1).toString());
        VideoFragment tab = video;
        LaunchSupport.waitFor(() -> grid(tab, 11) != null && grid(tab, 11).adapter.getData().size() == 4);
        TwoColumnVideoListFragment grid = grid(tab, 11);
        // newest first: 112 (free, no tag), 107 (VIP_1 free tag)
        assertNotNull(ZoneTestSupport.findText(grid.getView(), "好评数0"));
        assertNotNull(ZoneTestSupport.findText(grid.getView(), "单月免费"));

        // swipe to 热舞: its own list from the server
        video.mBinding.viewPager.setCurrentItem(1);
        LaunchSupport.waitFor(() -> grid(tab, 12) != null && grid(tab, 12).adapter.getData().size() == 3);

        // someone likes post 106 elsewhere; pulling to refresh shows the new count
        String token = ZoneTestSupport.login(server, "13800000003");
        ZoneTestSupport.call(server, "POST", "business/ms-user-star-do/star", "id=106", token);
        // Calls the tab's refresh handler directly with its own refresh layout, in place of a pull
        // gesture.
        video.onRefreshRequested(video.mBinding.refreshLayout);
        LaunchSupport.waitFor(() -> ZoneTestSupport.findText(grid(tab, 12).getView(), "好评数1") != null);

        // double tap on the tab (once the refresh has finished): the current list goes back to the top
        LaunchSupport.waitFor(() -> !tab.mBinding.refreshLayout.isRefreshing());
        // Scrolling to row 2 moves the list away from the top, which canScrollVertically(-1)
        // confirms.
        grid(tab, 12).mBinding.recyclerView.scrollToPosition(2);
        idle();
        assertTrue(grid(tab, 12).mBinding.recyclerView.canScrollVertically(-1));
        // The event is posted on the default bus directly instead of tapping twice. Success means
        // the current grid can no longer scroll up.
        EventBus.getDefault().post(new ItemInfo(0, "PAGE_VIDEO"));
        LaunchSupport.waitFor(() -> !grid(tab, 12).mBinding.recyclerView.canScrollVertically(-1));
    }

    static TwoColumnVideoListFragment grid(VideoFragment video, long channelId) {
        // A grid counts only once its adapter is set, so a grid that is created but not yet bound
        // gives null and waitFor keeps polling.
        for (Fragment f : video.getChildFragmentManager().getFragments()) {
            if (f instanceof TwoColumnVideoListFragment && ((TwoColumnVideoListFragment) f).channelId == channelId
                    && ((TwoColumnVideoListFragment) f).adapter != null) {
                return (TwoColumnVideoListFragment) f;
            }
        }
        return null;
    }

    /** The feed opens on the tapped grid cell's video; like, follow, comments and the author's page. */
    @Test
    public void v2SwipeFeed() throws Throwable {
        VideoFragment tab = videoTab();
        // Logs in on the server with this number, and detail below reads posts as user 2.
        String token = ZoneTestSupport.login(server, "13800000002");
        VideoDouYinModeListFragment feed = openFeed(tab, 105);
        assertEquals(105L, (long) feed.adapter.getItem(feed.currentPosition).post.id);
        ItemVideoLargeBinding item = page(feed);
        // Post 105 starts with two likes. The like raises the label to 3, and the server then
        // reports star true.
        assertEquals("2", item.tvShowLikeNum.getText().toString());

        item.ivLike.performClick();
        LaunchSupport.waitFor(() -> "3".contentEquals(item.tvShowLikeNum.getText()));
        assertTrue(detail(105, 2, token).contains("\"star\":true"));

        item.ivFollow.performClick();
        idle();
        assertEquals("已关注", LaunchSupport.lastToast());
        // detail throws a checked exception, which the lambda turns into false so the poll simply
        // tries again.
        LaunchSupport.waitFor(() -> {
            try {
                return detail(105, 2, token).contains("\"follow\":true");
            } catch (Exception e) {
                return false;
            }
        });

        item.ivComment.performClick();
        idle();
        // Each sheet is found by its tag in the manager it is shown in: the share sheet in the
        // activity's manager, the others in the feed's child manager.
        assertTrue(feed.getChildFragmentManager().findFragmentByTag("DouyinCommentBottomDialog") instanceof DouyinCommentBottomDialog);

        // gift, share and the "…" menu open their sheets
        item.ivGift.performClick();
        idle();
        assertNotNull(feed.getChildFragmentManager().findFragmentByTag("ZoneSendGiftDialog"));
        item.ivShare.performClick();
        idle();
        assertNotNull(feed.getActivity().getSupportFragmentManager().findFragmentByTag("share"));
        feed.mBinding.ivMenu.performClick();
        idle();
        assertNotNull(feed.getChildFragmentManager().findFragmentByTag("ZoneMenuBottomDialog"));

        // the avatar opens the author's page, back returns to the feed
        item.ivAvatar.performClick();
        // The avatar moves the activity's pager to page 1. Back then returns it to page 0 instead
        // of finishing the activity.
        FullScreenVideoLisActivity activity = (FullScreenVideoLisActivity) feed.getActivity();
        idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.onBackPressed();
        idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    /** Six seconds of a paid video, then the dialog that no back press closes; code 3 → wallet. */
    @Test
    public void v3PreviewStopsAndCode3OpensWallet() throws Throwable {
        VideoFragment tab = videoTab();
        String token = ZoneTestSupport.login(server, "13800000004");
        VideoDouYinModeListFragment feed = openFeed(tab, 105);
        // 1.5 s of wall time passes while the player is still inside the six seconds, and the
        // short idle runs anything posted meanwhile. No dialog may be present yet.
        Thread.sleep(1_500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNull("no dialog inside the preview", feed.rewardDialog);

        watchPastPreview(feed);
        assertNotNull(feed.rewardDialog);
        // Past the preview, the dialog cannot be cancelled, the player is paused, and a back press
        // on the dialog leaves it showing.
        assertFalse(feed.rewardDialog.isCancelable());
        assertFalse(feed.playerManager.player.getPlayWhenReady());
        feed.rewardDialog.getDialog().onBackPressed();
        idle();
        assertTrue(feed.rewardDialog.getDialog().isShowing());
        assertTrue(feed.rewardDialog.binding.tvContent.getText().length() > 0);

        // The hint dialog is polled for by its tag because it appears only after the server
        // answers. Its listener is then called directly in place of a tap on its button.
        feed.rewardDialog.binding.tvFirstBtn.performClick();
        LaunchSupport.waitFor(() -> feed.getChildFragmentManager().findFragmentByTag("ZoneSimpleHintDialog") != null);
        ZoneSimpleHintDialog hint = (ZoneSimpleHintDialog) feed.getChildFragmentManager().findFragmentByTag("ZoneSimpleHintDialog");
        hint.listener.onSubmitClick(hint);
        idle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent wallet = shadowOf(app).getNextStartedActivity();
        assertEquals(MineMyPurseActivity.class.getName(), wallet.getComponent().getClassName());
        // No purchase was made, so the server still reports buy false for this user.
        assertTrue(detail(105, 4, token).contains("\"buy\":false"));
    }

    /** A diamond-priced video the balance can't pay: code 4 → "钻石不足…" → tasks. */
    @Test
    public void v3Code4OpensTasks() throws Throwable {
        VideoFragment tab = videoTab();
        ZoneTestSupport.login(server, "13800000004");
        VideoDouYinModeListFragment feed = openFeed(tab, 106);
        watchPastPreview(feed);
        assertNotNull(feed.rewardDialog);
        feed.rewardDialog.binding.tvFirstBtn.performClick();
        LaunchSupport.waitFor(() -> feed.getChildFragmentManager().findFragmentByTag("ZoneSimpleHintDialog") != null);
        ZoneSimpleHintDialog hint = (ZoneSimpleHintDialog) feed.getChildFragmentManager().findFragmentByTag("ZoneSimpleHintDialog");
        // The hint's text is searched for in the dialog's own window, not in the feed's views.
        assertNotNull(ZoneTestSupport.findText(hint.getDialog().getWindow().getDecorView(), "钻石不足，完成任务即可获取更多钻石"));
        hint.listener.onSubmitClick(hint);
        idle();
        Intent tasks = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(MineTaskActivity.class.getName(), tasks.getComponent().getClassName());
    }

    /** Code 0 unlocks and plays on from where the preview stopped; a VIP-free video never stops. */
    @Test
    public void v3RewardUnlocksAndVipPlaysOn() throws Throwable {
        VideoFragment tab = videoTab();
        String token = ZoneTestSupport.login(server, "13800000002");
        // The paid state is checked both on the server and in the feed item, so the preview is
        // known to apply before the test watches past it.
        assertTrue(detail(107, 2, token).contains("\"vipCanFreeBrowse\":false"));
        VideoDouYinModeListFragment feed = openFeed(tab, 107);
        assertFalse(state(feed), feed.adapter.getItem(feed.currentPosition).vipCanFreeBrowse);
        watchPastPreview(feed);
        assertNotNull(state(feed), feed.rewardDialog);
        feed.rewardDialog.binding.tvFirstBtn.performClick();
        LaunchSupport.waitFor(() -> feed.rewardDialog == null);
        assertTrue(feed.playerManager.player.getPlayWhenReady());
        // The seek put the player at 6.5 s, so a position of at least 6 s shows playback went on
        // from there and did not start over.
        assertTrue(feed.playerManager.getCurrentPosition() >= 6_000);
        assertTrue(detail(107, 2, token).contains("\"buy\":true"));
        // The server then records the purchase, and the account's balance is checked after paying.
        assertTrue(ZoneTestSupport.call(server, "POST", "payment/account/getAccountDetail", "", token).contains("\"balance\":25"));

        // After logging in with another number, opening post 105 again from the same tab opens a
        // second feed, which this account is expected to browse free.
        ZoneTestSupport.login(server, "13800000001");
        VideoDouYinModeListFragment vip = openFeed(tab, 105);
        assertTrue(vip.adapter.getItem(vip.currentPosition).vipCanFreeBrowse);
        watchPastPreview(vip);
        // Here watchPastPreview runs its whole 3 s, no dialog appears, and playback continues.
        assertNull(vip.rewardDialog);
        assertTrue(vip.playerManager.player.getPlayWhenReady());
    }

    /** Boutique videos behind the tab's footer, 全部 and 限免. */
    @Test
    public void v4BoutiqueVideos() throws Throwable {
        VideoFragment tab = videoTab();
        // The tab's footer opens the boutique screen, whose 全部 and 限免 lists are told apart by
        // channelTag.
        tab.mBinding.footerLayout.performClick();
        ZoneBoutiqueVideoActivity activity = LaunchSupport.startNext(tab.requireActivity(), ZoneBoutiqueVideoActivity.class);
        LaunchSupport.waitFor(() -> postIds(activity, "jingpinshipin_quanbu").contains(105L));
        assertTrue(postIds(activity, "jingpinshipin_quanbu").contains(108L));
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        // Page 1 holds the 限免 list: it has post 108 but not 105, which the 全部 list has.
        LaunchSupport.waitFor(() -> postIds(activity, "jingpinshipin_xianmian").contains(108L));
        assertFalse(postIds(activity, "jingpinshipin_xianmian").contains(105L));
    }

    static List<Long> postIds(FragmentActivity activity, String tag) {
        List<Long> ids = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZoneMainFragment && tag.equals(((ZoneMainFragment) f).channelTag)
                    && ((ZoneMainFragment) f).zoneAdapter != null) {
                // Collects ids in adapter order from every matching list whose adapter is set. An
                // empty result means nothing has loaded yet.
                for (Object o : ((ZoneMainFragment) f).zoneAdapter.items) {
                    ids.add(((MsPostDTO) o).post.id);
                }
            }
        }
        return ids;
    }

    /** The four boards behind the tab's header, the podium and the rows, week and whole. */
    @Test
    public void v5Leaderboards() throws Throwable {
        VideoFragment tab = videoTab();
        tab.mBinding.headerLayout.performClick();
        UserRankingMainActivity activity = LaunchSupport.startNext(tab.requireActivity(), UserRankingMainActivity.class);
        // Page 3 of the ranking pager is rankType "4". The server's own whole-time list is fetched
        // without a token to compare against.
        activity.mViewDataBinding.viewPager.setCurrentItem(3);
        String top = ZoneTestSupport.call(server, "POST", "business/ms-rank-do/list", "rankType=4&timeType=whole", null);
        LaunchSupport.waitFor(() -> {
            UserRankingListFragment list = board(activity, "4", "whole");
            // The podium header is what the wait watches, so the board counts as ready once it is
            // visible.
            return list != null && list.headerView.getVisibility() == View.VISIBLE;
        });
        UserRankingListFragment whole = board(activity, "4", "whole");
        String first = whole.firstTitle.getText().toString();
        // The first place's nickname on screen must appear as a nickName in the server's list.
        assertTrue(first, first.length() > 0 && top.contains("\"nickName\":\"" + first + "\""));
        assertTrue(whole.firstLevel.getText().toString().startsWith("LV."));

        // 新人榜 has only the whole board
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        idle();
        // Page 1 is rankType "2", and its group holds a whole board but no board with time type
        // weak.
        LaunchSupport.waitFor(() -> board(activity, "2", "whole") != null);
        assertNull(board(activity, "2", "weak"));
    }

    static UserRankingListFragment board(FragmentActivity activity, String rankType, String timeType) {
        // Searches two levels: first the group for the rank type in the activity's manager, then
        // the list for the time type among that group's children. Returns null when either is
        // missing.
        for (Fragment group : activity.getSupportFragmentManager().getFragments()) {
            if (group instanceof UserRankingListGroupFragment && rankType.equals(((UserRankingListGroupFragment) group).rankType)) {
                for (Fragment f : group.getChildFragmentManager().getFragments()) {
                    if (f instanceof UserRankingListFragment && timeType.equals(((UserRankingListFragment) f).timeType)) {
                        return (UserRankingListFragment) f;
                    }
                }
            }
        }
        return null;
    }
}
