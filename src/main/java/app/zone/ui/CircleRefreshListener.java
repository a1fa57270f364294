/*
 * Pull-to-refresh and load-more handler for the circle main screen. Both post a CircleDataEvent on
 * the default EventBus carrying the pager's current page, with true for refresh and false for load
 * more. Refresh also reloads the banner first.
 */
package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.databinding.ZoneFragmentCicleMainBindingImpl;
import com.lanlelia.circle.event.CircleDataEvent;
import com.lanlelia.circle.ui.fragment.ZoneCircleMainFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

public class CircleRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneCircleMainFragment fragment;

    public CircleRefreshListener(ZoneCircleMainFragment fragment) {
        this.fragment = fragment;
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the page the pager is showing now is named in the event.
        EventBus.getDefault().post(new CircleDataEvent(((ZoneFragmentCicleMainBindingImpl) ZoneCircleMainFragment.getBindingAlt(fragment)).viewPager.getCurrentItem(), false));
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((ZoneFragmentCicleMainBindingImpl) ZoneCircleMainFragment.getBinding(fragment)).bannerContent.reload();
        // Posted after the banner reload has been requested, with the flag set to true.
        EventBus.getDefault().post(new CircleDataEvent(((ZoneFragmentCicleMainBindingImpl) fragment.mBinding).viewPager.getCurrentItem(), true));
    }
}
