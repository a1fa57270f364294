/*
 * Every test starts StubServer on port 18080, points the utility library at the test application,
 * clears shared preferences and logs in by SMS as PHONE through WalletSupport. It then calls
 * ApiManager's api and blocks on the first answer. The follow test also registers on EventBus and
 * collects each FlagState in states, waiting through LaunchSupport.waitFor. tearDown unregisters
 * and stops the server after every test.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.ui.mine.activity.WalletSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.FlagState;
import app.util.AppHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stub.server.StubServer;

/**
 * The kinds of exchange the jobs rest on, through the app's own API classes against the stand-in
 * server: a paged list, a toggle, a form post that moves a balance, a search narrowed by a chip, a
 * refused profile edit and a video fetched into the players' cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkExchangeTest {

    /**
     * The account each test starts logged in as; the purchase test switches to another number
     * halfway.
     */
    private static final String PHONE = "13800000006";

    private StubServer server;
    private final List<FlagState> states = new ArrayList<>();

    @Before
    public void setUp() throws Throwable {
        server = StubServer.start(18080);
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing preferences before logging in keeps a session or flag from an earlier test out
        // of this one.
        SPUtils.getInstance().clear();
        loginAs(PHONE);
    }

    /** Logs in by SMS code and stores the session as the login screen stores it. */
    private void loginAs(String phone) throws Throwable {
        WalletSupport.logIn(server, phone);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void feedPagesCarryTotalAndPageCountAndEndEmpty() {
        Map<String, Object> query = new HashMap<>();
        query.put("pageNum", 1);
        query.put("pageSize", 4);
        BasePageBean<MsPostDTO> first = ApiManager.getInstance().api.getPostList(query).blockingFirst().data;
        assertEquals(4, first.records.size());
        // pages must be total divided by 4, rounded up. Example: a total of 10 gives (10 + 3) / 4
        // = 3 pages.
        assertEquals((first.total + 3) / 4, (long) first.pages);

        // One page past the last must come back with an empty record list, not an error.
        query.put("pageNum", first.pages + 1);
        assertTrue(ApiManager.getInstance().api.getPostList(query).blockingFirst().data.records.isEmpty());
    }

    @Test
    public void followTogglesOnTheServerAndPostsTheNewState() {
        EventBus.getDefault().register(this);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZoneCommonApiImpl zoneApi = new ZoneCommonApiImpl(activity, activity);
        // The first post of the list supplies the author to follow.
        MsPostDTO post = ApiManager.getInstance().api.getPostList(new HashMap<>()).blockingFirst().data.records.get(0);

        // follow is called twice with the same arguments, so the second call must undo the first;
        // awaitStates waits for each event before the next call.
        zoneApi.follow(post, false);
        awaitStates(1);
        zoneApi.follow(post, false);
        awaitStates(2);

        assertEquals(2, states.get(0).pageNum);
        assertEquals(post.user.id, states.get(0).userId);
        // The event's hasMore carries the follow state, so the second event must hold the opposite
        // of the first.
        assertEquals(!states.get(0).hasMore, states.get(1).hasMore);
        // The last event must match what the server's follow list says.
        assertEquals(states.get(1).hasMore, follows(post.user.id));
    }

    /** Whether the server lists the author among the current user's follows. */
    private boolean follows(Long authorId) {
        // The current user's id comes from the server, then the first 100 follows are searched; an
        // author beyond them would read as not followed.
        Long me = ApiManager.getInstance().api.getCurrentUserData().blockingFirst().data.authUser.id;
        for (com.lanlelia.login.bean.AuthUser user
                : ApiManager.getInstance().api.getFollowList(me, 1, 100).blockingFirst().data.records) {
            if (authorId.equals(user.id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingAPostMovesTheBalanceOrAnswersTheShortfallCode() throws Throwable {
        MsApi api = ApiManager.getInstance().api;
        AccountDetail before = api.getAccountDetail().blockingFirst().data;

        // Post 106 costs 5 diamonds on offer.
        assertEquals(0, api.buyPost(106L).blockingFirst().code);
        AccountDetail after = api.getAccountDetail().blockingFirst().data;
        // BigDecimal subtraction gives the diamonds spent. Example: 20 before and 15 after gives
        // 5.
        assertEquals(5, before.zuanshi.balance.subtract(after.zuanshi.balance).intValue());
        // compareTo is used rather than equals, so the same gold amount written with another scale
        // still counts as unchanged.
        assertEquals(0, before.gold.balance.compareTo(after.gold.balance));

        // A new user holds no diamonds: code 4 sends the app to the tasks, and nothing moves.
        loginAs("13900000099");
        BaseResponse<?> refused = api.buyPost(106L).blockingFirst();
        assertEquals(4, refused.code);
        // signum 0 means the diamond balance is exactly zero after the refusal.
        assertEquals(0, api.getAccountDetail().blockingFirst().data.zuanshi.balance.signum());
    }

    @Test
    public void aChannelGroupChipNarrowsTheSearchToItsChannels() {
        MsApi api = ApiManager.getInstance().api;
        // The call with chip 0 is the unfiltered search that the narrowed one is compared with;
        // its first record holds both the channel groups and the posts.
        MsSearchDTO all = api.search(1, 10, "热舞", 0, null).blockingFirst().data.records.get(0);
        // The result screen's chips are the channel groups that hold results; 视频 comes first.
        assertEquals("视频", all.msChannelDOS.get(0).name);
        // The chip sent back to search is the group's id as an int.
        int chip = all.msChannelDOS.get(0).id.intValue();
        MsSearchDTO narrowed = api.search(1, 10, "热舞", chip, null).blockingFirst().data.records.get(0);
        // The dance class photos (post 110) are in 发现 only.
        assertEquals(4, all.msPostDTO.size());
        // Narrowing to the 视频 group drops one of the four posts.
        assertEquals(3, narrowed.msPostDTO.size());
    }

    @Test
    public void aRefusedProfileEditChangesNothing() {
        MsApi api = ApiManager.getInstance().api;
        AuthUser me = api.getCurrentUserData().blockingFirst().data.authUser;
        String name = me.nickName, sign = me.personalSignature;
        // The edit sends an empty nickname together with a changed signature, and the server must
        // answer 400.
        me.nickName = "";
        me.personalSignature = "新的签名";
        assertEquals(400, api.editCurrentUser(me).blockingFirst().code);
        AuthUser after = api.getCurrentUserData().blockingFirst().data.authUser;
        // Both fields must be unchanged, so the refusal drops the signature change too rather than
        // saving it alone.
        assertEquals(name, after.nickName);
        assertEquals(sign, after.personalSignature);
    }

    @Test
    public void aSeedVideoReachesThePlayersCache() throws Exception {
        HttpProxyCacheServer cache = AppHelper.getDownloader(RuntimeEnvironment.getApplication());
        String url = server.baseUrl() + "media/v105.mp4";
        // waitFor polls until the proxy address turns into a file: URI, which the proxy gives once
        // the whole video is cached.
        LaunchSupport.waitFor(() -> cache.getProxyUrl(url).startsWith("file:"));
        byte[] clip = Files.readAllBytes(Paths.get(URI.create(cache.getProxyUrl(url))));
        // In an MP4 file, bytes 4 to 7 name the first box type, which is ftyp, so the cached file
        // must be real video data.
        assertEquals("ftyp", new String(clip, 4, 4, StandardCharsets.US_ASCII));
    }

    @Subscribe
    public void onFlagState(FlagState state) {
        // EventBus delivers each FlagState here, and states keeps them in arrival order.
        states.add(state);
    }

    private void awaitStates(int count) {
        LaunchSupport.waitFor(() -> states.size() >= count);
        // The exact count is checked too, so an extra event fails the test rather than being
        // ignored.
        assertEquals(count, states.size());
    }
}
