/*
 * Drives the post detail screen against the stub server, once logged in and once logged out.
 * DiscoverTestSupport.start gives each test consent and a cleared session, so the second test
 * starts logged out. Screens open through their real start method and UI effects are polled with
 * waitFor. Server state is checked with plain HTTP reads, so those checks do not depend on what
 * the screen shows.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.open;
import static com.lanlelia.circle.DiscoverTestSupport.serverComments;
import static com.lanlelia.circle.DiscoverTestSupport.serverPost;
import static com.lanlelia.circle.DiscoverTestSupport.shown;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.R;
import com.lanlelia.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** A post with its comments, and a new comment written by a logged-in user; the login gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class ZoneDetailActivityTest {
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
    public void showsThePostAndItsCommentsAndSendsAComment() throws Throwable {
        // Logging in before the screen opens means the comment below is actually sent instead of
        // being sent to login.
        String token = login(server, "13800000004");
        ZoneDetailActivity activity = open(ZoneDetailActivity.class, from -> ZoneDetailActivity.start(from, 101L, false));
        View root = activity.mViewDataBinding.getRoot();

        // The post and its comments under "全部评论".
        try {
            waitFor(() -> findText(root, "写得真好") != null);
        } catch (AssertionError e) {
            // On timeout the failure message carries every shown text and the adapter's item
            // count, so it shows what did load.
            throw new AssertionError(DiscoverTestSupport.texts(root) + " items " + activity.delegateAdapter.getItemCount(), e);
        }
        assertNotNull(findText(root, "江山如此多娇，引无数英雄竞折腰"));
        assertNotNull(findText(root, "赞"));

        // Send stays off until there is text; the sent comment lands on the server and in
        // the list, and the input is cleared.
        assertFalse(activity.mViewDataBinding.btnSend.isEnabled());
        activity.mViewDataBinding.etContent.setText("环岛路也很美");
        assertTrue(activity.mViewDataBinding.btnSend.isEnabled());
        activity.mViewDataBinding.btnSend.performClick();
        // The input is already cleared right after send is pressed, before the server answers.
        assertEquals("", activity.mViewDataBinding.etContent.getText().toString());
        waitFor(() -> {
            try {
                // waitFor's condition cannot throw checked exceptions, so a failed HTTP read is
                // rethrown as an AssertionError.
                return serverComments(server, token, 101).contains("环岛路也很美");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The new comment must also reach the list on screen, not only the server.
        waitFor(() -> findText(root, "环岛路也很美") != null);
    }

    @Test
    public void loggedOutUsersAreSentToLoginAndNothingChanges() throws Throwable {
        // There is no login here: setUp cleared the session, so each action below is expected to
        // lead to the login screen.
        ZoneDetailActivity activity = open(ZoneDetailActivity.class, from -> ZoneDetailActivity.start(from, 102L, false));
        View root = activity.mViewDataBinding.getRoot();
        waitFor(() -> findText(root, "今天的日落") != null);

        // Like on the card: login opens, the server keeps no like.
        shown(root, R.id.iv_star).performClick();
        // nextStarted consumes the intent it reads, so each of these checks needs a new launch of
        // the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        // Sending a comment: login opens, the server keeps no comment.
        activity.mViewDataBinding.etContent.setText("未登录的评论");
        activity.mViewDataBinding.btnSend.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        // The keyboard's send action takes the same gate.
        activity.mViewDataBinding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        // Logging in only now lets the server be read as a user after all the blocked actions have
        // been tried.
        String token = login(server, "13800000004");
        // The post's star flag, read as user 4, and the comment list show that nothing reached the
        // server.
        assertFalse(serverPost(server, token, 102, 4).get("star").getAsBoolean());
        assertFalse(serverComments(server, token, 102).contains("未登录的评论"));
    }

    /** The class of the next screen the app started, once the login flow has reached it. */
    static String nextStarted(android.app.Activity activity) throws InterruptedException {
        // Peeking waits without consuming the intent and the get then removes it, so each call
        // waits for a launch that has not been read yet.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
