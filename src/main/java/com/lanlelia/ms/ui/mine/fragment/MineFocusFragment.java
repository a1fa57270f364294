package com.lanlelia.ms.ui.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.ms.databinding.FragmentMineBuddyBinding;
import com.lanlelia.ms.ui.mine.adapter.MineRelationShipAdapter;
import com.lanlelia.ms.ui.mine.model.MineRelationShipModel;
import com.lanlelia.ms.R;

import app.model.FlagState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the users I follow page by page and reloads when a FlagState event with pageNum 2 arrives.
 */
public class MineFocusFragment extends BaseMvvmFragment<MineRelationShipModel, FragmentMineBuddyBinding> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_buddy;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public Class<MineRelationShipModel> onBindViewModel() {
        return MineRelationShipModel.class;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public MineRelationShipAdapter adapter;
    /**
     * Starts at 1; onRefresh() resets it and onLoadMore() raises it before each load.
     */
    public int page = 1;
    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // Only a failed load-more undoes the increment from onLoadMore: a failure on page 2
        // returns it to 1, and a failed refresh leaves it at 1.
        if (mBinding.refreshLayout.isLoading() && page > 1) {
            page--;
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        hideSkeleton();
        // An empty adapter chooses between the no-data view for a ServerException and the network
        // error view for anything else; rows already shown stay visible.
        if(adapter.getItemCount() == 0){
            if(throwable instanceof ServerException){
                showNoDatas();
            }else {
                showNetError();
            }
        }else {
            hideEmptyView();
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request, so the view model is asked for the next page,
        // and the error handler lowers it if that fails.
        page++;
        mViewModel.loadFollowing(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mViewModel.loadFollowing(page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataAndEvent() {
        // This registration is paired with unregister() in onDestroy, and events reach
        // onRefreshEvent only while the fragment is registered.
        EventBus.getDefault().register(this);
        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);
        adapter = new MineRelationShipAdapter(getActivity(), null);
        // 设置刷新/加载监听
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        showRecycleSkeleton(mBinding.recyclerView,adapter,R.layout.item_skeleton_user_follow);
        mViewModel.loadFollowing(page);
    }

    @Override
    public void initViewObservable() {
        mViewModel.followingLiveData.observe(getViewLifecycleOwner(), followResultBeans -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            hideSkeleton();
            // An empty answer uses the base class's no-data view on the empty view bound in
            // initDataAndEvent; otherwise the empty view is hidden and the adapter gets the list.
            if(followResultBeans.size() == 0) {
                showNoDatas();
            } else {
                hideEmptyView();
                adapter.setList(followResultBeans);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState pageNumEvent) {
        if(pageNumEvent.pageNum == 2) {
            // autoRefresh goes through onRefresh, so the list restarts at page 1; any other
            // pageNum is ignored.
            mBinding.refreshLayout.autoRefresh();
        }
    }

}
