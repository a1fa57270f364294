/*
 * Paging for the user ranking list. Load more raises the fragment's pageIndex by one, while
 * refresh hides the empty view and resets pageIndex to 1. Each then asks the ViewModel to load the
 * list for the current rankType and timeType.
 */
package app.zone.ui;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.fragment.UserRankingListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RankingRefreshListener implements OnRefreshLoadMoreListener {

  public final UserRankingListFragment fragment;

  public RankingRefreshListener(UserRankingListFragment fragment) {
    this.fragment = fragment;
  }

  // 加载更多
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // pageIndex is changed before the load is requested.
    ++fragment.pageIndex;
    fragment.mViewModel.loadRankingList(fragment.rankType, fragment.timeType);
  }

  // 刷新
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.hideEmptyView();
    fragment.pageIndex = 1;
    fragment.mViewModel.loadRankingList(fragment.rankType, fragment.timeType);
  }
}
