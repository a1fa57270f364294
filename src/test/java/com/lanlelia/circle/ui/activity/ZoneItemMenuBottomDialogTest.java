/*
 * Opens the detail screen of post 107 as a logged-in user and walks three rows of its menu sheet:
 * follow, blacklist and report. openMenu taps the menu icon and polls the activity's fragment
 * manager for the sheet by tag, and each row gets a freshly opened sheet. flag reads the server's
 * view of post 107 for every check, and pastDebounce runs before each new menu open. The report
 * row hands off to ReportActivity, which the test builds from the captured intent and drives to
 * submission.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.R;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** From a card's "…" sheet, follow the author, blacklist them after confirming, report the post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class ZoneItemMenuBottomDialogTest {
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
    public void followsBlocksAndReports() throws Throwable {
        String token = login(server, "13800000002");
        ZoneDetailActivity activity = open(ZoneDetailActivity.class, from -> ZoneDetailActivity.start(from, 107L, false));
        View root = activity.mViewDataBinding.getRoot();
        waitFor(() -> findText(root, "厦门环岛路旅拍") != null);

        // 关注: the sheet closes on the result and the server holds the follow.
        ZoneItemMenuBottomDialog menu = openMenu(activity, root);
        // The label reads 关注 before the tap, showing the author is not yet followed.
        assertEquals("关注", menu.binding.tvFollow.getText().toString());
        menu.binding.llFollow.performClick();
        // The server's follow flag and the sheet's removal are required in the same poll, so a
        // result that reaches the server but leaves the sheet open still fails.
        waitFor(() -> flag(token, "follow") && !menu.isAdded());

        // 加入黑名单 only after the confirmation.
        pastDebounce();
        // Tapping the blacklist row only shows the confirmation dialog; the next assertion proves
        // the server has not yet recorded the block.
        openMenu(activity, root).binding.llBlacklist.performClick();
        waitFor(() -> dialog(activity.getSupportFragmentManager(), "ZoneSimpleHintDialog") != null);
        ZoneSimpleHintDialog confirm = (ZoneSimpleHintDialog) dialog(activity.getSupportFragmentManager(), "ZoneSimpleHintDialog");
        assertTrue(!flag(token, "black"));
        // Only the confirm button's click leads to the server's black flag turning true.
        confirm.binding.btnSubmit.performClick();
        waitFor(() -> flag(token, "black"));

        // 举报: the report screen for this author and post; a reason, then submit.
        pastDebounce();
        openMenu(activity, root).binding.llReport.performClick();
        // The report row starts ReportActivity directly; its intent carries the post id 107 as
        // postId.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(107L, intent.getLongExtra("postId", 0));
        // Under Robolectric a started intent is only recorded, so the report screen is built and
        // set up by hand from it.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.mViewDataBinding.recyclerView;
        // getChildCount counts laid-out rows, so at least three must exist before the row at index
        // 2 can be tapped.
        waitFor(() -> reasons.getChildCount() > 2);
        reasons.getChildAt(2).performClick();
        // Ties the tapped row to the adapter's selected position.
        assertEquals(2, report.adapter.selectedPosition);
        report.mViewDataBinding.submitButton.performClick();
        // Submission counts as done once the report screen is finishing.
        waitFor(report::isFinishing);
    }

    private ZoneItemMenuBottomDialog openMenu(ZoneDetailActivity activity, View root) throws InterruptedException {
        shown(root, R.id.iv_menu).performClick();
        // The sheet is looked up by the tag ZoneMenuBottomDialog, which differs from its class
        // name.
        waitFor(() -> dialog(activity.getSupportFragmentManager(), "ZoneMenuBottomDialog") != null);
        return (ZoneItemMenuBottomDialog) dialog(activity.getSupportFragmentManager(), "ZoneMenuBottomDialog");
    }

    /**
     * Reads the named boolean of post 107 as seen with user id 2; failures become AssertionError
     * so waitFor lambdas can call it.
     */
    private boolean flag(String token, String name) {
        try {
            return serverPost(server, token, 107, 2).get(name).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
