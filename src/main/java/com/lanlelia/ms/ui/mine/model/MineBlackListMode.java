package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.StatesBean;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;

import e.d.a.a.g_2;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import f.a.a.e.b.a;

public class MineBlackListMode extends BaseViewModel {
    public MutableLiveData<BaseResponse<BasePageBean<AuthUser>>> blacklistLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<StatesBean>> statesLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    /**
     * The whole response is posted even when it reports failure, so observers must check it.
     * Request errors go to the shared network-error event.
     */
    public void loadBlacklist(long userId, int pageNo, int pageSize) {
        addDisposable(ApiManager.getInstance().api
                .queryBlacklist(userId, pageNo, pageSize)
                .a(new ObservableSchedulerAdapter<>())
                .c(response -> blacklistLiveData.postValue(response), throwable -> {
                    g_2.b(throwable);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
                }, a.b));
    }

    /**
     * Unlike loadBlacklist, request errors go to errorLiveData, not to the network-error event.
     */
    public void loadStates(long userId) {
        addDisposable(ApiManager.getInstance().api
                .queryStates(userId)
                .a(new ObservableSchedulerAdapter<>())
                .c(response -> statesLiveData.postValue(response), throwable -> errorLiveData.postValue(throwable), a.b));
    }
}
