/*
 * Drives a paid video from the discover feed to purchase. It launches the main screen and logs in,
 * then finds the resumed feed fragment and the card of post 107. A tap on the card's media starts
 * the player screen, which is built from the recorded intent. The test seeks to the preview limit
 * and checks for the pause and the locked dialog. It then taps the reward button, polls the
 * server's copy of the post through flag, and recreates the activity. The static
 * ZoneVideoActivity.exoPlayer is the state shared across both activity instances.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.post;
import static com.lanlelia.circle.DiscoverTestSupport.serverPost;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBinding;
import com.lanlelia.circle.ui.fragment.DiscoverMainFragment;
import com.lanlelia.circle.view.ZoneItemMediaView2;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.discover.DiscoverFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * A paid video post, opened by a tap on its card's video in the discover feed, plays a
 * 6-second preview, then pauses behind the unlock dialog; rewarding the coins buys it and
 * playback goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ZoneVideoActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DiscoverTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
        SPUtils.getInstance().clear();
    }

    @Test
    public void stopsThePreviewAtSixSecondsUntilBought() throws Throwable {
        // The answer is stored before launch so the main screen starts without the privacy prompt
        // over the feed.
        SPUtils.getInstance().put("agreement_dialog", "1");
        MainActivity main = LaunchSupport.launchToMain().get();
        String token = login(server, "13800000002");
        // The post must start without free-browse access; otherwise no preview limit would apply
        // and the dialog would never show.
        assertFalse(post(107, 2).vipCanFreeBrowse);

        // The discover tab's 推荐 feed shows the post as a card; a tap on its video opens the player.
        DiscoverFragment discover = (DiscoverFragment) LaunchSupport.tapTab(main, com.lanlelia.ms.R.id.fragment_home_discover);
        // A one-element array lets the polling lambda store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        DiscoverMainFragment[] feed = new DiscoverMainFragment[1];
        waitFor(() -> {
            for (Fragment f : discover.getChildFragmentManager().getFragments()) {
                // Keeps the last resumed DiscoverMainFragment among the children and retains an
                // earlier find when a later child does not match. The wait ends only once that
                // feed holds ten items.
                feed[0] = f instanceof DiscoverMainFragment && f.isResumed() ? (DiscoverMainFragment) f : feed[0];
            }
            return feed[0] != null && feed[0].zoneAdapter.getItemCount() == 10;
        });
        int position = 0;
        // Linear search for post 107's card; if the ten loaded items lack it, items.get throws
        // once position passes the end.
        while (feed[0].zoneAdapter.items.get(position).post.id != 107) {
            position++;
        }
        RecyclerView list = ((ZoneFragmentDiscoverMainBinding) feed[0].mBinding).recyclerView;
        // position is reassigned in the loop, so it is copied into an effectively final local for
        // the lambdas below.
        int card = position;
        list.scrollToPosition(card);
        // findViewHolderForAdapterPosition returns null until the scrolled-to card is laid out and
        // bound, hence the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(card) != null);
        ZoneItemMediaView2 media = list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.iv_content_img);
        media.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so the player is built
        // by hand from the intent the tap produced, carrying its extras.
        ActivityController<ZoneVideoActivity> controller = Robolectric.buildActivity(ZoneVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ZoneVideoActivity activity = controller.get();
        assertEquals(107L, (long) activity.postDto.post.id);
        // exoPlayer is static and is read through the class, so the same reference is visible to
        // the recreated activity later.
        waitFor(() -> ZoneVideoActivity.exoPlayer != null);

        // Playback reaches 6 s: the player pauses behind a dialog that can't be dismissed.
        ZoneVideoActivity.exoPlayer.seekTo(6_000);
        waitFor(() -> activity.rewardDialog != null && activity.rewardDialog.isAdded());
        assertFalse(ZoneVideoActivity.exoPlayer.getPlayWhenReady());
        assertFalse(shadowOf(activity.rewardDialog.getDialog()).isCancelable());

        // Reward 15 gold: the server sells it, the dialog closes and playback resumes.
        activity.rewardDialog.binding.tvFirstBtn.performClick();
        // Both flags come from the server's copy of the post, so the purchase is confirmed on the
        // server and not only in the screen's state.
        waitFor(() -> flag(token, "buy") && flag(token, "vipCanFreeBrowse"));
        waitFor(() -> ZoneVideoActivity.exoPlayer.getPlayWhenReady());
        assertTrue(activity.postDto.vipCanFreeBrowse);

        // Made anew, as when the screen turns, it plays in its new player view.
        ZoneVideoActivity turned = controller.recreate().get();
        // The recreated activity must attach the static player to its own new player view; the
        // wait fails if the player stays bound to the old view.
        waitFor(() -> ZoneVideoActivity.exoPlayer != null && turned.mViewDataBinding.playerView.getPlayer() == ZoneVideoActivity.exoPlayer);
    }

    /**
     * Wraps any exception from serverPost in an AssertionError, so the helper works as a plain
     * boolean condition inside waitFor.
     */
    private boolean flag(String token, String name) {
        try {
            return serverPost(server, token, 107, 2).get(name).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
