/*
 * Shows a paged circle list for the pager's first tab, requested through the view model's
 * loadCircles and received through circleLiveData. Loading needs no sign-in. It starts at setup
 * through loadFirstPage, and again when a CircleDataEvent with dataIndex 0 asks for a refresh or
 * the next page. pageIndex decides between replacing and appending rows and is stepped back when a
 * load fails. Each result or failure posts a CircleDataDoneEvent so the host can close its
 * spinner.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.ZoneCircleMainAdapter;
import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainRecommendBinding;
import com.lanlelia.circle.event.CircleDataDoneEvent;
import com.lanlelia.circle.event.CircleDataEvent;
import com.lanlelia.circle.ui.activity.ZoneCircleDetailListActvity;
import com.lanlelia.circle.viewmodel.ZoneCircleMainViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZoneCircleMainRecommendFragment extends BaseMvvmFragment<ZoneCircleMainViewModel, ZoneFragmentCicleMainRecommendBinding> {

    /**
     * The last page requested, starting at 1. dataObserver reads it when rows arrive, so it must
     * already hold the page that was asked for.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public ZoneCircleMainAdapter adapter;

    public ZoneCircleMainRecommendFragment() {
    }

    public static ZoneCircleMainRecommendFragment newInstance() {
        Bundle args = new Bundle();
        ZoneCircleMainRecommendFragment fragment = new ZoneCircleMainRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 1 replaces the rows; later pages append. The done event is posted only after the list
     * and the empty view have been updated.
     */
    public Observer<List<MsCircleDTO>> dataObserver = circleDTOS -> {
        hideSkeleton();
        if (pageIndex == 1) {
            adapter.setList(circleDTOS);
        } else {
            adapter.addData(circleDTOS);
        }
        if (adapter.getData().size() == 0) {
            showEmptyView(getString(R.string.zone_no_data_more), null);
        } else {
            hideEmptyView();

        }
        EventBus.getDefault().post(new CircleDataDoneEvent(true));
    };


    @Override
    public void initDataAndEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created with null data before initViewObservable runs, since that method passes this
        // adapter to the skeleton.
        adapter = new ZoneCircleMainAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        bindEmptyView(mBinding.emptyImageView, mBinding.recyclerView);
        // Disabling change animations keeps changed rows from cross-fading.
        if (mBinding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        loadFirstPage();
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // After a failed load-more the counter returns to the last good page, e.g. from 4 to 3, so
        // the next pull requests 4 again. Page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        hideSkeleton();
        EventBus.getDefault().post(new CircleDataDoneEvent(true));
        // With rows already shown, an error leaves them in place. Otherwise a ServerException
        // shows the no-data view and other failures the network-error view.
        if (adapter.getData().size() == 0) {
            if (throwable instanceof ServerException) {
                showNoDatas();
            } else {
                showNetError();
            }
        } else {
            hideEmptyView();
        }
    }

    /**
     * Reads the row from the field adapter's data list by position; the parameter only shadows the
     * field's name.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZoneCircleDetailListActvity.start(
                getContext(),
                this.adapter.getData().get(position).circleDO.id,
                this.adapter.getData().get(position).circleDO.circleName);
    }

    @Override
    public void initViewObservable() {
        mViewModel.circleLiveData.observe(getViewLifecycleOwner(), dataObserver);
        // The skeleton covers the list until dataObserver or the error listener hides it. The
        // observer is bound to the view's lifecycle.
        showRecycleSkeleton(mBinding.recyclerView, adapter, R.layout.zone_item_circle_main);
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_cicle_main_recommend;
    }

    @Override
    public Class<ZoneCircleMainViewModel> onBindViewModel() {
        return ZoneCircleMainViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * 加载首页
     */
    public final void loadFirstPage() {
        // pageIndex must be reset before the request: a stale value such as 4 would make the fresh
        // first page append to the old rows instead of replacing them.
        pageIndex = 1;
        hideEmptyView();
        mViewModel.loadCircles(pageIndex, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDone(CircleDataEvent event) {
        // Index 0 is this fragment's pager position. A refresh goes through loadFirstPage; a
        // load-more raises pageIndex first, e.g. from 1 to 2, then requests that page.
        if (event != null && event.dataIndex == 0) {
            if (event.isRefresh) {
                loadFirstPage();
            } else {
                pageIndex++;
                mViewModel.loadCircles(pageIndex, pageSize);
            }

        }
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
