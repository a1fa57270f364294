/*
 * Opens the topic screen for one topic tag against the stub server. It then searches the view tree
 * for text to check that the header shows the tag name and that the list holds only the posts
 * carrying that tag. setUp starts the server before each test. tearDown stops it and clears the
 * shared preferences, so stored state does not reach the next test.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.DiscoverTestSupport.open;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.bean.MsTopicTagDO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** A topic's page lists the posts carrying that topic and no others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class ZoneTagFilteringActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DiscoverTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // SPUtils keeps its preferences for the whole run, so clearing them here keeps this test's
        // answers and tokens away from later tests.
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheTopicsPosts() throws Exception {
        // What a tap on the "#写真" span of a card hands over.
        MsTopicTagDO tag = new MsTopicTagDO();
        tag.tagId = 4L;
        tag.tagName = "写真";
        // The launcher lambda gets the starting context and builds the intent through the
        // activity's own start method, so the tag reaches the screen the way a tap would hand it
        // over.
        ZoneTagFilteringActivity activity = open(ZoneTagFilteringActivity.class, from -> ZoneTagFilteringActivity.start(from, tag));
        View root = activity.mViewDataBinding.getRoot();

        assertNotNull(findText(root, "写真"));
        // channelTag "huati", foreignId 4: both albums tagged 写真, not the other posts.
        waitFor(() -> findText(root, "限时免费图集") != null && findText(root, "写真图集 第一期") != null);
        // The absence checks run only after the wait has seen both albums; before the list loads
        // they would pass trivially.
        assertNull(findText(root, "今天的日落"));
        assertNull(findText(root, "热舞 第一支"));
    }
}
