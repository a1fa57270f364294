/*
 * Lists the current user's blacklist page by page and lets entries be removed. loadFirstPage and
 * onLoadMore send loadBlacklist requests using pageIndex and pageSize. The blacklistLiveData
 * observer replaces or extends the adapter rows, toggles load-more from the total, and steps
 * pageIndex back on a failed answer. The adapter calls unblockUser, whose answer arrives on
 * statesLiveData and, on success, reloads from page 1. Network failures reach
 * commonNetworkErrorListener, which also rolls the page back and picks the empty view.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityBalcklistBinding;
import com.lanlelia.ms.ui.mine.adapter.MineBlackListAdapter;
import com.lanlelia.ms.ui.mine.model.MineBlackListMode;

import app.util.ToastUtil;
import app.util.AppHelper;
import app.config.FormatUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MineBlackListActivity extends BaseMvvmActivity<MineBlackListMode, ActivityBalcklistBinding> implements
        OnRefreshListener, OnLoadMoreListener, MineBlackListAdapter.BlackListHost {

    /**
     * 1-based page of the latest request; the observer reads it to decide whether an answer
     * replaces or extends the list.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public MineBlackListAdapter adapter = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_balcklist;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        bindEmptyView(mViewDataBinding.emptyImageView, mViewDataBinding.recyclerView);

        mViewDataBinding.titleBar.setTitleText("黑名单");
        adapter = new MineBlackListAdapter(this, null);

        // Load-more stays off until an answer shows more rows exist than the pages loaded so far.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.recyclerView.setAdapter(adapter);

        mViewModel.blacklistLiveData.observe(this, authUserBasePageResponse -> {
            hideSkeleton();
            stopRefreshing();

            // 网络请求成功
            if (authUserBasePageResponse.getCode() == 0) {

                // 成功的加载成功且无数据
                if (authUserBasePageResponse.getData() == null ||
                        authUserBasePageResponse.getData().getTotal().longValue() == 0L) {
                    mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                    showNoDatas();
                    return;
                }

                ObservableArrayList<AuthUser> stores = new ObservableArrayList<>();
                stores.addAll(authUserBasePageResponse.getData().getRecords());

                // 加载成功
                hideEmptyView();
                // Page 1 replaces the rows and later pages are added after the rows shown, so
                // pageIndex must be updated before each request.
                if (pageIndex == 1) {
                    adapter.setNewList(stores);
                } else {
                    // Earlier rows go in front of the new page: with 10 rows shown and page 2
                    // bringing 10, the adapter gets a 20-row list in server order.
                    stores.addAll(0, adapter.items);
                    adapter.setList(stores);
                }

                // 判断没有更多
                if (pageIndex * pageSize < authUserBasePageResponse.getData().getTotal()) {
                    mViewDataBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                ToastUtil.show(authUserBasePageResponse.getMsg());
                // Stepping back means the next load-more asks again for the page that failed.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                showNetError();
            }
        });

        mViewModel.statesLiveData.observe(this, objectBaseResponse -> {
            FormatUtil.hideLoading();
            if (objectBaseResponse.isSuccess()) {
                ToastUtil.show(objectBaseResponse.getMsg());
                // After a successful unblock the whole list is reloaded from page 1 rather than
                // removing the row locally.
                loadFirstPage();
            } else {
                ToastUtil.show(objectBaseResponse.getMsg());
            }
        });
        mViewModel.errorLiveData.observe(this, throwable -> {
            FormatUtil.hideLoading();
            ToastUtil.show(throwable.getMessage());
        });

        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        mViewDataBinding.refreshLayout.setOnRefreshListener(this);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(this);
        // Gives the adapter this activity as its host before the first page is requested.
        adapter.activity = this;
        loadFirstPage();
        // The skeleton stays over the list until the blacklist observer or the error listener
        // hides it.
        showRecycleSkeleton(mViewDataBinding.recyclerView, adapter, R.layout.tutor_list_item_skeleton);
    }

    public final void loadFirstPage() {
        pageIndex = 1;
        // The user id is read from AppHelper.getCurrentUser() on every call, not cached.
        mViewModel.loadBlacklist(AppHelper.getCurrentUser().id, pageIndex, pageSize);
    }

    public final void stopRefreshing() {
        // Each finish call runs only for the gesture that is in progress.
        if (mViewDataBinding.refreshLayout.isLoading()) {
            mViewDataBinding.refreshLayout.finishLoadMore();
        }
        if (mViewDataBinding.refreshLayout.isRefreshing()) {
            mViewDataBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public Class<MineBlackListMode> onBindViewModel() {
        return MineBlackListMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void commonNetworkErrorListener(@NonNull Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // Only a failed load-more rolls back; a failed refresh leaves pageIndex at 1.
        if (mViewDataBinding.refreshLayout.isLoading() && pageIndex > 1) {
            pageIndex -= 1;
        }
        mViewDataBinding.refreshLayout.finishRefresh();
        mViewDataBinding.refreshLayout.finishLoadMore();

        hideSkeleton();

        // Rows already shown stay visible; an empty list shows the no-data view for a
        // ServerException and the network-error view for anything else.
        if (adapter.getItemCount() == 0) {
            if (throwable instanceof ServerException) {
                showNoDatas();
            } else {
                showNetError();
            }
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void unblockUser(ObservableArrayList datas, int index, View view) {
        FormatUtil.showLoading(mContext);
        // The item at index must be an AuthUser; its id is what loadStates receives.
        mViewModel.loadStates(((AuthUser) datas.get(index)).getId());
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        // Incremented before the request, so the observer treats the answer as a later page and
        // appends it.
        pageIndex += 1;
        mViewModel.loadBlacklist(AppHelper.getCurrentUser().id, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        loadFirstPage();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineBlackListActivity.class);
        context.startActivity(intent);
    }
}
