/*
 * Paging for the search results screen. Both actions call the ViewModel's search with the
 * fragment's searchContent and channelId. Load more first raises page by one, while refresh first
 * hides the empty view and sets page to 1.
 */
package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.fragment.ZoneSearchResultFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchResultRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneSearchResultFragment fragment;

    public SearchResultRefreshListener(ZoneSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more leaves the empty view as it is; only refresh hides it.
        ++ZoneSearchResultFragment.requireViewModel(fragment).page;
        fragment.mViewModel.search(fragment.searchContent, fragment.channelId);
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.hideEmptyView();
        ZoneSearchResultFragment.viewModelOf(fragment).page = 1;
        fragment.mViewModel.search(fragment.searchContent, fragment.channelId);
    }
}
