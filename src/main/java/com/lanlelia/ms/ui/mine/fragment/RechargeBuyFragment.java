/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, fed by
 * TransactionDetailMode. initViewObservable sets up the adapter, listeners and skeleton, observes
 * orderListLiveData and asks for page 1. onRefresh and onLoadMore reset or advance pageNo before
 * each queryOrders call. Each result ends in the observer or in commonNetworkErrorListener, which
 * stop both indicators and choose between the rows, the no-data view and the network-error view.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentTransactionDetailBinding;
import com.lanlelia.ms.ui.mine.activity.MineOrderDetailActivity;
import com.lanlelia.ms.ui.mine.adapter.RechargeDetailAdapter;
import com.lanlelia.ms.ui.mine.model.TransactionDetailMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RechargeBuyFragment extends BaseMvvmFragment<TransactionDetailMode, FragmentTransactionDetailBinding> implements OnRefreshListener, OnLoadMoreListener {

    public RechargeDetailAdapter adapter;
    /**
     * Next page to ask for, starting at 1.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_transaction_detail;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Class<TransactionDetailMode> onBindViewModel() {
        return TransactionDetailMode.class;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void initViewObservable() {
        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);

        adapter = new RechargeDetailAdapter(getActivity(), null);
        adapter.setItemClickListener(this::onItemClick);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        showRecycleSkeleton(mBinding.recyclerView, adapter, R.layout.item_skeleton_user_follow);
        mViewModel.orderListLiveData.observe(getViewLifecycleOwner(), list -> {
            hideSkeleton();
            // The adapter gets a fresh ObservableArrayList copy rather than the list held by the
            // LiveData.
            ObservableArrayList<MsOrderDO> items = new ObservableArrayList<>();
            items.addAll(list);
            // The refresh indicator picks the branch: a pull-to-refresh result goes to setNewList,
            // and a load-more page goes to setList.
            if (mBinding.refreshLayout.isRefreshing()) {// 是刷新
                adapter.setNewList(items);
            } else {//是加在更多
                adapter.setList(items);
            }
            // Both indicators stop here because one observer serves refresh and load-more alike.
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            // This is judged by the adapter's count after the update, not by the size of this
            // page.
            if (adapter.getItemCount() != 0) {
                hideEmptyView();
            } else {
                showNoDatas();
            }
        });
        mViewModel.queryOrders(pageNo, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; commonNetworkErrorListener lowers it again if this load-more
        // fails.
        pageNo += 1;
        mViewModel.queryOrders(pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at 1 makes the following load-more ask for page 2.
        pageNo = 1;
        mViewModel.queryOrders(pageNo, pageSize);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // A failed load-more goes back to the last page that arrived, so the next try asks for it again.
        if (mBinding.refreshLayout.isLoading() && pageNo > 1) {
            pageNo -= 1;
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // With no rows, a ServerException shows the no-data view and any other failure shows the
        // network-error view; rows already shown stay visible and the empty view is hidden.
        if (adapter.getItemCount() == 0) {
            if (throwable instanceof ServerException) {
                showNoDatas();
            } else showNetError();
        } else hideEmptyView();
    }

    /**
     * Rows that are not MsOrderDO are ignored; the order id is narrowed to int and passed with
     * true as the third argument.
     */
    public void onItemClick(Object object, int pos) {
        if (object instanceof MsOrderDO) {
            MsOrderDO order = (MsOrderDO) object;
            MineOrderDetailActivity.start(getContext(), order.id.intValue(), true);
        }
    }

}
