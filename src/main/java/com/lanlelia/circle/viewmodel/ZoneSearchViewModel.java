/*
 * Loads hot search terms and runs a keyword search, exposing each result through LiveData. Both
 * requests go through ApiManager with ObservableSchedulerAdapter and register their disposable
 * with the base class. Any failure, whether a transport error or an unsuccessful response, goes to
 * the base UI network-error event. onHotSearchResult and onSearchResult are used as the success
 * consumers, which is why they declare throws Throwable to match the RxJava consumer signature.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.bean.MsSearchHotDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import app.util.AppHelper;

import com.blankj.utilcode.util.LogUtils;
import io.reactivex.rxjava3.internal.functions.Functions;


public class ZoneSearchViewModel extends BaseViewModel {

    public final MutableLiveData<MsSearchHotDTO> hotSearch = new MutableLiveData<>();
    public final MutableLiveData<MsSearchDTO> searchResult = new MutableLiveData<>();
    /**
     * Paging state read by search. Nothing here changes it, so every call asks for page 1 with 10
     * results unless a caller sets these fields first.
     */
    public int page = 1;
    public int pageSize = 10;

    public void loadHotSearch() {

        addDisposable(ApiManager.getInstance()
                .api
                .getHotSearch()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onHotSearchResult,
                        e -> {
                            LogUtils.e(e);
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(e);
                        }, Functions.EMPTY_ACTION));
    }

    public void search(String keyword, Integer type) {
        addDisposable(ApiManager.getInstance()
                .api
                .search(page, pageSize, keyword, type, AppHelper.getCurrentUser().id)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onSearchResult,
                        e -> {
                            LogUtils.e(e);
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(e);
                        }, Functions.EMPTY_ACTION));
    }

    public void onHotSearchResult(BaseResponse response) throws Throwable {
        if (response.isSuccess()) {
            hotSearch.postValue((MsSearchHotDTO) response.data);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(response.code, response.msg));
        }
    }

    public void onSearchResult(BaseResponse response) throws Throwable {
        // A successful response with no records is also treated as a failure and posts a
        // ServerException built from the response code and message. Only the first record of the
        // page is posted; the rest are dropped.
        if (response.isSuccess() && ((BasePageBean) response.data).records.size() > 0) {
            searchResult.postValue(((BasePageBean<MsSearchDTO>) response.data).records.get(0));
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(response.code, response.msg));
        }
    }
}
