package com.lanlelia.circle.ui.fragment;

import static com.lanlelia.circle.ZoneTestSupport.closeAll;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.show;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.circle.ZoneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.ms.ui.zone.AppZoneFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** Z4: the zone tab opens on the moments feed (E7 channelTag dongtai): text and picture posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w480dp-h2400dp")
public class ZoneMainFragmentMomentsTest {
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
    }

    @Test
    public void showsTheMomentsFeed() throws Exception {
        FragmentActivity activity = show(FragmentActivity.class, null);
        AppZoneFragment tab = new AppZoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(0, tab.mBinding.viewPager.getCurrentItem());

        waitFor(() -> feed(tab) != null && findText(feed(tab).requireView(), "今天的日落") != null);
        View view = feed(tab).requireView();
        assertEquals("dongtai", feed(tab).channelTag);
        assertNotNull(findText(view, "今天又送出了一个火箭"));
        // An album is not a moment.
        assertNull(findText(view, "写真图集 第一期"));
    }

    private static ZoneMainFragment feed(Fragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof ZoneMainFragment && f.getView() != null) {
                return (ZoneMainFragment) f;
            }
        }
        return null;
    }
}
