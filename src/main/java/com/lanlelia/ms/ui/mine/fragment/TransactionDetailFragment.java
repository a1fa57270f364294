/*
 * Shows account transaction history as a paged list with pull-to-refresh and load-more, fed by
 * TransactionDetailMode. newInstance stores a type code in the arguments, and initViewObservable
 * maps it to the type field, sets up the adapter and listeners, observes accountHistoryLiveData
 * and asks for page 1. onRefresh and onLoadMore reset or advance pageNo and call
 * queryAccountHistory with that same type. Tapping a row opens a detail screen chosen by its
 * trxType.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.circle.bean.MineAccountHistoryBean;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentTransactionDetailBinding;
import com.lanlelia.ms.ui.mine.activity.MineOrderDetailActivity;
import com.lanlelia.ms.ui.mine.activity.MineOrderGiftDetailActivity;
import com.lanlelia.ms.ui.mine.adapter.TransactionDetailAdapter;
import com.lanlelia.ms.ui.mine.model.TransactionDetailMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TransactionDetailFragment extends BaseMvvmFragment<TransactionDetailMode, FragmentTransactionDetailBinding> implements OnRefreshListener, OnLoadMoreListener {

    public TransactionDetailAdapter adapter;
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Query type sent with every page request; it stays 0 when no argument maps to another value.
     */
    public int type = 0;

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

    /**
     * The type goes into the arguments bundle, which Android restores along with the fragment,
     * instead of into a field.
     */
    public static TransactionDetailFragment newInstance(int type) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        if (getArguments() != null) {
            int mType = getArguments().getInt("type");
            // Argument values 0, 1 and 2 pass through unchanged, 3 becomes type 4, and any other
            // value leaves type at 0; for example, newInstance(3) queries type 4.
            if (mType == 0) {
                this.type = 0;
            } else if (mType == 1) {
                this.type = 1;
            } else if (mType == 2) {
                this.type = 2;
            } else if (mType == 3) {
                this.type = 4;
            }
        }
        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);
        adapter = new TransactionDetailAdapter(getActivity(), null);
        adapter.setItemClickListener(this::onItemClick);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        showRecycleSkeleton(mBinding.recyclerView, adapter, R.layout.item_skeleton_user_follow);
        mViewModel.accountHistoryLiveData.observe(getViewLifecycleOwner(), list -> {
            hideSkeleton();
            ObservableArrayList<MineAccountHistoryBean> items = new ObservableArrayList<>();
            items.addAll(list);
            // A result that arrives while pull-to-refresh is active goes to setNewList; otherwise,
            // as for a load-more page, it goes to setList.
            if (mBinding.refreshLayout.isRefreshing()) {// 是刷新
                adapter.setNewList(items);
            } else {//是加在更多
                adapter.setList(items);
            }
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            // The empty state follows the adapter's count after the update.
            if (adapter.getItemCount() != 0) {
                hideEmptyView();
            } else {
                showNoDatas();
            }
        });
        // The first request uses page 1 and the type mapped above.
        mViewModel.queryAccountHistory(type, pageNo, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; the error handler below steps it back on failure.
        pageNo += 1;
        mViewModel.queryAccountHistory(type, pageNo, pageSize);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mViewModel.queryAccountHistory(type, pageNo, pageSize);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // A failed load-more rolls pageNo back to the last page that loaded: from 3 it returns to
        // 2, so the next load-more asks for 3 again. The guard keeps it from dropping below 1.
        if (mBinding.refreshLayout.isLoading() && pageNo > 1) {
            pageNo -= 1;
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Without rows, a ServerException means the no-data view and other failures mean the
        // network-error view; existing rows stay shown.
        if (adapter.getItemCount() == 0) {
            if (throwable instanceof ServerException) {
                showNoDatas();
            } else showNetError();
        } else hideEmptyView();
    }


    public void onItemClick(Object object, int pos) {
        if (object instanceof MineAccountHistoryBean) {
            MineAccountHistoryBean bean = (MineAccountHistoryBean) object;
            // The constants on the left keep a null trxType from throwing. BUY_VIP and RECHARGE
            // open the order detail with false, GIVEGIFTS opens the gift detail, and any other
            // type does nothing.
            if ("BUY_VIP".equals(bean.trxType) || "RECHARGE".equals(bean.trxType)) {
                MineOrderDetailActivity.start(getContext(), bean.id, false);
            } else if ("GIVEGIFTS".equals(bean.trxType)) {
                MineOrderGiftDetailActivity.start(getContext(), bean.id);
            }
        }

    }
}
