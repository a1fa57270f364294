/*
 * Fragment showing a follower list from MineRelationShipModel in a pull-to-refresh list. onRefresh
 * clears the view model's followerList and posts it, and onLoadMore reposts it unchanged. The
 * observer in initViewObservable stops both indicators and switches between the empty view and the
 * list. No code here adds items to followerList, and onResume triggers a refresh each time the
 * screen returns.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.ms.databinding.FragmentMineBuddyBinding;
import com.lanlelia.ms.ui.mine.adapter.MineRelationShipAdapter;
import com.lanlelia.ms.ui.mine.model.MineRelationShipModel;
import com.lanlelia.ms.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Deprecated
public class MineBuddyFragment extends BaseMvvmFragment<MineRelationShipModel, FragmentMineBuddyBinding> implements OnRefreshListener, OnLoadMoreListener {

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


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Posts the same list without changing it, so the observer redraws whatever followerList
        // already holds.
        mViewModel.relationLiveData.postValue(mViewModel.followerList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list first means the observer sees size 0 and shows the empty view.
        mViewModel.followerList.clear();
        mViewModel.relationLiveData.postValue(mViewModel.followerList);
    }


    @Override
    public void initViewObservable() {
        // The adapter is local, so only the observer lambda below can hand it new lists.
        MineRelationShipAdapter mAdp = new MineRelationShipAdapter(getActivity(), null);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // 设置刷新/加载监听
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdp);

        // finishRefresh() and finishLoadMore() are both called before the size check, whichever
        // callback posted the value.
        mViewModel.relationLiveData.observe(getViewLifecycleOwner(), followerBeans -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            if(followerBeans.size() == 0) {
                showEmpty();
            } else {
                showList();
                mAdp.setList(followerBeans);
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

    @Override
    public void onResume() {
        super.onResume();
        // This reaches onRefresh through the layout's refresh listener, clearing the list again on
        // every resume.
        mBinding.refreshLayout.autoRefresh();
    }

}
