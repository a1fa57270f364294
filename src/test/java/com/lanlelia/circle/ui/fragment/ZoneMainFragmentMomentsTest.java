/*
 * Launches the main screen with the privacy answer already stored and taps the third tab. It
 * checks that the tab opens on its first page: a ZoneMainFragment whose channelTag is dongtai. The
 * feed helper finds that fragment once its view exists. The test waits for a known moment to load,
 * then checks that a second moment is shown and that an album post is left out.
 */
package com.lanlelia.circle.ui.fragment;

import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.zone.AppZoneFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** The third bottom tab opens on the moments feed (channelTag dongtai): text and picture posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ZoneMainFragmentMomentsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheMomentsFeed() throws Exception {
        SPUtils.getInstance().put("agreement_dialog", "1");
        MainActivity main = LaunchSupport.launchToMain().get();
        AppZoneFragment tab = (AppZoneFragment) LaunchSupport.tapTab(main, com.lanlelia.ms.R.id.fragment_home_circle);
        assertNotNull(findText(tab.requireView(), "圈子"));
        // Index 0 is the page the tab opens on before any label is tapped.
        assertEquals(0, tab.mBinding.viewPager.getCurrentItem());

        // The wait needs both the fragment's view and a loaded post, because the feed fills from
        // the server after the fragment attaches.
        waitFor(() -> feed(tab) != null && findText(feed(tab).requireView(), "今天的日落") != null);
        View view = feed(tab).requireView();
        // The fragment's channelTag field must be dongtai on this page.
        assertEquals("dongtai", feed(tab).channelTag);
        assertNotNull(findText(view, "今天又送出了一个火箭"));
        // An album is not a moment.
        assertNull(findText(view, "写真图集 第一期"));
    }

    /**
     * Returns the first ZoneMainFragment child with a created view, or null, so it can be polled.
     * Callers look it up afresh instead of keeping a reference.
     */
    private static ZoneMainFragment feed(Fragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof ZoneMainFragment && f.getView() != null) {
                return (ZoneMainFragment) f;
            }
        }
        return null;
    }
}
