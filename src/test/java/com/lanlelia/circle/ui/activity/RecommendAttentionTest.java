/*
 * Exercises the recommended-users screen end to end: launch to the main screen, log in, return,
 * and follow users from the list that opens. Tapping a row toggles that user's isChecked flag, and
 * the follow button acts on the flags. The server's user detail then confirms which follow was
 * stored. tearDown ends every screen opened through show and stops the server.
 */
package com.lanlelia.circle.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * Back on the main screen after login the recommended users are listed, all ticked; with
 * none ticked the follow button only asks to pick someone, and the ticked ones are followed on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendAttentionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ZoneTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ZoneTestSupport.closeAll();
        server.stop();
    }

    @Test
    public void followTickedRecommendedUsers() throws Throwable {
        // The consent flag is stored before the launch, so the main screen starts with consent
        // already given.
        SPUtils.getInstance().put("agreement_dialog", "1");
        ActivityController<MainActivity> main = LaunchSupport.launchToMain();
        String token = ZoneTestSupport.login(server, "13800000005");
        // Back from the login screen: MainActivity's resume asks for the list and starts the screen.
        main.pause().resume();
        Intent[] started = new Intent[1];
        // Polls until the main screen starts another screen, and keeps that intent for the checks
        // below.
        LaunchSupport.waitFor(() -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(RecommendAttentionActivity.class.getName(), started[0].getComponent().getClassName());
        RecommendAttentionActivity screen = ZoneTestSupport.show(RecommendAttentionActivity.class, started[0]);
        // At least two users are needed, because the final check expects the second one to stay
        // unfollowed.
        assertTrue(screen.authUsers.size() > 1);
        RecyclerView list = screen.mViewDataBinding.recyclerView;
        int count = screen.authUsers.size();
        // Rows are laid out on the main looper, so the test waits for the first row before it
        // reads the flags.
        LaunchSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        for (AuthUser user : screen.authUsers) {
            assertTrue(user.isChecked);
        }

        // Every user starts ticked and a tap toggles its row, so tapping each row once leaves none
        // ticked.
        for (int i = 0; i < count; i++) {
            tapRow(list, i);
        }
        screen.mViewDataBinding.attentionButton.performClick();
        // This toast text is expected when the button is pressed with nothing ticked.
        LaunchSupport.waitFor(() -> "\u8bf7\u5148\u9009\u62e9\u5173\u6ce8\u7528\u6237".equals(LaunchSupport.lastToast()));
        assertTrue(screen.authUsers.stream().noneMatch(user -> user.isChecked));

        tapRow(list, 0);
        long followed = screen.authUsers.get(0).id;
        screen.mViewDataBinding.attentionButton.performClick();
        // With one user ticked, the press follows that user and the screen finishes, so waiting
        // for isFinishing waits for the follow to be sent.
        LaunchSupport.waitFor(screen::isFinishing);

        String first = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail", "userId=" + followed, token);
        assertTrue(first, first.contains("\"follow\":true"));
        // The second user was left unticked and must not be followed.
        String second = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail",
                "userId=" + screen.authUsers.get(1).id, token);
        assertTrue(second, second.contains("\"follow\":false"));
    }

    /** Scrolls the row at position into view and taps it. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes a view holder for the row, since rows far down have none until
        // they are laid out.
        list.scrollToPosition(position);
        LaunchSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
