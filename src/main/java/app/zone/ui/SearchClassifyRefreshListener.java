/*
 * Paging for channel search results. Load more raises the ViewModel's page by one and reloads
 * channel posts. Refresh either resets page to 1 and reloads, or loads hot searches when the
 * channel tag is blank.
 */
package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.fragment.ZoneSearchClassifyFragment;

import com.blankj.utilcode.util.StringUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchClassifyRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneSearchClassifyFragment fragment;

    public SearchClassifyRefreshListener(ZoneSearchClassifyFragment fragment) {
        this.fragment = fragment;
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more has no blank-tag check, so it always goes to loadChannelPosts.
        ++ZoneSearchClassifyFragment.viewModelOf(fragment).page;
        fragment.loadChannelPosts();
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When StringUtils.isSpace(channelTag) is true, refresh loads hot searches instead and
        // leaves the page unchanged.
        if (StringUtils.isSpace(fragment.channelTag)) {
            fragment.mViewModel.loadHotSearch();
        } else {
            // A refresh with a tag restarts paging at 1 before reloading.
            fragment.mViewModel.page = 1;
            fragment.loadChannelPosts();
        }
    }
}
