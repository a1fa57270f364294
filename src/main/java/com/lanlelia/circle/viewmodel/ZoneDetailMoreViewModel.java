/*
 * Backs a circle's detail screen with two requests: submitAction calls joinCircle with the given
 * URL, and refreshDetail reloads the circle. Both post the raw BaseResponse, so observers check
 * success and read the message themselves. Both hide the loading view on every outcome.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;


public class ZoneDetailMoreViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse<MsCircleDTO>> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<String>> optionLiveData  = new MutableLiveData<>();

    public ZoneDetailMoreViewModel() {
    }

    public void submitAction( String url) {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        addDisposable(ApiManager.getInstance().api.joinCircle(url)
                .compose(new ObservableSchedulerAdapter<BaseResponse<String>>())
                .subscribe(response -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    // Posted whether or not the server reports success.
                    optionLiveData.postValue(response);
                }, throwable -> {
                    // A network failure shows a generic failure toast, and optionLiveData gets
                    // nothing.
                    ToastUtils.showShort("操作失败");
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    LogUtils.e(throwable);
                }, Functions.EMPTY_ACTION));
    }

    public void refreshDetail(String userId,boolean showLoading) {
        // Quiet refreshes skip showing the loader, though the hide below is posted either way.
        if(showLoading) {
            getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        }
        addDisposable(ApiManager.getInstance().api.getCircleById(userId)
                .compose(new ObservableSchedulerAdapter<BaseResponse<MsCircleDTO>>())
                .subscribe(response -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    detailLiveData.postValue(response);
                }, throwable -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    // Errors are only logged; detailLiveData keeps its last value and no error
                    // event is raised.
                    LogUtils.e(throwable);
                }, Functions.EMPTY_ACTION));
    }
}
