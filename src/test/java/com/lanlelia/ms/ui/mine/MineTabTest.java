/*
 * Checks the Mine tab fragment first while logged out, then after a login, and compares what it
 * shows with what the app's own API returns from the StubServer. showTab adds a new MineFragment
 * to a plain host activity and idles the looper. The same host serves both states. The avatar
 * click is checked through the intent recorded on that host.
 */
package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.idle;
import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.login.bean.AuthUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiManager;
import app.config.FormatUtil;
import stub.server.StubServer;

/**
 * My summary on the Mine tab (user, level, follow and fan counts, balances, menu) as the server
 * holds it, and opening my own profile from the avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h2400dp")
public class MineTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        // No login here: the test logs in itself, after checking the logged-out tab.
        server = MineSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Shows the tab the way the main screen does: the fragment in its host activity. */
    private static MineFragment showTab(FragmentActivity host) {
        MineFragment tab = new MineFragment();
        // commitNow adds the fragment to the content view synchronously, so its views exist when
        // idle runs the work the fragment queued.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    @Test
    public void summaryShowsTheServersUserAndBalances() throws Throwable {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment loggedOut = showTab(host);
        assertEquals("请登录", loggedOut.mBinding.statText1.getText().toString());
        // Removing the first fragment before the login makes the second showTab build a new
        // fragment that loads the logged-in data from scratch.
        host.getSupportFragmentManager().beginTransaction().remove(loggedOut).commitNow();

        logIn(server, "13800000001");
        // The expected values are read through the same API the tab uses, so the assertions follow
        // whatever the server holds rather than fixed numbers.
        AuthUser user = ApiManager.getInstance().api.getCurrentUserData().blockingFirst().data.authUser;
        AccountDetail account = ApiManager.getInstance().api.getAccountDetail().blockingFirst().data;
        MineFragment tab = showTab(host);
        // Waits until the gold label shows the formatted balance; the later assertions read the
        // other labels directly once that label has been filled.
        waitFor(() -> FormatUtil.formatAmount(account.gold.getBalance())
                .equals(tab.mBinding.goldText.getText().toString()));
        assertEquals("摄影师1", tab.mBinding.statText1.getText().toString());
        assertEquals("LV." + user.level, tab.mBinding.statText2.getText().toString());
        assertEquals(String.valueOf(user.followSize), tab.mBinding.fansCountText.getText().toString());
        assertEquals(String.valueOf(user.fansSize), tab.mBinding.userIdText.getText().toString());
        assertEquals(FormatUtil.formatAmount(account.zuanshi.getBalance()), tab.mBinding.diamondText.getText().toString());
        assertEquals(FormatUtil.getMineMenuList().size(), tab.mBinding.recyclerView.getAdapter().getItemCount());

        // The avatar opens my own profile.
        tab.mBinding.avatarImage.performClick();
        // getNextStartedActivity returns and removes the intent the host recorded, because the
        // fragment starts the profile through its host.
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(ZonePersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The id extra is read as a long with -1 as the default, so a missing extra fails against
        // the user's id.
        assertEquals(user.id, (Long) profile.getLongExtra("id", -1));
        assertTrue(tab.isAdded());
    }
}
