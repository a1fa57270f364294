/*
 * Shows a paged circle list for the second tab. Rows are requested only while signed in, through
 * the view model's loadUsers, and arrive through circleLiveData. Loads start at setup, or when a
 * CircleDataEvent with dataIndex 1 asks for a refresh or the next page. pageIndex decides whether
 * results replace the list or are appended to it. Success, failure and the signed-out case each
 * post a CircleDataDoneEvent so the host fragment can close its spinner.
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
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainMineBinding;
import com.lanlelia.circle.event.CircleDataDoneEvent;
import com.lanlelia.circle.event.CircleDataEvent;
import com.lanlelia.circle.ui.activity.ZoneCircleDetailListActvity;
import com.lanlelia.circle.viewmodel.ZoneCircleMainViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.utils.AppLoginUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZoneCircleMainMineFragment extends BaseMvvmFragment<ZoneCircleMainViewModel, ZoneFragmentCicleMainMineBinding> {

    /**
     * The last page requested. It is raised before each load-more and lowered after a failed one,
     * so it never goes below 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public ZoneCircleMainAdapter adapter;

    public ZoneCircleMainMineFragment() {
    }

    public static ZoneCircleMainMineFragment newInstance() {
        Bundle args = new Bundle();
        ZoneCircleMainMineFragment fragment = new ZoneCircleMainMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 1 replaces the rows; a later page appends, e.g. page 3 adds 10 rows to 20 for 30. The
     * empty view depends on the total, so an empty later page leaves earlier rows showing.
     */
    public Observer<List<MsCircleDTO>> dataObserver = circleDTOS -> {
        hideSkeleton();
        EventBus.getDefault().post(new CircleDataDoneEvent(true));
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
    };

    /**
     * The position indexes the field adapter's data list, not the parameter, which only shadows the
     * field's name.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZoneCircleDetailListActvity.start(
                getContext(),
                this.adapter.getData().get(position).circleDO.id,
                this.adapter.getData().get(position).circleDO.circleName);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        EventBus.getDefault().post(new CircleDataDoneEvent(true));
        hideSkeleton();
        // Stepping back lets the next load-more ask for the same page again: a failure on page 3
        // leaves 2, and the next pull raises it to 3 once more. The guard keeps page 1 from
        // becoming 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Only an empty list switches to an error state. A ServerException shows the no-data view
        // and any other failure the network-error view; rows already loaded stay visible.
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

    @Override
    public void initDataAndEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts with null data. It must exist before initViewObservable, which hands
        // it to the skeleton.
        adapter = new ZoneCircleMainAdapter(null);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);
        bindEmptyView(mBinding.emptyView, mBinding.rvList);
        // Turning off change animations stops changed rows from cross-fading when they are
        // notified.
        if (mBinding.rvList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        if (AppLoginUtils.isLogin()) {
            pageIndex = 1;
            hideEmptyView();
            mViewModel.loadUsers(pageIndex, pageSize);
        } else {
            // No request is made when signed out, but the done event is still posted so the host's
            // spinner does not hang.
            EventBus.getDefault().post(new CircleDataDoneEvent(true));
            showEmptyView(getString(R.string.zone_no_data_more), null);
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.circleLiveData.observe(getViewLifecycleOwner(), dataObserver);
        // The skeleton stays until dataObserver or commonNetworkErrorListener calls hideSkeleton.
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        showRecycleSkeleton(mBinding.rvList, adapter, R.layout.zone_item_circle_main);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_cicle_main_mine;
    }

    @Override
    public Class<ZoneCircleMainViewModel> onBindViewModel() {
        return ZoneCircleMainViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDone(CircleDataEvent event) {
        // dataIndex 1 matches this fragment's pager position; index 0 belongs to the recommend
        // tab. A refresh restarts at page 1. A load-more raises pageIndex first, e.g. from 2 to 3,
        // then requests that page.
        if (event != null && event.dataIndex == 1) {
            if (AppLoginUtils.isLogin()) {
                if (event.isRefresh) {
                    pageIndex = 1;
                    hideEmptyView();
                    mViewModel.loadUsers(pageIndex, pageSize);
                } else {
                    pageIndex++;
                    mViewModel.loadUsers(pageIndex, pageSize);
                }
            } else {
                EventBus.getDefault().post(new CircleDataDoneEvent(true));
                showEmptyView(getString(R.string.zone_no_data_more), null);
            }
        }
    }
}
