/*
 * Backs a task screen with two paths. requestTasks fetches rewards for a request id and forwards
 * the raw response through resultLiveData. handleTasksResponse fills two bindable task lists from
 * a parsed response. Both paths report failures through the shared UI-change error event.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsTaskBean;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;

import com.blankj.utilcode.util.LogUtils;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineTaskModel extends BaseViewModel {
    /**
     * Bindable lists, so views bound to them update as handleTasksResponse clears and refills
     * them.
     */
    public final ObservableArrayList<MsTaskBean.TaskBean> dailyTasks = new ObservableArrayList<>();
    public final ObservableArrayList<MsTaskBean.TaskBean> newbieTasks = new ObservableArrayList<>();

    public MutableLiveData<BaseResponse<String>> resultLiveData = new MutableLiveData<>();

    public void requestTasks(String requestId) {
        // The loading view is shown here and hidden again in both the success and the error
        // callback.
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        addDisposable(ApiManager.getInstance().api.getRewards(requestId).compose(new ObservableSchedulerAdapter<>()).subscribe(res -> {
            getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
            // The response is passed on without checking isSuccess(), so judging success or
            // failure is left to the observer.
            resultLiveData.postValue(res);
        }, err -> {
            getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
            handleError(err);
        }, Functions.EMPTY_ACTION));
    }

    public void handleTasksResponse(BaseResponse<MsTaskBean> res) throws Throwable {
        if (res.isSuccess()) {
            // Both lists are cleared before refilling, so a repeated response replaces the tasks
            // instead of appending duplicates.
            dailyTasks.clear();
            newbieTasks.clear();
            newbieTasks.addAll(res.data.xsrw);
            dailyTasks.addAll(res.data.mrrw);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(res.code, res.msg));
        }
    }

    public void handleError(Throwable err) throws Throwable {
        LogUtils.e(err);
        getUIChangeLiveData().getNetworkErrorEvent().postValue(err);
    }
}
