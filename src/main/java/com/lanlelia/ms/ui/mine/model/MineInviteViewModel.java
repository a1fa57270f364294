/*
 * Loads one page of invited users at a time and posts the page data to inviteLiveData. A
 * successful response passes its data straight through. A failed response and a transport error
 * both reach the base class's network error event, and the failed response is first wrapped as a
 * ServerException.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineInviteViewModel extends BaseViewModel {
    public MutableLiveData<BasePageBean<AuthUser>> inviteLiveData = new MutableLiveData<>();

    /**
     * 查询邀请记录列表
     *
     * @param pageNo
     */
    public void loadInvites(int pageNo) {
        // Page size is fixed at 10; only the page number comes from the caller.
        ApiManager.getInstance().api
                .getInvitedList(pageNo, 10)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<AuthUser>>>())
                .subscribe(new Consumer<BaseResponse<BasePageBean<AuthUser>>>() {
                    @Override
                    public void accept(BaseResponse<BasePageBean<AuthUser>> basePageBeanBaseResponse) throws Throwable {
                        if (basePageBeanBaseResponse.isSuccess()) {
                            inviteLiveData.postValue(basePageBeanBaseResponse.data);
                        } else {
                            // The failed response's code and message become a ServerException, so
                            // observers learn of it on the same event as a transport error, and
                            // inviteLiveData keeps its last value.
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(basePageBeanBaseResponse.code, basePageBeanBaseResponse.msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
                    }
                }, Functions.EMPTY_ACTION);
    }
}
