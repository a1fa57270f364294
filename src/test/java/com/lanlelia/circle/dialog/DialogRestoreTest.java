/*
 * Shows seven dialog fragments on one FragmentActivity under distinct tags, has the activity
 * recreated, then finds each by its tag in the new fragment manager. Each one must have rebuilt
 * its views from what it was opened with: builder arguments, constructor values, or the post
 * object. A stub server is started and a user logged in before the test, and the server is stopped
 * after it.
 */
package com.lanlelia.circle.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.bean.MsPostDO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.ms.ui.mine.dialog.TaskRewordDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * A screen that the system recreates (a rotation, or a restore after the process was ended) while
 * a dialog shows gets the dialog back, with what it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogRestoreTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        server = ZoneTestSupport.startServer();
        ZoneTestSupport.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dialogsComeBackWithTheirContentWhenTheScreenIsRecreated() throws Throwable {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it at once.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = controller.get();
        FragmentManager manager = screen.getSupportFragmentManager();

        ZoneSimpleHintDialog.Builder hint = new ZoneSimpleHintDialog.Builder().setTitle("提示");
        hint.build().show(manager, "hint");
        ZoneCommentDialog.Builder comment = new ZoneCommentDialog.Builder();
        // The hint goes in the builder's argument bundle and must survive recreation through it.
        comment.args.putString("commentHint", "说点什么");
        comment.build().show(manager, "comment");
        new ZoneShareBottomDialog(screen, new Bundle()).show(manager, "share");
        new ZoneSendGiftDialog(2L).show(manager, "gift");
        // The values 15 and 3 are expected back as the "+15 经验" and "+3 钻石" texts after
        // recreation.
        new TaskRewordDialog(screen, 15, 3).show(manager, "reward");
        MsPostDTO post = new MsPostDTO();
        post.post = new MsPostDO();
        post.post.id = 1L;
        new DouyinCommentBottomDialog(post).show(manager, "comments");
        // The follow flag is set after the comment dialog is built, so only the menu dialog is
        // checked against it, through its follow text.
        post.follow = true;
        new ZoneItemMenuBottomDialog(post).show(manager, "menu");
        // Commits the pending show transactions, so all seven fragments are in the manager when
        // its state is saved.
        shadowOf(Looper.getMainLooper()).idle();

        // Saves the state, destroys the activity and builds a new instance from that state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity restored = controller.get();
        assertNotSame(screen, restored);
        manager = restored.getSupportFragmentManager();

        ZoneSimpleHintDialog hintBack = (ZoneSimpleHintDialog) manager.findFragmentByTag("hint");
        assertEquals("提示", hintBack.binding.tvTitle.getText().toString());
        ZoneCommentDialog commentBack = (ZoneCommentDialog) manager.findFragmentByTag("comment");
        assertEquals("说点什么", commentBack.binding.etComment.getHint().toString());
        ZoneShareBottomDialog shareBack = (ZoneShareBottomDialog) manager.findFragmentByTag("share");
        // The share dialog must refer to the new activity and not the destroyed one.
        assertSame(restored, shareBack.activity);
        // The poster bitmap is rebuilt after recreation, and its width of 900 is checked.
        assertEquals(900, shareBack.posterBitmap.getWidth());
        assertEquals(Long.valueOf(2L), ((ZoneSendGiftDialog) manager.findFragmentByTag("gift")).toUserId);
        TaskRewordDialog rewardBack = (TaskRewordDialog) manager.findFragmentByTag("reward");
        assertEquals("+15 经验", ((TextView) rewardBack.requireView().findViewById(com.lanlelia.ms.R.id.tv_coin)).getText().toString());
        assertEquals("+3 钻石", ((TextView) rewardBack.requireView().findViewById(com.lanlelia.ms.R.id.tv_diamond)).getText().toString());
        DouyinCommentBottomDialog commentsBack = (DouyinCommentBottomDialog) manager.findFragmentByTag("comments");
        assertEquals(Long.valueOf(1L), commentsBack.post.post.id);
        ZoneItemMenuBottomDialog menuBack = (ZoneItemMenuBottomDialog) manager.findFragmentByTag("menu");
        assertEquals("取消关注", menuBack.binding.tvFollow.getText().toString());

        // Ends the recreated activity's life, so the shown dialogs go with it.
        controller.pause().stop().destroy();
    }
}
