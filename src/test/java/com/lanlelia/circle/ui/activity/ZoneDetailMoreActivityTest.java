/*
 * Joins and then leaves circle 1 from its info page, checking the page's counts and button label
 * against the server after each step. It then checks the event the page leaves behind when it
 * closes. The page is built through its own controller rather than show, so the test can destroy
 * it before reading the sticky CircleAddEvent. tearDown clears sticky events so that the event
 * cannot reach the next test.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.ZoneTestSupport.call;
import static com.lanlelia.circle.ZoneTestSupport.closeAll;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.circle.ZoneTestSupport.show;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.event.CircleAddEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** The circle info page shows the circle, joins it and leaves it again against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w480dp-h2400dp")
public class ZoneDetailMoreActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        closeAll();
        server.stop();
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void showsTheCircleThenJoinsAndLeavesIt() throws Throwable {
        // 周雨桐 belongs to circle 2 only; circle 1 has three members and five posts in the seed.
        String token = login(server, "13800000002");
        FragmentActivity from = show(FragmentActivity.class, null);
        ZoneDetailMoreActivity.start(from, 1L);
        // The intent that start built is taken from the host and used to build the page directly.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The controller is kept so the test itself can drive the page's destroy step at the end.
        ActivityController<ZoneDetailMoreActivity> controller =
                Robolectric.buildActivity(ZoneDetailMoreActivity.class, intent).setup();
        ZoneDetailMoreActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.tv_circle_name);
        TextView people = activity.findViewById(R.id.tv_circle_number);
        TextView posts = activity.findViewById(R.id.tv_circle_tiezi);
        TextView button = activity.findViewById(R.id.tv_join_or_exit_btn);

        // The name appears once the circle's detail has loaded, and the other fields are checked
        // only after that.
        waitFor(() -> "摄影爱好者".contentEquals(name.getText()));
        assertEquals("分享你的每一张照片", ((TextView) activity.findViewById(R.id.tv_describe)).getText().toString());
        // The label shows the member count followed by a comma and a space, and the whole string
        // is compared: 3 members give "3人已加入, ".
        assertEquals("3人已加入, ", people.getText().toString());
        assertEquals("5个帖子", posts.getText().toString());
        assertEquals("加入圈子", button.getText().toString());

        button.performClick();
        // Joining switches the label and raises the count from 3 to 4; after that the server
        // reports isAttention 1 for this user.
        waitFor(() -> "退出圈子".contentEquals(button.getText()) && "4人已加入, ".contentEquals(people.getText()));
        assertTrue(call(server, "GET", "business/ms-circle-do/circleById", "id=1", token).contains("\"isAttention\":1"));

        button.performClick();
        // Leaving brings back both the label and the count of 3, and the server reports
        // isAttention 0.
        waitFor(() -> "加入圈子".contentEquals(button.getText()) && "3人已加入, ".contentEquals(people.getText()));
        assertTrue(call(server, "GET", "business/ms-circle-do/circleById", "id=1", token).contains("\"isAttention\":0"));

        // Closing the page tells the circle tab to show "我的" again.
        controller.pause().stop().destroy();
        // The event is sticky, so it can still be read after the page has been destroyed.
        assertTrue(EventBus.getDefault().getStickyEvent(CircleAddEvent.class).isAdd);
    }
}
