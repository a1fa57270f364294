package com.lanlelia.ms.ui.discover;

import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.ui.fragment.DiscoverMainFragment;
import com.lanlelia.circle.viewmodel.ZoneMainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiManager;
import app.common.CircleApplication;
import app.channel.ChannelManager;
import stub.server.StubServer;

/** D1: the discover tab's channel tabs and the first channel's post feed, refreshed and paged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h900dp")
public class DiscoverFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DiscoverTestSupport.start();
        // The refresh header and footer the application class registers for every refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CircleApplication::createRefreshHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CircleApplication::createRefreshFooter);
        // The channel groups the splash screen loads at start-up.
        ChannelManager.getInstance().channelList = ApiManager.getInstance().api.getChannelList().blockingFirst().data;
    }

    @After
    public void tearDown() {
        server.stop();
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheChannelFeedRefreshesAndPages() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        View root = discover.getView();

        // Channel tabs of the second group (发现), and the 推荐 feed (E7 channelTag "tuijian").
        try {
            waitFor(() -> findText(root, "图集") != null && findText(root, "今天又送出了一个火箭") != null);
        } catch (AssertionError e) {
            throw new AssertionError(DiscoverTestSupport.texts(root), e);
        }
        assertNotNull(findText(root, "动态"));
        DiscoverMainFragment feed = currentFeed(discover);
        ZoneMainViewModel model = (ZoneMainViewModel) feed.mViewModel;
        assertEquals(10, model.posts.size());

        // Load more asks for page 2, which is past the end: the feed keeps its ten posts.
        ((com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBinding) feed.mBinding).refreshLayout.autoLoadMore();
        waitFor(() -> model.pageNum == 2);
        waitFor(() -> !((com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBinding) feed.mBinding).refreshLayout.isLoading());
        assertEquals(10, model.posts.size());

        // Pull to refresh reloads the channel from page 1.
        discover.mBinding.refreshLayout.autoRefresh();
        waitFor(() -> model.pageNum == 1 && !discover.mBinding.refreshLayout.isRefreshing());
        assertEquals(10, model.posts.size());
        assertNotNull(findText(root, "今天又送出了一个火箭"));
    }

    private static DiscoverMainFragment currentFeed(DiscoverFragment discover) {
        for (Fragment f : discover.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoverMainFragment && f.isResumed()) {
                return (DiscoverMainFragment) f;
            }
        }
        throw new AssertionError("no channel page");
    }
}
