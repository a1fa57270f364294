/*
 * Opens a circle's page through its real start method from a host activity and checks it against
 * the stub server's seed data. Its tabs must appear, the latest list must hold only this circle's
 * posts, and the third tab must load the circle's members. Every activity goes through show, so
 * tearDown's closeAll ends both of them.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.ZoneTestSupport.closeAll;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.show;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** A circle's page with its latest posts and, on the third tab, its active members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w480dp-h2400dp")
public class ZoneCircleDetailListActvityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        closeAll();
        server.stop();
        // Clearing preferences stops anything this test stored from reaching the next test.
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheCirclesPostsThenItsMembers() throws Exception {
        // The host is opened through show, so closeAll ends it together with the circle page.
        FragmentActivity from = show(FragmentActivity.class, null);
        // start puts id 2 and the name into the intent, and the name is then expected as shown
        // text.
        ZoneCircleDetailListActvity.start(from, 2L, "舞蹈圈");
        ZoneCircleDetailListActvity activity = show(ZoneCircleDetailListActvity.class,
                shadowOf(from).getNextStartedActivity());
        View root = activity.binding.getRoot();

        assertNotNull(findText(root, "舞蹈圈"));
        assertNotNull(findText(root, "最新"));
        assertNotNull(findText(root, "红人"));
        // 舞蹈圈's posts (quanzi_zuixin, foreignId 2); another circle's post stays out.
        waitFor(() -> findText(root, "周末的舞蹈课") != null);
        assertNotNull(findText(root, "热舞 第一支"));
        // A post from another circle must not appear, which shows that the list is filtered by
        // circle.
        assertNull(findText(root, "今天的日落"));

        // The third tab lists the circle's members.
        findText(root, "红人").performClick();
        // The wait ends only when both member names are shown at the same time.
        waitFor(() -> findText(root, "舞者阿七") != null && findText(root, "周雨桐") != null);
    }
}
