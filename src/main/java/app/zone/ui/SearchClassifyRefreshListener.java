package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.fragment.ZoneSearchClassifyFragment;

import d.a.a.b;

import e.r.a.b.d.b.RefreshLayout;
import e.r.a.b.d.d.OnRefreshLoadMoreListener;

public class SearchClassifyRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneSearchClassifyFragment fragment;

    public SearchClassifyRefreshListener(ZoneSearchClassifyFragment fragment) {
        this.fragment = fragment;
    }

    // 加载更多
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // The page is bumped before loading so the request fetches the next page.
        ++ZoneSearchClassifyFragment.viewModelOf(fragment).page;
        fragment.mainViewModel.loadData(fragment.channelTag, "", 0);
    }

    // 刷新
    @Override
    public void d(@NonNull RefreshLayout refreshLayout) {
        // When b.Y(channelTag) is true, refresh loads hot searches instead and leaves the page
        // unchanged.
        if (b.Y(fragment.channelTag)) {
            fragment.mViewModel.loadHotSearch();
        } else {
            fragment.mViewModel.page = 1;
            fragment.mainViewModel.loadData(fragment.channelTag, "", 0);
        }
    }
}
