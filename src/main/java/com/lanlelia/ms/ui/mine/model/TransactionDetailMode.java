/*
 * Loads paged account-history and order lists and publishes them through LiveData. Each query
 * method subscribes to its API call and hands the result, together with the requested page, to a
 * matching handler. Page 1 replaces the published list, and any later page is appended to the list
 * already held. Transport errors are logged and posted to the network-error event; server-side
 * failures also show a short toast.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MineAccountHistoryBean;
import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public class TransactionDetailMode extends BaseViewModel {
    public MutableLiveData<List<MineAccountHistoryBean>> accountHistoryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MsOrderDO>> orderListLiveData = new MutableLiveData<>();

    /**
     * The page number is passed through to the handler so it knows whether to replace or append.
     */
    public void queryAccountHistory(int requestId, int page, int size) {
        addDisposable(ApiManager.getInstance().api.getAccountHistoryList(requestId, page, size)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(result -> {
                    handleAccountHistoryResponse(page, result);
                }, err -> {
                    LogUtils.e(err);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(err);
                }, Functions.EMPTY_ACTION));
    }

    public void queryOrders(int page, int size) {
        addDisposable(ApiManager.getInstance().api.getOrderList(page, size)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(result -> {
                    handleOrderResponse(page, result);
                }, err -> {
                    LogUtils.e(err);
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(err);
                }, Functions.EMPTY_ACTION));
    }

    public void handleAccountHistoryResponse(int page, BaseResponse<List<MineAccountHistoryBean>> res) throws Throwable {
        if (res.isSuccess()) {
            // Page 1 starts over, with the returned list becoming the new value.
            if (page == 1) {
                accountHistoryLiveData.postValue(res.data);
            } else {
                // Later pages mutate and repost the list currently held, so page 1 must have been
                // published first. For example, 10 records from page 1 plus 10 from page 2 give a
                // list of 20.
                List<MineAccountHistoryBean> copy = accountHistoryLiveData.getValue();
                copy.addAll(res.data);
                accountHistoryLiveData.postValue(copy);
            }
        } else {
            // The toast is shown in addition to posting the error event.
            ToastUtils.showShort("查询失败");
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(res.code, res.msg));
        }
    }

    public void handleOrderResponse(int page, BaseResponse<BasePageBean<MsOrderDO>> res) throws Throwable {
        if (res.isSuccess()) {
            if (page == 1) {
                // Orders arrive wrapped in a page object, so only its records list is published.
                orderListLiveData.postValue(res.data.records);
            } else {
                List<MsOrderDO> copy = orderListLiveData.getValue();
                copy.addAll(res.data.records);
                orderListLiveData.postValue(copy);
            }
        } else {
            ToastUtils.showShort("查询失败");
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(res.code, res.msg));
        }
    }
}
