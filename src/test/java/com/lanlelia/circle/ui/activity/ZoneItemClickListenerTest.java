/*
 * Drives a topic-filtered feed screen under Robolectric against a stub server started fresh for
 * each test, and checks that the icon row of the first post card changes both the card and the
 * server's record of post 108. Every toggle is verified by polling the server through flag until
 * the expected boolean appears. pastDebounce is called between every pair of taps. tearDown stops
 * the server and clears SPUtils so no saved preference carries over to the next test.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.dialog;
import static com.lanlelia.circle.DiscoverTestSupport.open;
import static com.lanlelia.circle.DiscoverTestSupport.pastDebounce;
import static com.lanlelia.circle.DiscoverTestSupport.serverPost;
import static com.lanlelia.circle.DiscoverTestSupport.shown;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsTopicTagDO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * Like, collect, share and comment from a post card of a feed. Like and collect are toggles:
 * a second tap takes them back, on the server and on the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class ZoneItemClickListenerTest {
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
    public void likesCollectsSharesAndOpensTheComments() throws Throwable {
        String token = login(server, "13800000002");
        MsTopicTagDO tag = new MsTopicTagDO();
        tag.tagId = 3L;
        tag.tagName = "旅行";
        // Only the tag's id and name are filled in before it is passed to start.
        ZoneTagFilteringActivity activity = open(ZoneTagFilteringActivity.class, from -> ZoneTagFilteringActivity.start(from, tag));
        View root = activity.mViewDataBinding.getRoot();
        // The newest post of the topic comes first: 免费看海 (108) by 旅行的猫.
        waitFor(() -> findText(root, "免费看海") != null);

        shown(root, R.id.iv_star).performClick();
        // Waits for the server's star flag and the card's count of 1 together, so a card that
        // updates without the server, or the reverse, fails.
        waitFor(() -> starOf(token) && "1".contentEquals(((android.widget.TextView) shown(root, R.id.tv_star)).getText()));
        pastDebounce();
        shown(root, R.id.iv_star).performClick();
        // The second tap must undo the like on both sides: flag false and the count back to 0.
        waitFor(() -> !starOf(token) && "0".contentEquals(((android.widget.TextView) shown(root, R.id.tv_star)).getText()));

        pastDebounce();
        shown(root, R.id.iv_collect).performClick();
        // Collect is checked only on the server; the card's collect icon is not asserted.
        waitFor(() -> flag(token, "collect"));
        pastDebounce();
        shown(root, R.id.iv_collect).performClick();
        waitFor(() -> !flag(token, "collect"));

        pastDebounce();
        shown(root, R.id.iv_share).performClick();
        waitFor(() -> dialog(activity.getSupportFragmentManager(), "ZoneShareBottomDialog") != null);

        // The comment icon opens the post's detail scrolled to its comments.
        pastDebounce();
        shown(root, R.id.iv_comment).performClick();
        // The comment icon starts an activity rather than showing a dialog, so the intent is read
        // from the shadow's queue right after the click, with no wait.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id extra must be the post whose flags were toggled above.
        assertEquals(108L, next.getLongExtra("id", 0));
    }

    private boolean starOf(String token) {
        return flag(token, "star");
    }

    /**
     * Fetches post 108 with user id 2 through serverPost and returns the named boolean; any
     * exception is rethrown as AssertionError so the waitFor lambdas need no try block.
     */
    private boolean flag(String token, String name) {
        try {
            return serverPost(server, token, 108, 2).get(name).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
