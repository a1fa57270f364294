package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import e.d.a.a.g_2;
import e.d.a.a.p;
import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;

import f.a.a.e.b.a;

public class ZoneDetailMoreViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse<MsCircleDTO>> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<String>> optionLiveData  = new MutableLiveData<>();

    public ZoneDetailMoreViewModel() {
    }

    public void submitAction( String url) {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        // The load view is hidden on both paths. The response goes to optionLiveData unchecked, so
        // observers must test isSuccess themselves. Only a transport error produces the failure
        // message here.
        addDisposable(ApiManager.getInstance().api.postAction(url)
                .a(new ObservableSchedulerAdapter<BaseResponse<String>>())
                .c(response -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    optionLiveData.postValue(response);
                }, throwable -> {
                    p.d("操作失败");
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    g_2.b(throwable);
                }, a.b));
    }

    public void refreshDetail(String userId,boolean showLoading) {
        // With showLoading false the view is not shown, but completion still posts a disable on
        // either path.
        if(showLoading) {
            getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        }
        addDisposable(ApiManager.getInstance().api.getCircleDetail(userId)
                .a(new ObservableSchedulerAdapter<BaseResponse<MsCircleDTO>>())
                .c(response -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    // Posted whether or not the response succeeded.
                    detailLiveData.postValue(response);
                }, throwable -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    g_2.b(throwable);
                }, a.b));
    }
}
