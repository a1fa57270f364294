package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;

import e.d.a.a.g_2;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import f.a.a.e.b.a;

import java.util.List;

public class ZoneCircleMainViewModel extends BaseViewModel {

    public final MutableLiveData<List<MsCircleDTO>> circleLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<AuthUser>> userLiveData = new MutableLiveData<>();


    public void loadCircles(Integer pageNum, Integer pageSize) {
        // Both loadCircles and loadUsers publish to circleLiveData. userLiveData is fed only by
        // onUsersLoaded.
        addDisposable(ApiManager.getInstance().api.getCirclePage(pageNum, pageSize)
                .a(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsCircleDTO>>>())
                .c(response -> {
                    onFirstCirclePage(response);
                }, newo -> {
                    g_2.b(newo);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(newo);
                }, a.b));
    }

    public void loadUsers(Integer pageNum, Integer pageSize) {
        addDisposable(ApiManager.getInstance().api.getUserCirclePage(pageNum, pageSize)
                .a(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsCircleDTO>>>())
                .c(response -> {
                    onCirclePage(response);
                }, newo -> {
                    g_2.b(newo);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(newo);
                }, a.b));
    }

    /**
     * Each page replaces what circleLiveData last held; nothing accumulates across pages.
     */
    public void onFirstCirclePage(BaseResponse<BasePageBean<MsCircleDTO>> circlePage) throws Throwable {
        if (circlePage.isSuccess()) {
            List<MsCircleDTO> circles = circlePage.data.records;
            circleLiveData.postValue(circles);
        } else {
            // A non-success response is wrapped with the server code and message and sent on the
            // same event as transport errors.
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(circlePage.code, circlePage.msg));
        }
    }

    public void onCirclePage(BaseResponse<BasePageBean<MsCircleDTO>> circlePage) throws Throwable {
        if (circlePage.isSuccess()) {
            List<MsCircleDTO> circles = circlePage.data.records;
            circleLiveData.postValue(circles);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(circlePage.code, circlePage.msg));
        }
    }

    /**
     * Takes a plain user list rather than a page, and posts it whole on success.
     */
    public void onUsersLoaded(BaseResponse<List<AuthUser>> usersResponse) throws Throwable {
        if (usersResponse.isSuccess()) {
            userLiveData.postValue(usersResponse.data);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(usersResponse.code, usersResponse.msg));
        }
    }

    /**
     * Does the same as the inline error handlers in the load methods.
     */
    public void onLoadError(Throwable throwable) throws Throwable {
        g_2.b(throwable);
        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
    }
}
