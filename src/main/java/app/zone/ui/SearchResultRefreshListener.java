package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.fragment.ZoneSearchResultFragment;

import e.r.a.b.d.b.RefreshLayout;
import e.r.a.b.d.d.OnRefreshLoadMoreListener;

public class SearchResultRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneSearchResultFragment fragment;

    public SearchResultRefreshListener(ZoneSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    // 加载更多
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the search so it requests the following page with the same query and
        // channel.
        ++ZoneSearchResultFragment.requireViewModel(fragment).page;
        fragment.mViewModel.search(fragment.searchContent, fragment.channelId);
    }

    // 刷新
    @Override
    public void d(@NonNull RefreshLayout refreshLayout) {
        // Refresh hides the empty view and restarts from page 1 before searching again.
        fragment.hideEmptyView();
        ZoneSearchResultFragment.viewModelOf(fragment).page = 1;
        fragment.mViewModel.search(fragment.searchContent, fragment.channelId);
    }
}
