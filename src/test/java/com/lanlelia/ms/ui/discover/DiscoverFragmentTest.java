/*
 * Tests the discover tab's channel tabs and its first channel's post feed against a server seeded
 * from a modified copy of the seed file. setUp adds an eleventh post to the 推荐 channel, so that
 * its first page holds ten posts and its oldest post falls onto page 2. setUp also sets the
 * refresh layouts' default header and footer and loads the channel list synchronously. The order
 * matters: the server must be running before that call, and all of this must be done before the
 * fragment is created. The test hosts the fragment in a plain FragmentActivity, then drives
 * load-more and pull-to-refresh and checks the view model's post list after each.
 */
package com.lanlelia.ms.ui.discover;

import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlelia.circle.DiscoverTestSupport;
import com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBinding;
import com.lanlelia.circle.ui.fragment.DiscoverMainFragment;
import com.lanlelia.circle.viewmodel.ZoneMainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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

/** The discover tab's channel tabs and the first channel's post feed, paged and refreshed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h900dp")
public class DiscoverFragmentTest {
    /**
     * One server per test: setUp starts it on the temporary seed file, and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        DiscoverTestSupport.start();
        // The seed with an eleventh post in 推荐, the newest, so that its oldest post is page 2.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // deepCopy is used so that changing the new post's properties leaves the existing post at
        // index 10 untouched in the array.
        JsonObject extra = seed.getAsJsonArray("posts").get(10).getAsJsonObject().deepCopy();
        // A new id, 113, so the added post cannot be confused with any seeded post, such as 101,
        // the one this test expects on page 2.
        extra.addProperty("id", 113);
        extra.addProperty("content", "第十一条推荐");
        extra.addProperty("gmtCreate", "2026-12-13 08:00:00");
        seed.getAsJsonArray("posts").add(extra);
        // The modified seed goes to a temporary file, so the seed file on disk stays as it is for
        // other tests.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(18080, file);
        // The refresh header and footer the application class registers for every refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CircleApplication::createRefreshHeader);
        // Default creators only apply to refresh layouts created after they are set, so they must
        // be set before the fragment inflates its layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CircleApplication::createRefreshFooter);
        // The channel groups the splash screen loads at start-up.
        ChannelManager.getInstance().channelList = ApiManager.getInstance().api.getChannelList().blockingFirst().data;
    }

    @After
    public void tearDown() {
        server.stop();
        // Preferences written during the test are cleared so they do not carry over into the next
        // test.
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheChannelFeedRefreshesAndPages() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // inflated view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        View root = discover.getView();

        // Channel tabs of the second group (发现), and the 推荐 feed (channelTag "tuijian").
        try {
            // Polls until both a channel tab and the newest post are on screen, that is, until the
            // channel list and the first page have been bound.
            waitFor(() -> findText(root, "图集") != null && findText(root, "第十一条推荐") != null);
        } catch (AssertionError e) {
            // On a timeout, the failure carries every text under the root view, which shows what
            // the screen held instead.
            throw new AssertionError(DiscoverTestSupport.texts(root), e);
        }
        assertNotNull(findText(root, "动态"));
        DiscoverMainFragment feed = currentFeed(discover);
        ZoneMainViewModel model = (ZoneMainViewModel) feed.mViewModel;
        // With eleven posts in the channel, the first page stops at ten.
        assertEquals(10, model.posts.size());

        // Load more appends page 2: the one post past the first ten, the channel's oldest.
        ZoneFragmentDiscoverMainBinding page = (ZoneFragmentDiscoverMainBinding) feed.mBinding;
        // This drives the feed's own refresh layout, so load-more fetches the next page of the
        // current channel.
        page.refreshLayout.autoLoadMore();
        // The test also waits for isLoading to clear, so the count is checked after loading has
        // ended, not while a page is still being added.
        waitFor(() -> model.posts.size() == 11 && !page.refreshLayout.isLoading());
        // The appended eleventh item is post 101, the channel's oldest, which the added newer post
        // pushed onto page 2.
        assertEquals(101L, (long) model.posts.get(10).post.id);
        assertEquals(11, feed.zoneAdapter.getItemCount());

        // Pull to refresh reloads the channel from page 1.
        discover.mBinding.refreshLayout.autoRefresh();
        // A size back at 10 shows that the refresh replaced the list with page 1 instead of
        // appending to it.
        waitFor(() -> model.posts.size() == 10 && !discover.mBinding.refreshLayout.isRefreshing());
        assertEquals(1, model.pageNum);
        assertNotNull(findText(root, "第十一条推荐"));
    }

    /**
     * Returns the resumed channel page, because the pager can keep neighbouring channel pages
     * alive in the child fragment manager. Throws an AssertionError if no channel page is resumed.
     */
    private static DiscoverMainFragment currentFeed(DiscoverFragment discover) {
        for (Fragment f : discover.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoverMainFragment && f.isResumed()) {
                return (DiscoverMainFragment) f;
            }
        }
        throw new AssertionError("no channel page");
    }
}
