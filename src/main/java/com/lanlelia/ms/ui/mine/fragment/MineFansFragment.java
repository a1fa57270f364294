/*
 * Fragment listing followers page by page through MineRelationShipModel.loadFollowers, with a
 * skeleton shown until the first answer. Refresh and load-more both call loadFollowers with the
 * page counter. Results arrive through followerLiveData, whose observer stops both indicators,
 * hides the skeleton and shows either the empty view or the adapter's list. Network errors go to
 * commonNetworkErrorListener instead. Both paths read the adapter field, which initDataAndEvent
 * creates.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.ms.databinding.FragmentMineBuddyBinding;
import com.lanlelia.ms.ui.mine.adapter.MineRelationShipAdapter;
import com.lanlelia.ms.ui.mine.model.MineRelationShipModel;
import com.lanlelia.ms.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 粉丝
 */
public class MineFansFragment extends BaseMvvmFragment<MineRelationShipModel, FragmentMineBuddyBinding> implements OnRefreshListener, OnLoadMoreListener {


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


    /**
     * Starts at 1; onRefresh() resets it and onLoadMore() raises it before loading, so two
     * onLoadMore() calls leave it at 3.
     */
    public int page = 1;
    public MineRelationShipAdapter adapter;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; commonNetworkErrorListener lowers it again when the
        // load-more fails.
        page++;
        mViewModel.loadFollowers(page);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // isLoading() is true only during a load-more. A failed refresh therefore keeps page at 1,
        // while a failed load-more of page 3 drops it back to 2, so the next pull asks for page 3
        // again.
        if (mBinding.refreshLayout.isLoading() && page > 1) {
            page--;
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        hideSkeleton();
        // When nothing is shown yet, a ServerException gives the no-data view and any other error
        // gives the network error view; when rows are already shown, the empty view is hidden and
        // those rows stay.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // A refresh always asks for the first page again, whatever page load-more had reached.
        mViewModel.loadFollowers(page);
    }


    @Override
    public void initDataAndEvent() {
        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);
        adapter = new MineRelationShipAdapter(getActivity(), null);
        // 设置刷新/加载监听
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The skeleton rows use the follow-item skeleton layout and stay until the observer or the
        // error handler calls hideSkeleton().
        showRecycleSkeleton(mBinding.recyclerView,adapter,R.layout.item_skeleton_user_follow);
        // The first request goes out without a pull, so the skeleton covers the wait.
        mViewModel.loadFollowers(page);
    }

    @Override
    public void initViewObservable() {
        mViewModel.followerLiveData.observe(getViewLifecycleOwner(), followerBeans -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            hideSkeleton();
            // An empty result uses this class's showEmpty(), not the showNoDatas() the error path
            // uses.
            if(followerBeans.size() == 0) {
                showEmpty();
            } else {
                showList();
                adapter.setList(followerBeans);
            }
        });
    }

    public void showList() {
        mBinding.emptyView.hide();
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        mBinding.emptyView.show();
        mBinding.recyclerView.setVisibility(View.GONE);
    }


}
