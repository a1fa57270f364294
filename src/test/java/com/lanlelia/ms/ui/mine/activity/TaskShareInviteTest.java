/*
 * Covers the task centre, the share sheet, the share centre and the invite list, each reached by
 * tapping its Mine menu entry on a MainActivity launched in setUp before any login. Tests log in
 * through WalletSupport and drive the screen. They then confirm the result both on screen and on
 * the server, reading tasks back through serverTask. Asynchronous server calls are awaited with
 * waitFor or idle. The share banner needs both looper time and wall time between taps. tearDown
 * closes the main screen before it stops the server.
 */
package com.lanlelia.ms.ui.mine.activity;

import static com.lanlelia.ms.ui.mine.activity.WalletSupport.api;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.findText;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.idle;
import static com.lanlelia.ms.LaunchSupport.lastToast;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.logIn;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.bean.MsTaskBean;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * Tasks and rewards (a claim only for a finished task), the share sheet (poster, link,
 * platforms), the share centre and the people the user invited, each opened from the Mine
 * tab's menu, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TaskShareInviteTest {

    private StubServer server;
    /** The main screen the launcher leads to, opened before the login as a user does. */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = WalletSupport.start();
        // launchToMain goes from the launcher to the main screen, whose Mine menu open uses to
        // reach each screen.
        main = LaunchSupport.launchToMain().get();
    }

    @After
    public void tearDown() {
        LaunchSupport.closeMain();
        server.stop();
    }

    @Test
    public void onlyAFinishedTaskIsClaimedAndShowsItsReward() throws Throwable {
        logIn(server, "13800000002");
        // One share was reported: the daily share task is done.
        api().updateTask("5").blockingFirst();
        // Because the share was reported before the screen opens, the list loads with that task
        // already marked ready to claim.
        MineTaskActivity tasks = open("任务中心", MineTaskActivity.class);
        RecyclerView daily = tasks.findViewById(R.id.first_recycler_view);
        RecyclerView newbie = tasks.findViewById(R.id.second_recycler_view);
        // Waits for four daily items with at least three rows laid out and for two rows in the
        // second list, since rowText reads laid-out children, not adapter items.
        waitFor(() -> daily.getAdapter().getItemCount() == 4 && daily.getChildCount() >= 3 && newbie.getChildCount() == 2);
        assertEquals("每日评论", rowText(daily, 0, R.id.tv_task_name));
        assertEquals("0/3", rowText(daily, 0, R.id.tv_progress));
        assertEquals("未完成", rowText(daily, 0, R.id.tv_status));
        assertEquals("待领取", rowText(daily, 2, R.id.tv_status));
        assertEquals("+5", rowText(daily, 2, R.id.tv_award_coin));

        // A task not done yet is not claimed.
        daily.getChildAt(0).findViewById(R.id.beginLayout).performClick();
        // Draining the looper first means a claim, had one been sent, would have shown its dialog
        // before the null check; task 3 also stays at status 0 on the server.
        idle();
        assertNull(tasks.getSupportFragmentManager().findFragmentByTag("TaskRewordDialog"));
        assertEquals(Integer.valueOf(0), serverTask(3).status);

        // The finished one is claimed: the reward dialog shows and the row turns claimed. A
        // tap on another task while the claim is on its way leaves that task as it was.
        daily.getChildAt(2).findViewById(R.id.beginLayout).performClick();
        // This tap lands while the claim for row 2 is still pending; the assertions below show
        // that it changes neither row 0 nor its status.
        daily.getChildAt(0).findViewById(R.id.beginLayout).performClick();
        waitFor(() -> tasks.getSupportFragmentManager().findFragmentByTag("TaskRewordDialog") != null);
        // The reward dialog's view holds the experience and diamond amounts of the claimed task.
        View dialog = tasks.getSupportFragmentManager().findFragmentByTag("TaskRewordDialog").requireView();
        assertEquals("+10 经验", ((TextView) dialog.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals("+5 钻石", ((TextView) dialog.findViewById(R.id.tv_diamond)).getText().toString());
        idle();
        assertEquals("已领取", rowText(daily, 2, R.id.tv_status));
        assertEquals("未完成", rowText(daily, 0, R.id.tv_status));
        // On the server, the claimed task 5 moves to status 2, the same task that the updateTask
        // call reported.
        assertEquals(Integer.valueOf(2), serverTask(5).status);
    }

    @Test
    public void shareSheetDrawsThePosterCopiesTheLinkAndReportsOnlyAConfirmedShare() throws Throwable {
        logIn(server, "13800000002");
        MineTaskActivity tasks = open("任务中心", MineTaskActivity.class);
        ZoneShareBottomDialog sheet = openShareSheet(tasks);

        // The poster is read from the bitmap drawable the sheet set on its image view, and is
        // expected to be 900 by 1600 pixels.
        Bitmap poster = ((BitmapDrawable) sheet.binding.ivPoster.getDrawable()).getBitmap();
        assertEquals(900, poster.getWidth());
        assertEquals(1600, poster.getHeight());

        // Copy puts the download link, with its shareId parameter, on the clipboard as the primary
        // clip.
        sheet.binding.llCopy.performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.app-download.example:8083/app/download/app.html?shareId=2",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Link to WeChat: the app is not installed here, so nothing is reported.
        sheet.binding.rbUrl.setChecked(true);
        // Checking the link radio button sets the sheet's shareType to 1.
        assertEquals(1, sheet.shareType);
        sheet.binding.llWechat.performClick();
        idle();
        assertEquals("WEIXIN is not installed", lastToast());
        // The failed share dismisses the sheet and leaves task 5 at status 0 on the server.
        assertNull(tasks.getSupportFragmentManager().findFragmentByTag("ZoneShareBottomDialog"));
        assertEquals(Integer.valueOf(0), serverTask(5).status);

        // A share the platform confirms is reported as the share task.
        ZoneShareBottomDialog again = openShareSheet(tasks);
        // Calls the sheet's listener directly with a platform result. The task update it triggers
        // reaches the server asynchronously, so the test waits for the status to become 1.
        again.shareListener.onResult(SHARE_MEDIA.WEIXIN_CIRCLE);
        waitFor(() -> Integer.valueOf(1).equals(serverTask(5).status));
    }

    @Test
    public void shareCentreShowsTheUserAndOpensFriendsAndEarnings() throws Throwable {
        logIn(server, "13800000002");
        MineShareActivity share = open("分享好友", MineShareActivity.class);
        // The header shows the logged-in user's name and phone number as the server holds them.
        assertEquals("周雨桐", ((TextView) share.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("13800000002", ((TextView) share.findViewById(R.id.action_text)).getText().toString());

        share.findViewById(R.id.header_layout).performClick();
        MineMyFrendsActivity friends = LaunchSupport.startNext(share, MineMyFrendsActivity.class);
        RecyclerView rows = friends.findViewById(R.id.recycler_view);
        // The friends list loads asynchronously; the test waits for nine laid-out rows, then
        // checks the first one.
        waitFor(() -> rows.getChildCount() == 9);
        assertEquals("摄影师1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        share.findViewById(R.id.body_layout).performClick();
        MineRewordActivtity earnings = LaunchSupport.startNext(share, MineRewordActivtity.class);
        assertNotNull(findText(earnings.getWindow().getDecorView(), "我的分成"));

        // The title opens the same share sheet as the task screen, looked up by the same fragment
        // tag.
        share.findViewById(R.id.title_text).performClick();
        idle();
        assertNotNull(share.getSupportFragmentManager().findFragmentByTag("ZoneShareBottomDialog"));
    }

    @Test
    public void inviteListShowsThePeopleTheUserInvited() throws Throwable {
        // User 1 invited 旅行的猫 (seed).
        logIn(server, "13800000001");
        MineInviteActivity invites = open("邀请好友", MineInviteActivity.class);
        TextView summary = invites.findViewById(R.id.summary_view);
        // The summary count and the list row arrive separately, so each is awaited on its own.
        waitFor(() -> "1".equals(summary.getText().toString()));
        RecyclerView rows = invites.findViewById(R.id.recycler_view);
        waitFor(() -> findText(rows, "旅行的猫") != null);
    }

    /** Opens a screen by its Mine menu item on the main screen. */
    private <T extends Activity> T open(String title, Class<T> screen) {
        // openFromMineMenu finds the menu entry by its title on the main screen and returns the
        // screen it starts, typed as the given class.
        return LaunchSupport.openFromMineMenu(main, title, screen);
    }

    /** Taps the task screen's share banner and returns the sheet it shows. */
    private static ZoneShareBottomDialog openShareSheet(MineTaskActivity tasks) throws InterruptedException {
        // Moves the looper clock one second ahead, so that delayed work the screen posted has run
        // before the tap.
        WalletSupport.advance(1000);
        // The banner's DebouncedClickListener takes a second tap only 600 ms of wall time later.
        Thread.sleep(650);
        // The banner click shows the sheet as a dialog fragment; idle lets that transaction commit
        // before the lookup by tag.
        tasks.findViewById(R.id.content_layout).performClick();
        idle();
        ZoneShareBottomDialog sheet = (ZoneShareBottomDialog) tasks.getSupportFragmentManager().findFragmentByTag("ZoneShareBottomDialog");
        assertNotNull(sheet);
        return sheet;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Reads a laid-out child by position, so the row must already be on screen for
        // findViewById to have a view to search.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The task as the server now holds it for the logged-in user. */
    private static MsTaskBean.TaskBean serverTask(long id) {
        // Reads the task list afresh on each call and searches xsrw before mrrw. An unknown id
        // fails the test rather than returning null.
        MsTaskBean all = api().getTaskList().blockingFirst().data;
        for (java.util.List<MsTaskBean.TaskBean> list : java.util.Arrays.asList(all.xsrw, all.mrrw)) {
            for (MsTaskBean.TaskBean task : list) {
                if (task.id == id) {
                    return task;
                }
            }
        }
        throw new AssertionError("no task " + id);
    }
}
