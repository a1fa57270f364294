/*
 * Screen listing newbie and daily tasks and claiming their rewards. initData requests the task
 * list, hands the response or error to the view model, binds one MineTaskAdapter to each of the
 * view model's task lists, and observes resultLiveData. initEvent wires the taps. A tap on a
 * status-1 task stores it in taskBean and passes its id to requestTasks. onRewardResult then sets
 * that task to status 2, refreshes both lists and shows a TaskRewordDialog. taskBean is shared by
 * the tap handlers, the result observer and the network-error hook, and only one claim can be
 * pending at a time.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.bean.MsTaskBean;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineTaskBinding;
import com.lanlelia.ms.ui.mine.adapter.MineTaskAdapter;
import com.lanlelia.ms.ui.mine.dialog.TaskRewordDialog;
import com.lanlelia.ms.ui.mine.model.MineTaskModel;

import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiManager;
import app.ui.util.DebouncedClickListener;
import app.network.retrofit.ObservableSchedulerAdapter;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineTaskActivity extends BaseMvvmActivity<MineTaskModel, ActivityMineTaskBinding> {

    public MineTaskAdapter newAdapter;
    public MineTaskAdapter dailyAdapter;

    /**
     * The task awaiting a reward result. It is set when a claimable task is tapped and cleared
     * when the result or a request error arrives. Taps on claimable tasks are ignored while it is
     * set.
     */
    public MsTaskBean.TaskBean taskBean = null;

    private void initData() {
        mViewDataBinding.titleBar.setTitle("每日任务");

        MineTaskModel model = mViewModel;
        // The response is cast to BaseResponse and passed to handleTasksResponse, and errors go to
        // handleError. Completion does nothing, and the subscription is handed to the model's
        // addDisposable.
        model.addDisposable(ApiManager.getInstance().api.getTaskList().compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> model.handleTasksResponse((BaseResponse) response),
                        throwable -> model.handleError((Throwable) throwable),
                        Functions.EMPTY_ACTION));

        // The adapters wrap the view model's lists themselves, so the tap handlers can index those
        // lists by adapter position.
        dailyAdapter = new MineTaskAdapter(mViewModel.dailyTasks);
        newAdapter = new MineTaskAdapter(mViewModel.newbieTasks);

        mViewDataBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.secondRecyclerView.setNestedScrollingEnabled(false);
        // The second recycler view shows the newbie tasks and the first shows the daily ones.
        mViewDataBinding.secondRecyclerView.setAdapter(newAdapter);
        mViewDataBinding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.firstRecyclerView.setNestedScrollingEnabled(false);
        mViewDataBinding.firstRecyclerView.setAdapter(dailyAdapter);

        //禁止下拉刷新
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // The observer is bound to this activity's lifecycle.
        mViewModel.resultLiveData.observe(this, this::onRewardResult);

    }

    private void initEvent() {
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        mViewDataBinding.contentLayout.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // The share dialog opens with "isShowTopCard" set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowTopCard",true);
                new ZoneShareBottomDialog(MineTaskActivity.this, bundle).show(getSupportFragmentManager(), "ZoneShareBottomDialog");
            }
        });
        // Only taps on beginLayout inside a row reach the claim handlers.
        newAdapter.addChildClickViewIds(R.id.beginLayout);
        //领取奖励
        newAdapter.setOnItemChildClickListener(this::onNewTaskClick);
        dailyAdapter.addChildClickViewIds(R.id.beginLayout);
        //领取奖励
        dailyAdapter.setOnItemChildClickListener(this::onDailyTaskClick);
    }


    @Override
    public void initDataAndEvent() {
        // initData must run first, because initEvent attaches listeners to the adapters that
        // initData creates.
        initData();
        initEvent();
    }


    public void onRewardResult(BaseResponse result) {
        // The success path reads taskBean, which the tap handler set before sending the request.
        // The reward amounts are parsed from the text form of empiricalValue and awardCoin; for
        // example, a value printing as "20" becomes 20.
        if (result.isSuccess()) {
            taskBean.status = 2;
            // Both lists are refreshed, because which of them holds the claimed task is not
            // tracked.
            newAdapter.notifyDataSetChanged();
            dailyAdapter.notifyDataSetChanged();
            TaskRewordDialog taskRewordDialog = new TaskRewordDialog(this, Integer.parseInt(taskBean.empiricalValue.toString()), Integer.parseInt(taskBean.awardCoin.toString()));
            taskRewordDialog.setCancelable(false);
            taskRewordDialog.show(getSupportFragmentManager(),"TaskRewordDialog");
            // taskBean is cleared only after the dialog has read its amounts. Clearing it lets the
            // next claimable tap go through.
            taskBean = null;
        } else {
            // On failure, taskBean is cleared and the server message is passed on.
            taskBean = null;
            ToastUtils.showShort(result.msg);
        }

    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        taskBean = null;
    }

    @Override
    public Class<MineTaskModel> onBindViewModel() {
        return MineTaskModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mine_task;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    /**
     * The position indexes newbieTasks, which is the list behind newAdapter.
     */
    public void onNewTaskClick(BaseQuickAdapter adapter, View view, int position) {
        MsTaskBean.TaskBean bean = mViewModel.newbieTasks.get(position);
        // Only status 1 sends a request, and only when no other request is pending.
        if (taskBean == null && 1 == bean.status) {
            taskBean = bean;
            mViewModel.requestTasks(taskBean.id.toString());
        }

    }

    public void onDailyTaskClick(BaseQuickAdapter adapter, View view, int position) {
        // This follows the same rule as onNewTaskClick, applied to dailyTasks.
        MsTaskBean.TaskBean bean = mViewModel.dailyTasks.get(position);
        if (taskBean == null && 1 == bean.status) {
            taskBean = bean;
            mViewModel.requestTasks(taskBean.id.toString());
        }
    }
}
