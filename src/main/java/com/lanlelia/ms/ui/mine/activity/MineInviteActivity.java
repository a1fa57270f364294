/*
 * Shows the people the user has invited, paged, with the total in a summary line.
 * initViewDataBinding creates the adapter and the list layout; initDataAndEvent wires refresh,
 * load-more and row clicks, then requests page 1; initViewObservable handles each answer from
 * inviteLiveData. pageNumber is shared by all of them: the listeners set it before each request,
 * and the observer reads it to choose between replacing and appending. The error listener steps it
 * back after a failed load-more. A row click opens that user's personal page.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.MineActivityInviteBinding;
import com.lanlelia.ms.ui.mine.model.MineInviteViewModel;

import app.common.StringUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.image.loader.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 邀请列表界面
 *
 */
public class MineInviteActivity extends BaseMvvmActivity<MineInviteViewModel, MineActivityInviteBinding> {

    /**
     * Assigned in initViewDataBinding; initDataAndEvent dereferences it, so it must exist by then.
     */
    public BaseQuickAdapter inviteAdapter;
    /**
     * 1-based page of the latest request.
     */
    public int pageNumber = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_activity_invite;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        bindEmptyView(mViewDataBinding.emptyView, mViewDataBinding.recyclerView);
        mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request so the answer is appended;
                // commonNetworkErrorListener steps it back if the request fails.
                pageNumber++;
                mViewModel.loadInvites(pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumber = 1;
                mViewModel.loadInvites(pageNumber);
            }
        });
        inviteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes the adapter's data list, and each item is cast to
                // AuthUser.
                ZonePersonalDetailsActivity.start(MineInviteActivity.this.mContext, ((AuthUser) adapter.getData().get(position)).id);
            }
        });
        // The first page is requested before the skeleton is shown; the observer or the error
        // listener hides it once an answer or failure arrives.
        mViewModel.loadInvites(pageNumber);

        showRecycleSkeleton(mViewDataBinding.recyclerView, inviteAdapter, R.layout.mine_invite_item_skeleton);
        // With no network available the error view is shown at once, without waiting for the
        // request to fail.
        if (!StringUtils.isNetworkAvailable()) {
            showNetError();
        }

    }

    @Override
    public void initViewDataBinding() {
        super.initViewDataBinding();

        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> finish());
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewDataBinding.recyclerView.setAdapter(inviteAdapter = new BaseQuickAdapter(R.layout.mine_invite_item, null) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object o) {
                AuthUser authUser = (AuthUser) o;
                // Each row shows the user's avatar, nickname and createTime as received.
                GlideImageLoader.getInstance().loadForContextSized(MineInviteActivity.this.mContext, (ImageView) baseViewHolder.getView(R.id.iconView), authUser.avatar, R.drawable.user_head);
                baseViewHolder.setText(R.id.nameView, authUser.nickName);
                baseViewHolder.setText(R.id.timeView, authUser.createTime);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.inviteLiveData.observe(this, new Observer<BasePageBean<AuthUser>>() {
            @Override
            public void onChanged(BasePageBean<AuthUser> basePageBean) {
                mViewDataBinding.refreshLayout.finishRefresh();
                mViewDataBinding.refreshLayout.finishLoadMore();
                hideSkeleton();
                // Shows the server's total, not the number of rows loaded so far.
                mViewDataBinding.summaryView.setText("" + basePageBean.total);
                // The first page goes through setList; later pages are appended with addData.
                if (pageNumber == 1) {
                    inviteAdapter.setList(basePageBean.records);
                } else {
                    inviteAdapter.addData(basePageBean.records);
                }
                // Example: when the answer reports pages 3, the answer for page 3 marks load-more
                // as finished with no more data.
                if (pageNumber == basePageBean.pages.longValue()) {
                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Checked after the rows are updated, so an empty first page shows the
                // none_invite_data message.
                if (inviteAdapter.getData().size() == 0) {
                    showEmptyView(getString(R.string.none_invite_data), "");
                } else {
                    hideEmptyView();
                }
            }
        });
    }

    @Override
    public Class<MineInviteViewModel> onBindViewModel() {
        return MineInviteViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void commonNetworkErrorListener(@NonNull Throwable e) {
        super.commonNetworkErrorListener(e);

        mViewDataBinding.refreshLayout.finishRefresh();
        mViewDataBinding.refreshLayout.finishLoadMore();
        // A failed load-more is rolled back so the next attempt repeats the same page; on page 1
        // nothing changes.
        if (pageNumber > 1) {
            pageNumber--;
        }

        hideSkeleton();

        // Rows already shown stay in place after an error; only an empty list switches to the
        // error view.
        if (inviteAdapter.getData().size() == 0) {
            showNetError();
        }
    }
}
