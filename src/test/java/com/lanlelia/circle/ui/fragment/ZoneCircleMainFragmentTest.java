/*
 * Logs a user in, launches the main screen and taps the third tab. It then switches the tab's
 * pager to the circles page and checks the recommended sub-page, the circle banner and the mine
 * sub-page in that order. Each step waits for the child fragment that child finds, because pages
 * attach and load asynchronously. The mine list is finally compared with the server's own
 * myCircleList answer for the same token. tearDown also drops sticky EventBus events, which would
 * otherwise outlive the test.
 */
package com.lanlelia.circle.ui.fragment;

import static com.lanlelia.circle.ZoneTestSupport.call;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.login;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.view.MsBannerView;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.zone.AppZoneFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** The third bottom tab's circles page lists the recommended circles, the circle banner and my circles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ZoneCircleMainFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        SPUtils.getInstance().clear();
        // Sticky events stay in the default EventBus after delivery; removing them keeps a later
        // test from receiving this one's.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Returns the first child of the given type whose view exists, or null. Fragments without a
     * created view are skipped, so callers can poll it until the page is built.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void listsRecommendedCirclesThenMine() throws Throwable {
        // 周雨桐 has joined 舞蹈圈 only.
        String token = login(server, "13800000002");
        SPUtils.getInstance().put("agreement_dialog", "1");
        MainActivity main = LaunchSupport.launchToMain().get();
        AppZoneFragment tab = (AppZoneFragment) LaunchSupport.tapTab(main, com.lanlelia.ms.R.id.fragment_home_circle);
        findText(tab.requireView(), "圈子").performClick();
        // Index 1 confirms that the tap on the 圈子 label moved the tab's outer pager to the circles
        // page.
        assertEquals(1, tab.mBinding.viewPager.getCurrentItem());
        waitFor(() -> child(tab, ZoneCircleMainFragment.class) != null);
        ZoneCircleMainFragment circles = child(tab, ZoneCircleMainFragment.class);
        waitFor(() -> child(circles, ZoneCircleMainRecommendFragment.class) != null);
        View recommended = child(circles, ZoneCircleMainRecommendFragment.class).requireView();

        waitFor(() -> findText(recommended, "旅行日记") != null);
        assertNotNull(findText(recommended, "摄影爱好者"));
        assertNotNull(findText(recommended, "分享你的每一张照片"));
        assertNotNull(findText(recommended, "帖子总数：5"));
        MsBannerView banner = circles.requireView().findViewById(R.id.banner_content);
        // The banner fills in after the page loads; the wait ensures one item is present before
        // its adPosition is read.
        waitFor(() -> banner.banner.getItemCount() == 1);
        assertEquals("3", banner.adPosition);

        findText(circles.requireView(), "我的").performClick();
        // This is the circles page's own inner pager, not the tab's outer one checked above; index
        // 1 is the mine sub-page.
        assertEquals(1, circles.mBinding.viewPager.getCurrentItem());
        waitFor(() -> child(circles, ZoneCircleMainMineFragment.class) != null);
        View mine = child(circles, ZoneCircleMainMineFragment.class).requireView();
        waitFor(() -> findText(mine, "舞蹈圈") != null);
        // A recommended circle the user has not joined must be absent from the mine list.
        assertNull(findText(mine, "摄影爱好者"));
        // The same token queries the server directly, so the joined circle shown on screen matches
        // the server's list.
        assertTrue(call(server, "POST", "business/ms-circle-do/myCircleList", "pageNum=1&pageSize=10", token)
                .contains("舞蹈圈"));
    }
}
