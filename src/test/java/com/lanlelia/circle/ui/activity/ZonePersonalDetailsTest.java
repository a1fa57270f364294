/*
 * Exercises the user profile fragment opened through PeopleSupport.openProfile, with a stub server
 * started and one account logged in before each test, its token kept for direct server calls.
 * Tests read the fragment's binding and its userDetail model, then act through clicks and
 * Robolectric's menu and intent shadows. Where the server is involved, results are checked twice:
 * on the fragment's state and by calling getUserDetail on the stub server directly. openMoreMenu
 * polls the parent fragment manager until the menu sheet's dialog is showing, and tearDown closes
 * every opened screen before stopping the server.
 */
package com.lanlelia.circle.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lanlelia.circle.R;
import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;
import com.lanlelia.ms.LaunchSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * A user's profile with its banner, header and tabs; following that user; playing
 * a profile video full screen; and the received-gift wall behind the gifts "more" button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZonePersonalDetailsTest {

    private StubServer server;
    /**
     * Token of the account logged in by setUp, used to query the server directly as that user.
     */
    private String token;

    @Before
    public void setUp() throws Throwable {
        server = ZoneTestSupport.startServer();
        token = ZoneTestSupport.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        ZoneTestSupport.closeAll();
        server.stop();
    }

    /** Another user's profile shows the header from getUserDetail and the data / works tabs. */
    @Test
    public void profileShowsHeaderAndTabs() throws Throwable {
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(2L);

        assertEquals("\u5468\u96e8\u6850", profile.mBinding.nicknameText.getText().toString());
        // The fans count is compared with the loaded model, not a fixed number, so it holds
        // whatever the server returns for user 2.
        assertEquals(String.valueOf(profile.userDetail.authUser.fansSize), profile.mBinding.fansCountText.getText().toString());
        // Another user's profile shows the follow button and hides the edit button.
        assertEquals(View.VISIBLE, profile.mBinding.followButton.getVisibility());
        assertEquals(View.GONE, profile.mBinding.editButton.getVisibility());
        assertEquals(2, profile.mBinding.tabLayout.getTabCount());
        // Two tabs, and the pager starts on index 1, the second tab rather than the first.
        assertEquals(1, profile.mBinding.viewPager.getCurrentItem());
        // The banner must hold at least one page from the profile data.
        assertTrue(profile.mBinding.banner.getItemCount() > 0);
    }

    /** The follow button follows the user on the server and turns into "followed". */
    @Test
    public void followFromProfile() throws Throwable {
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(5L);
        // User 5 starts unfollowed, so the tap is known to change the state.
        assertFalse(profile.userDetail.follow);

        profile.mBinding.followButton.performClick();
        // Polls until both the model's follow flag and the button's label have changed.
        LaunchSupport.waitFor(() -> profile.userDetail.follow
                && "\u5df2\u5173\u6ce8".contentEquals(profile.mBinding.followButton.getText()));

        // Reads the detail straight from the server with the test's token, so a change made only
        // on the client fails; the body doubles as the failure message.
        String detail = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail", "userId=5", token);
        assertTrue(detail, detail.contains("\"follow\":true"));
    }

    /**
     * The "more" menu blocks the user on the server after the confirm hint, and its report row
     * opens the report screen for that user.
     */
    @Test
    public void blockAndReportFromProfileMenu() throws Throwable {
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(5L);
        assertFalse(profile.userDetail.black);

        View blacklist = openMoreMenu(profile).getDialog().findViewById(R.id.ll_blacklist);
        blacklist.performClick();
        // A one-element array lets the polling lambda hand back the dialog it found, since a
        // lambda cannot assign a captured local.
        ZoneSimpleHintDialog[] hint = new ZoneSimpleHintDialog[1];
        LaunchSupport.waitFor(() -> {
            // The confirm hint is looked up in the parent fragment manager, the same one the menu
            // sheet lives in.
            hint[0] = (ZoneSimpleHintDialog) profile.getParentFragmentManager().findFragmentByTag("ZoneSimpleHintDialog");
            // Being found is not enough: the dialog must exist and be showing before its button is
            // clicked.
            return hint[0] != null && hint[0].getDialog() != null && hint[0].getDialog().isShowing();
        });
        hint[0].getDialog().findViewById(R.id.btn_submit).performClick();
        LaunchSupport.waitFor(() -> profile.userDetail.black);
        String detail = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail", "userId=5", token);
        assertTrue(detail, detail.contains("\"black\":true"));

        // A fresh menu is opened for the report row.
        openMoreMenu(profile).getDialog().findViewById(R.id.ll_report).performClick();
        // Only the target class of the started intent is checked here, not which user it carries.
        Intent report = PeopleSupport.nextStarted(profile.getActivity());
        assertNotNull(report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
    }

    /** Taps the toolbar's "more" item and waits for the user menu sheet. */
    private static ZoneItemMenuBottomDialog openMoreMenu(ZonePersonalDetailsFragment profile) throws InterruptedException {
        // Robolectric's shadow clicks the options item directly, without touching the toolbar.
        shadowOf(profile.getActivity()).clickMenuItem(R.id.menu_more);
        ZoneItemMenuBottomDialog[] menu = new ZoneItemMenuBottomDialog[1];
        LaunchSupport.waitFor(() -> {
            menu[0] = (ZoneItemMenuBottomDialog) profile.getParentFragmentManager().findFragmentByTag("ZoneMenuBottomDialog");
            return menu[0] != null && menu[0].getDialog() != null && menu[0].getDialog().isShowing();
        });
        return menu[0];
    }

    /** Tapping the video page of the banner opens the full-screen player, looping that video. */
    @Test
    public void videoBannerOpensFullScreen() throws Throwable {
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(1L);
        // User 1's banner has two pages and the second, index 1, is the video; the wait also
        // requires its click listener, since the page can exist before it is clickable.
        LaunchSupport.waitFor(() -> profile.mBinding.banner.getItemCount() == 2
                && profile.mBinding.banner.getViews().get(1).hasOnClickListeners());

        profile.mBinding.banner.getViews().get(1).performClick();
        Intent intent = PeopleSupport.nextStarted(profile.getActivity());
        assertNotNull(intent);
        assertEquals(FullScreenVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Only the URL's ending is checked, so the stub server's host and port do not matter.
        assertTrue(intent.getStringExtra("url").endsWith("/media/u1-v1.mp4"));

        // The captured intent is launched by hand.
        ZoneTestSupport.show(FullScreenVideoActivity.class, intent);
        // The player is read from a static field of the activity.
        SimpleExoPlayer player = FullScreenVideoActivity.player;
        // The media item is only awaited, not assumed, before its URI is compared with the
        // intent's url.
        LaunchSupport.waitFor(() -> player.getCurrentMediaItem() != null);
        assertEquals(intent.getStringExtra("url"), player.getCurrentMediaItem().playbackProperties.uri.toString());
        // Repeat-all loops the video, and play-when-ready means playback starts without a tap.
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
    }

    /**
     * The gifts "more" button of the data tab opens the gift wall with the received gifts. A
     * tall screen leaves the tabs room below the profile header for the data list to lay out.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void giftMoreOpensGiftWall() throws Throwable {
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(2L);
        // Switches to index 0, the data tab, since the profile opens on index 1.
        profile.mBinding.viewPager.setCurrentItem(0);
        View[] more = new View[1];
        LaunchSupport.waitFor(() -> {
            // The data tab's view is null until the pager creates it, so the lookup tolerates null
            // and retries.
            View data = profile.personalDataFragment.getView();
            more[0] = data == null ? null : data.findViewById(R.id.iv_more);
            return more[0] != null;
        });

        more[0].performClick();
        Intent intent = PeopleSupport.nextStarted(profile.getActivity());
        assertEquals(ZoneGiftArkActivity.class.getName(), intent.getComponent().getClassName());

        ZoneGiftArkActivity wall = ZoneTestSupport.show(ZoneGiftArkActivity.class, intent);
        RecyclerView grid = wall.mViewDataBinding.rcyList;
        // The wall is filled once it holds one cell per gift in the profile's gift list.
        LaunchSupport.waitFor(() -> grid.getAdapter().getItemCount() == profile.userDetail.giftsList.size());
        // Sums sendReceiveCount over the gift list; gifts with counts 3 and 4 would give 7, the
        // text tvNum must show.
        int total = 0;
        for (int i = 0; i < profile.userDetail.giftsList.size(); i++) {
            total += profile.userDetail.giftsList.get(i).sendReceiveCount;
        }
        // Requires at least one received gift, so the comparison below is not against an empty
        // wall.
        assertTrue(total > 0);
        assertEquals(String.valueOf(total), wall.mViewDataBinding.tvNum.getText().toString());
    }
}
