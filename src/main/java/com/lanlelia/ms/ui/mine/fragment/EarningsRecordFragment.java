/*
 * Fragment that lists earnings records in a pull-to-refresh list, with the list held in its view
 * model. The refresh and load-more callbacks edit the view model's records list and post it to
 * recordsLiveData. The observer set up in initViewObservable then ends the refresh and switches
 * between the empty view and the list. onResume starts a refresh, so each time the screen comes
 * back the list is cleared and the empty view shows.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.ms.databinding.FragmentEarningsRecordBinding;
import com.lanlelia.ms.ui.mine.adapter.EarningsRecordAdapter;
import com.lanlelia.ms.ui.mine.bean.EarningsRecordBean;
import com.lanlelia.ms.ui.mine.model.EarningsRecordMode;
import com.lanlelia.ms.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class EarningsRecordFragment extends BaseMvvmFragment<EarningsRecordMode, FragmentEarningsRecordBinding> implements OnRefreshListener, OnLoadMoreListener {


    @Override
    public int onBindLayout() {
        return R.layout.fragment_earnings_record;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }



    @Override
    public void initViewObservable() {
        final EarningsRecordAdapter adapter = new EarningsRecordAdapter(getActivity(), null);
        // Load-more is switched off here, so onLoadMore is reached only if this is enabled again.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // 设置刷新/加载监听
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        mViewModel.recordsLiveData.observe(getViewLifecycleOwner(), new Observer<ObservableArrayList<EarningsRecordBean>>() {
            @Override
            public void onChanged(ObservableArrayList<EarningsRecordBean> recordsLiveData) {
                mBinding.refreshLayout.finishRefresh();
                // This runs for every post, even when the same list instance comes back, so the
                // current size picks the view each time.
                if (recordsLiveData.size() == 0) {
                    showEmpty();
                } else {
                    showList();
                    adapter.setList(recordsLiveData);
                }
            }
        });

    }

    @Override
    public Class<EarningsRecordMode> onBindViewModel() {
        return EarningsRecordMode.class;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each call appends two empty records to the shared list: after a refresh the observer
        // sees size 2 and shows the list, and after two calls it sees size 4.
        mViewModel.records.add(new EarningsRecordBean());
        mViewModel.records.add(new EarningsRecordBean());
        mViewModel.recordsLiveData.postValue(mViewModel.records);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before posting means the observer sees size 0 and shows the empty view.
        mViewModel.records.clear();
        mViewModel.recordsLiveData.postValue(mViewModel.records);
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
        // autoRefresh runs the layout's refresh, which calls onRefresh above through the listener
        // set in initViewObservable.
        mBinding.refreshLayout.autoRefresh();
    }
}
