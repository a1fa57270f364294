/*
 * Opens the full-screen picture viewer for posts served by the stub server and checks it as three
 * different users. The first test pages a plain post, likes it, comments through the comment
 * dialog and turns bullet comments off; the other two open an album whose later pages are locked,
 * swipe past the last free page with reachLastFreePage and wait for the activity's reward dialog.
 * Server state is read back through flag and serverComments, while the page count comes from
 * pictureAdapter. tearDown clears SPUtils so the bullet-comment setting written by the first test
 * does not leak into the others.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.dialog;
import static com.lanlelia.circle.DiscoverTestSupport.open;
import static com.lanlelia.circle.DiscoverTestSupport.post;
import static com.lanlelia.circle.DiscoverTestSupport.serverComments;
import static com.lanlelia.circle.DiscoverTestSupport.serverPost;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.dialog.ZoneCommentDialog;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * A post's pictures full screen, with like, comment and bullet comments. An album shows
 * only its free pages until it is unlocked, here by a VIP's free view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class ZonePicturePreviewActivityTest {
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
    public void showsThePicturesAndLikesAndComments() throws Throwable {
        String token = login(server, "13800000004");
        // Built for post 102 and user id 4, the same pair flag reads back later.
        MsPostDTO sunset = post(102, 4);
        // Opened at index 1, the second picture, hence the indicator 2/2.
        ZonePicturePreviewActivity activity = open(ZonePicturePreviewActivity.class,
                from -> ZonePicturePreviewActivity.launch(from, sunset, 1, null, null));

        assertEquals("2/2", activity.mViewDataBinding.tvIndicator.getText().toString());
        assertEquals("摄影师1", activity.mViewDataBinding.tvNickname.getText().toString());
        // Two pictures and no lock, so every page is present.
        assertEquals(2, activity.pictureAdapter.getItemCount());

        activity.mViewDataBinding.llStar.performClick();
        // Waits for the server flag and the on-screen count of 1 together.
        waitFor(() -> flag(token, 102, 4, "star") && "1".contentEquals(activity.mViewDataBinding.tvStarCount.getText()));

        // A comment shows as a bullet comment at once and is stored by the server.
        activity.mViewDataBinding.tvComment.performClick();
        waitFor(() -> dialog(activity.getSupportFragmentManager(), "ZoneCommentDialog") != null);
        ZoneCommentDialog input = (ZoneCommentDialog) dialog(activity.getSupportFragmentManager(), "ZoneCommentDialog");
        input.binding.etComment.setText("日落真美");
        input.binding.tvSend.performClick();
        // The comment is checked in the server's comment list; the bullet display itself is not
        // inspected.
        waitFor(() -> {
            try {
                return serverComments(server, token, 102).contains("日落真美");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Bullet comments off, remembered for the next visit.
        activity.mViewDataBinding.ivBarrage.performClick();
        // The read defaults to true, so a missing key fails; the tap must have written false under
        // ZoneBarrage.
        assertFalse(SPUtils.getInstance().getBoolean("ZoneBarrage", true));
    }

    @Test
    public void anAlbumStopsAtItsFreePagesForNonVips() throws Throwable {
        String token = login(server, "13800000002");
        MsPostDTO album = post(103, 2);
        // Opened on the fifth picture: only the three free pages exist, the last one is shown.
        ZonePicturePreviewActivity activity = open(ZonePicturePreviewActivity.class,
                from -> ZonePicturePreviewActivity.launch(from, album, 4, null, null));
        // Waits for the album data and for the adapter to drop to the three free pages before any
        // index is checked.
        waitFor(() -> activity.postData.album != null && activity.pictureAdapter.getItemCount() == 3);
        // Requested index 4 lies past the free pages, so the pager ends on index 2, the third
        // page, while the indicator still counts all 5 pictures.
        assertEquals(2, activity.mViewDataBinding.viewPager.getCurrentItem());
        assertEquals("3/5", activity.mViewDataBinding.tvIndicator.getText().toString());

        reachLastFreePage(activity);
        try {
            // On timeout the wait's error is wrapped with the lock flag, pager position, last-page
            // view visibility, maxVisibleImages, the dialog and the pager width, to show why no
            // dialog appeared.
            waitFor(() -> activity.rewardDialog != null && activity.rewardDialog.isAdded());
        } catch (AssertionError e) {
            throw new AssertionError("locked " + activity.albumLocked + " item " + activity.mViewDataBinding.viewPager.getCurrentItem()
                    + " last " + activity.mViewDataBinding.lastPageView.getVisibility() + " max " + activity.maxVisibleImages + " dlg " + activity.rewardDialog
                    + " w " + activity.mViewDataBinding.viewPager.getWidth(), e);
        }
        // Showing the dialog unlocks nothing: still three pages, and the server still denies free
        // browsing for user 2.
        assertEquals(3, activity.pictureAdapter.getItemCount());
        assertFalse(flag(token, 103, 2, "vipCanFreeBrowse"));
    }

    @Test
    public void aVipUnlocksTheAlbumWithAFreeView() throws Throwable {
        String token = login(server, "13800000001");
        MsPostDTO album = post(103, 1);
        ZonePicturePreviewActivity activity = open(ZonePicturePreviewActivity.class,
                from -> ZonePicturePreviewActivity.launch(from, album, 2, null, null));
        // Index 2 is already the last free page here, so nothing is clamped.
        waitFor(() -> activity.pictureAdapter.getItemCount() == 3);

        reachLastFreePage(activity);
        waitFor(() -> activity.rewardDialog != null && activity.rewardDialog.isAdded());
        ZoneRewardActivationDialog unlock = activity.rewardDialog;
        // The album button is offered to this VIP account and is what takes the free view.
        assertEquals(View.VISIBLE, unlock.binding.tvAlbumBtn.getVisibility());
        unlock.binding.tvAlbumBtn.performClick();

        // The server now lets this VIP browse the album, and all five pictures are pageable.
        waitFor(() -> activity.pictureAdapter.getItemCount() == 5);
        // Client and server are both checked: five pages, then the server flag for post 103 and
        // user 1.
        waitFor(() -> flag(token, 103, 1, "vipCanFreeBrowse"));
        assertEquals(View.GONE, activity.mViewDataBinding.llLock.getVisibility());
        // The reward dialog is gone; the lookup uses the tag ZoneRewardDialog.
        assertNull(dialog(activity.getSupportFragmentManager(), "ZoneRewardDialog"));
    }

    /**
     * On the last free page (where the album locks) the user tries to swipe on past it, which asks
     * to unlock.
     */
    private static void reachLastFreePage(ZonePicturePreviewActivity activity) throws InterruptedException {
        // Swipes only after the activity reports the album locked, so the gesture meets the locked
        // pager.
        waitFor(() -> activity.albumLocked);
        // Touch events go to the pager's first child rather than the pager itself.
        View pages = activity.mViewDataBinding.viewPager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The gesture: down at x 300, ten moves from 280 to 100 in steps of 20, up at 100, all at
        // y 400, a leftward drag of 200 px toward the next page.
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        for (int x = 280; x >= 100; x -= 20) {
            // Event times grow as x falls: t+20 at x 280 up to t+200 at x 100, with the up event
            // at t+400.
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /**
     * Reads the named boolean of a post as the given user id sees it; exceptions become
     * AssertionError so waitFor lambdas can call it.
     */
    private boolean flag(String token, long postId, long userId, String name) {
        try {
            return serverPost(server, token, postId, userId).get(name).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
