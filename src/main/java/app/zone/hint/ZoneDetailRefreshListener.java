/*
 * Pull handling for the post detail list. Load-more advances the comment page counter and loads
 * comments for activity.postId. Pull-to-refresh hands off to ZoneDetailActivity.loadDataOf.
 */
package app.zone.hint;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 刷新举动事件
 */
public class ZoneDetailRefreshListener implements OnRefreshLoadMoreListener {

    public final ZoneDetailActivity activity;

    public ZoneDetailRefreshListener(ZoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ZoneNewsDetailViewModel viewModel = (ZoneNewsDetailViewModel) ZoneDetailActivity.viewModelOf(activity);
        // The counter is advanced before loadComments runs, so a load that reads it asks for the
        // next page, for example page 2 after page 1.
        viewModel.commentPageNum++;
        activity.mViewModel.loadComments(String.valueOf(activity.postId));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ZoneDetailActivity.loadDataOf(activity);
    }
}
