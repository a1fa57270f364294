package com.lanlelia.circle.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.bean.RecommendAttentionBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiManager;
import stub.server.StubServer;

import java.util.List;

/**
 * Job S7: after login the recommended users are listed, all ticked; with none ticked the follow
 * button only asks to pick someone, and the ticked ones are followed on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendAttentionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ZoneTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ZoneTestSupport.closeAll();
        server.stop();
    }

    @Test
    public void followTickedRecommendedUsers() throws Throwable {
        String token = ZoneTestSupport.login(server, "13800000005");
        // MainActivity asks for the list and starts the screen with it in a RecommendAttentionBean.
        BaseResponse<List<AuthUser>> response = ApiManager.getInstance().api.getRecommendedFollowerList().blockingFirst();
        assertTrue(response.data.size() > 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendAttentionActivity.class);
        intent.putExtra("data", new RecommendAttentionBean(response.data));
        RecommendAttentionActivity screen = ZoneTestSupport.show(RecommendAttentionActivity.class, intent);
        RecyclerView list = screen.mViewDataBinding.recyclerView;
        int count = response.data.size();
        ZoneTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        for (AuthUser user : screen.authUsers) {
            assertTrue(user.isChecked);
        }

        for (int i = 0; i < count; i++) {
            tapRow(list, i);
        }
        screen.mViewDataBinding.attentionButton.performClick();
        ZoneTestSupport.waitFor(() -> "\u8bf7\u5148\u9009\u62e9\u5173\u6ce8\u7528\u6237".equals(PeopleSupport.lastToast()));
        assertTrue(screen.authUsers.stream().noneMatch(user -> user.isChecked));

        tapRow(list, 0);
        long followed = screen.authUsers.get(0).id;
        screen.mViewDataBinding.attentionButton.performClick();
        ZoneTestSupport.waitFor(screen::isFinishing);

        String first = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail", "userId=" + followed, token);
        assertTrue(first, first.contains("\"follow\":true"));
        String second = ZoneTestSupport.call(server, "GET", "auth/user/getUserDetail",
                "userId=" + screen.authUsers.get(1).id, token);
        assertTrue(second, second.contains("\"follow\":false"));
    }

    /** Scrolls the row at position into view and taps it. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        ZoneTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
