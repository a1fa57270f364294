package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.open;
import static com.lanlelia.circle.DiscoverTestSupport.post;
import static com.lanlelia.circle.DiscoverTestSupport.serverPost;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.circle.ZoneTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.bean.MsPostDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * D7: a paid video post plays a 6-second preview, then pauses behind the unlock dialog; rewarding
 * the coins (E16) buys it and playback goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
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
        String token = login(server, "13800000002");
        MsPostDTO trip = post(107, 2);
        assertFalse(trip.vipCanFreeBrowse);
        ZoneVideoActivity activity = open(ZoneVideoActivity.class, from -> ZoneVideoActivity.start(from, trip));
        waitFor(() -> ZoneVideoActivity.exoPlayer != null);

        // Playback reaches 6 s: the player pauses behind a dialog that can't be dismissed.
        ZoneVideoActivity.exoPlayer.seekTo(6_000);
        waitFor(() -> activity.rewardDialog != null && activity.rewardDialog.isAdded());
        assertFalse(ZoneVideoActivity.exoPlayer.getPlayWhenReady());
        assertFalse(shadowOf(activity.rewardDialog.getDialog()).isCancelable());

        // Reward 15 gold: the server sells it, the dialog closes and playback resumes.
        activity.rewardDialog.binding.tvFirstBtn.performClick();
        waitFor(() -> flag(token, "buy") && flag(token, "vipCanFreeBrowse"));
        waitFor(() -> ZoneVideoActivity.exoPlayer.getPlayWhenReady());
        assertTrue(activity.postDto.vipCanFreeBrowse);
    }

    private boolean flag(String token, String name) {
        try {
            return serverPost(server, token, 107, 2).get(name).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
