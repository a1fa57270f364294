package app.zone.hint;

import androidx.annotation.NonNull;

import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;

import e.r.a.b.d.b.f_2;
import e.r.a.b.d.d.h_2;

/**
 * 刷新举动事件
 */
public class ZoneDetailRefreshListener implements h_2 {

    public final ZoneDetailActivity activity;

    public ZoneDetailRefreshListener(ZoneDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Load more: commentPageNum is advanced before loadComments runs, so the request asks for the
     * next page.
     */
    @Override
    public void a(@NonNull f_2 refreshLayout) {
        ZoneNewsDetailViewModel viewModel = (ZoneNewsDetailViewModel) ZoneDetailActivity.viewModelOf(activity);
        viewModel.commentPageNum++;
        activity.mViewModel.loadComments(String.valueOf(activity.postId));
    }

    /**
     * Pull to refresh reloads through loadDataOf; commentPageNum is not reset here.
     */
    @Override
    public void d(@NonNull f_2 refreshLayout) {
        ZoneDetailActivity.loadDataOf(activity);
    }
}
