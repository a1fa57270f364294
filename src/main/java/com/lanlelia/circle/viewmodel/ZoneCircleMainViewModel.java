/*
 * Loads pages of circles and hands user lists to observers. loadCircles reads the general circle
 * list and loadUsers reads getMyCircleList. Both post only the current page's records to
 * circleLiveData, so each response replaces what observers last saw. The user and active-member
 * handlers post to userLiveData. Every failure handled here, network or server, ends in the base
 * class's network error event.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;

import com.blankj.utilcode.util.LogUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;


import java.util.List;

public class ZoneCircleMainViewModel extends BaseViewModel {

    /**
     * Receives page records from both loadCircles and loadUsers; no list is kept across pages.
     */
    public final MutableLiveData<List<MsCircleDTO>> circleLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<AuthUser>> userLiveData = new MutableLiveData<>();


    /**
     * Page number and size are passed straight through; this class keeps no paging state.
     */
    public void loadCircles(Integer pageNum, Integer pageSize) {
        addDisposable(ApiManager.getInstance().api.getCircleList(pageNum, pageSize)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsCircleDTO>>>())
                .subscribe(response -> {
                    onFirstCirclePage(response);
                }, error -> {
                    LogUtils.e(error);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                }, Functions.EMPTY_ACTION));
    }

    public void loadUsers(Integer pageNum, Integer pageSize) {
        // Requests getMyCircleList and routes the page through onCirclePage into circleLiveData;
        // userLiveData is not touched here.
        addDisposable(ApiManager.getInstance().api.getMyCircleList(pageNum, pageSize)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsCircleDTO>>>())
                .subscribe(response -> {
                    onCirclePage(response);
                }, error -> {
                    LogUtils.e(error);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                }, Functions.EMPTY_ACTION));
    }

    /**
     * Same handling as onCirclePage: on success the records are posted, otherwise a
     * ServerException carries the server's code and message.
     */
    public void onFirstCirclePage(BaseResponse<BasePageBean<MsCircleDTO>> circlePage) throws Throwable {
        if (circlePage.isSuccess()) {
            List<MsCircleDTO> circles = circlePage.data.records;
            circleLiveData.postValue(circles);
        } else {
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
     * Posts the whole user list as received; a failed response becomes a ServerException on the
     * error event.
     */
    public void onUsersLoaded(BaseResponse<List<AuthUser>> usersResponse) throws Throwable {
        if (usersResponse.isSuccess()) {
            userLiveData.postValue(usersResponse.data);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(usersResponse.code, usersResponse.msg));
        }
    }

    /**
     * A circle's active members: handed on to userLiveData like any user list.
     */
    public void onSensationLoaded(BaseResponse<List<AuthUser>> usersResponse) throws Throwable {
        onUsersLoaded(usersResponse);
    }

    /**
     * A failed active-members request goes to the network error event.
     */
    public void onSensationFailed(Throwable throwable) throws Throwable {
        onLoadError(throwable);
    }

    /**
     * Logs before posting, so every failure routed here also reaches the log.
     */
    public void onLoadError(Throwable throwable) throws Throwable {
        LogUtils.e(throwable);
        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
    }
}
