/*
 * Lists the users of one circle in a single request with no paging; the circle is chosen by the id
 * given to newInstance. Setup reads the id back from the arguments and calls getHotUsers. The
 * response or error goes to the view model, whose userLiveData drives dataObserver. Tapping a row
 * opens that user's detail screen by id. Unlike the other fragments, it posts no EventBus events.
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
import com.lanlelia.circle.adapter.ZoneCircleSensationAdapter;
import com.lanlelia.circle.databinding.ZoneFragmentCicleSensationBinding;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.circle.viewmodel.ZoneCircleMainViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public class ZoneCircleSensationFragment extends BaseMvvmFragment<ZoneCircleMainViewModel, ZoneFragmentCicleSensationBinding> {

    public String circleId;
    public ZoneCircleSensationAdapter adapter;

    public ZoneCircleSensationFragment() {
    }

    public static ZoneCircleSensationFragment newInstance(Long cId) {
        Bundle args = new Bundle();
        ZoneCircleSensationFragment fragment = new ZoneCircleSensationFragment();
        // putLong unboxes cId, so a null id throws a NullPointerException here.
        args.putLong("circleId", cId);
        fragment.setArguments(args);
        return fragment;
    }

    public Observer<List<AuthUser>> dataObserver = userDTOS -> {
        // Each emission replaces the whole list. An empty result shows the no-data view rather
        // than the generic empty view.
        adapter.setList(userDTOS);
        if (adapter.getData().size() == 0) {
            showNoDatas();
        } else {
            hideEmptyView();
        }
    };

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the field adapter; the parameter only shadows it. The Context comes
        // from the tapped view.
        ZonePersonalDetailsActivity.start(view.getContext(), this.adapter.getData().get(position).id);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // There is no page counter or skeleton to reset. Existing rows stay on any error; with
        // none, a ServerException shows no-data and other errors the network-error view.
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
        // The id is read with a default of 0 and turned into a string, e.g. 42L becomes "42".
        // getArguments needs the Bundle that newInstance sets; without it, this line fails.
        circleId = String.valueOf(getArguments().getLong("circleId", 0));
        adapter = new ZoneCircleSensationAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        bindEmptyView(mBinding.emptyImageView, mBinding.recyclerView);
        if (mBinding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        // Request this circle's user list and hand the result to the view model
        ZoneCircleMainViewModel viewModel = mViewModel;
        // The callbacks reach the view model through a local captured once. The subscription is
        // handed to it with addDisposable, and Functions.EMPTY_ACTION ignores completion.
        viewModel.addDisposable(ApiManager.getInstance().api.getHotUsers(circleId).compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> viewModel.onSensationLoaded((BaseResponse) response),
                        throwable -> viewModel.onSensationFailed((Throwable) throwable),
                        Functions.EMPTY_ACTION));
    }

    @Override
    public void initViewObservable() {
        // LiveData gives a newly active observer its latest value, so a response that lands before
        // this line still reaches the list.
        mViewModel.userLiveData.observe(getViewLifecycleOwner(), dataObserver);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_cicle_sensation;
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
        // No EventBus registration or paging state exists here, so the super call is all that
        // teardown needs.
        super.onDestroyView();
    }
}
