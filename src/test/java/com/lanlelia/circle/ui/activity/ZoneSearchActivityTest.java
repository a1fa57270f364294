/*
 * Reaches the search screen the way a user does, from the main screen's video tab, then checks the
 * landing fragment and the result fragment against the stub server's data. open stores the
 * agreement flag in SPUtils, launches the main activity, taps the search bar and launches the
 * recorded intent by hand. Texts are found with findText anywhere under a view, so checks do not
 * depend on layout ids. tearDown closes the screens, the main activity and the server, and clears
 * SPUtils so each test starts from the same preferences.
 */
package com.lanlelia.circle.ui.activity;

import static com.lanlelia.circle.ZoneTestSupport.closeAll;
import static com.lanlelia.circle.ZoneTestSupport.findText;
import static com.lanlelia.circle.ZoneTestSupport.show;
import static com.lanlelia.circle.ZoneTestSupport.startServer;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.R;
import com.lanlelia.ms.LaunchSupport;
import com.lanlelia.ms.MainActivity;
import com.lanlelia.ms.ui.video.VideoFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * F1 and F2: the search landing (hot users and tags, history chips, a category feed) and a keyword
 * search with its results, an empty search, and the way back to the landing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ZoneSearchActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        closeAll();
        LaunchSupport.closeMain();
        server.stop();
        SPUtils.getInstance().clear();
    }

    /** Opens the search screen by the search bar of the video tab, where the main screen opens. */
    private ZoneSearchActivity open() {
        // Stored before launchToMain so the main screen starts with that preference already set.
        SPUtils.getInstance().put("agreement_dialog", "1");
        MainActivity main = LaunchSupport.launchToMain().get();
        ((VideoFragment) LaunchSupport.shownTab(main)).mBinding.tabContainer.performClick();
        // A tap only records the next started activity; show launches it, and the looper is idled
        // so pending work runs before views are read.
        ZoneSearchActivity activity = show(ZoneSearchActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void landingShowsHotUsersTagsHistoryAndACategoryFeed() throws Exception {
        ZoneSearchActivity activity = open();
        // requireView throws if the landing fragment's view has not been created.
        View landing = activity.classifyFragment.requireView();

        // Waits for the hot users to load before the other landing texts are asserted.
        waitFor(() -> findText(landing, "舞者阿七") != null);
        assertNotNull(findText(landing, "土豪老王"));
        assertNotNull(findText(landing, "旅行"));

        // A hot user opens that user's profile.
        findText(landing, "舞者阿七").performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZonePersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The -1 default tells a missing id extra apart from a real one.
        assertEquals(5L, profile.getLongExtra("id", -1L));

        // A history chip puts its keyword into the search box.
        View history = (View) landing.findViewById(R.id.iv_close).getParent();
        findText(history, "木子").performClick();
        // Idling lets the chip's click reach the box before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("木子", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());

        // The 图集 category lists the album posts (channelTag tuji).
        ((View) findText(landing, "图集").getParent()).performClick();
        waitFor(() -> findText(landing, "幕后花絮合集") != null);
        assertNotNull(findText(landing, "限时免费图集"));
        // A post that is not an album must be absent, showing the feed is filtered and not merely
        // appended to.
        assertNull(findText(landing, "今天的日落"));
    }

    @Test
    public void keywordSearchShowsResultsThenNothingFoundThenBackToLanding() throws Exception {
        ZoneSearchActivity activity = open();
        EditText box = activity.findViewById(R.id.et_content);
        box.setText("热舞");
        // Sends the search action to the box, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // resultFragment is null until the first search, so the wait checks it and its view before
        // looking for a result.
        waitFor(() -> activity.resultFragment != null && activity.resultFragment.getView() != null
                && findText(activity.resultFragment.getView(), "练习室日常") != null);
        View results = activity.resultFragment.getView();
        assertNotNull(findText(results, "相关标签"));
        assertNotNull(findText(results, "热舞"));
        // The channels with matching posts are offered as filters.
        assertNotNull(findText(results, "视频"));
        // With text in the box, the clear icon shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_clear).getVisibility());

        // A keyword nothing matches shows the empty view instead of the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty search is recognised by the list going GONE, then loot_view_container being
        // visible.
        waitFor(() -> results.findViewById(R.id.rv_zone).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, results.findViewById(R.id.loot_view_container).getVisibility());

        // Back leaves the results for the landing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.resultFragment);
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_clear).getVisibility());
    }
}
