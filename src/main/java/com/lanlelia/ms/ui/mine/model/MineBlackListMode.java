/*
 * Requests a user's blacklist page and a per-user states result through the shared API client, and
 * posts each result to its own LiveData. Both subscriptions go through ObservableSchedulerAdapter
 * and are registered with addDisposable. Failures are reported differently: blacklist errors are
 * logged and sent to the base class's network error event, while states errors go only to
 * errorLiveData.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.StatesBean;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;

import com.blankj.utilcode.util.LogUtils;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

public class MineBlackListMode extends BaseViewModel {
    public MutableLiveData<BaseResponse<BasePageBean<AuthUser>>> blacklistLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<StatesBean>> statesLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public void loadBlacklist(long userId, int pageNo, int pageSize) {
        addDisposable(ApiManager.getInstance().api
                .getBlackUsers(userId, pageNo, pageSize)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> blacklistLiveData.postValue(response), throwable -> {
                    LogUtils.e(throwable);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
                }, Functions.EMPTY_ACTION));
    }

    public void loadStates(long userId) {
        addDisposable(ApiManager.getInstance().api
                .blackUser(userId)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> statesLiveData.postValue(response), throwable -> errorLiveData.postValue(throwable), Functions.EMPTY_ACTION));
    }
}
