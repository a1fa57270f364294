/*
 * Publishes account detail, charge tags and VIP packages as LiveData and an observable list.
 * loadAccount subscribes with onAccountLoaded and onLoadError as its callbacks, and
 * onChargeVipLoaded handles a charge and VIP response in the same style. Every success path
 * publishes data. Every failure, whether a failed response or a transport error, goes to the base
 * class's network error event, either as a ServerException or as the raw Throwable.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MineChargeVIPBean;
import com.lanlelia.circle.bean.MineChargeVIPGoldDTO;
import com.lanlelia.circle.bean.MsRechargeTagDO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public class MineMyPurseModel extends BaseViewModel {
    // 钻石信息
    public final MutableLiveData<List<MineChargeVIPBean>> vipListLiveData = new MutableLiveData<>();
    // 充值信息
    public final ObservableArrayList<MsRechargeTagDO> chargeTags = new ObservableArrayList<>();
    // 账户信息
    public final MutableLiveData<AccountDetail> accountLiveData = new MutableLiveData<>();

    /**
     * 获取账户信息
     */
    public void loadAccount() {
        addDisposable(ApiManager.getInstance().api
                .getAccountDetail()
                .compose(new ObservableSchedulerAdapter<BaseResponse<AccountDetail>>())
                .subscribe(this::onAccountLoaded, this::onLoadError, Functions.EMPTY_ACTION));
    }

    /**
     * On success, response.data is posted even if it is null; on failure, the code and message
     * become a ServerException and accountLiveData keeps its last value.
     */
    public void onAccountLoaded(BaseResponse<AccountDetail> response) throws Throwable {
        if (response.isSuccess()) {
            accountLiveData.postValue(response.data);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(response.code, response.msg));
        }
    }

    /**
     * Assumes data is non-null on success. The loaded charge tags replace those chargeTags held,
     * so a reload after a payment lists each package once. A null chargeList or vipDefinitionGroup
     * leaves the earlier value in place.
     */
    public void onChargeVipLoaded(BaseResponse<MineChargeVIPGoldDTO> response) throws Throwable {
        if (response.isSuccess()) {
            if (response.data.chargeList != null) {
                chargeTags.clear();
                chargeTags.addAll(response.data.chargeList);
            }
            if (response.data.vipDefinitionGroup != null) {
                vipListLiveData.postValue(response.data.vipDefinitionGroup);
            }
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(response.code, response.msg));
        }
    }

    /**
     * Transport errors are posted unchanged, unlike failed responses, which are wrapped first.
     */
    public void onLoadError(Throwable throwable) throws Throwable {
        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
    }
}
