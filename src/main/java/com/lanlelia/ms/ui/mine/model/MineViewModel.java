/*
 * Supplies the profile screen with the signed-in user and account details, and onResume drives
 * both. When logged in, it requests account detail and the user record from the server. When not,
 * it posts the locally known user and an empty AccountDetail. The user fetch falls back to
 * AppHelper.getCurrentUser() on a transport error or a non-zero response code, so authUserLiveData
 * still receives a user in those cases.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.utils.AppLoginUtils;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.util.AppHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<AuthUser> authUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountDetail> accountDetailLiveData = new MutableLiveData<>();

    public void fetchAuthUser() {
        // Logged-out users skip the request and get the locally held user straight away.
        if (!AppLoginUtils.isLogin()) {
            authUserLiveData.postValue(AppHelper.getCurrentUser());
            return;
        }
        addDisposable(ApiManager.getInstance().api.getCurrentUserData()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::handleAuthUser, throwable -> {
                    authUserLiveData.postValue(AppHelper.getCurrentUser());
                }, Functions.EMPTY_ACTION));
    }

    public void handleAccountDetail(BaseResponse<AccountDetail> res) throws Throwable {
        if (res.isSuccess()) {
            accountDetailLiveData.postValue(res.data);
        } else {
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(res.code, res.msg));
        }
    }

    public void handleAuthUser(BaseResponse<AuthUserDetailVo> res) throws Throwable {
        // Success is tested as code == 0 here, unlike handleAccountDetail, which uses isSuccess().
        if (res.code == 0) {
            // cache the user as JSON before publishing it
            SPUtils.getInstance().put("userData_v2", GsonUtils.toJson(res.data.authUser));
            authUserLiveData.postValue(res.data.authUser);
        } else {
            authUserLiveData.postValue(AppHelper.getCurrentUser());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppLoginUtils.isLogin()) {
            // Account detail errors go to the network-error event, while user-fetch errors fall
            // back quietly to the locally held user.
            addDisposable(ApiManager.getInstance().api.getAccountDetail().compose(new ObservableSchedulerAdapter<>())
                    .subscribe(this::handleAccountDetail, err -> getUIChangeLiveData().getNetworkErrorEvent().postValue(err), Functions.EMPTY_ACTION));
            fetchAuthUser();
        } else {
            authUserLiveData.postValue(AppHelper.getCurrentUser());
            // Posting a fresh AccountDetail makes observers replace previously shown account
            // figures when no one is logged in.
            accountDetailLiveData.postValue(new AccountDetail());
        }
    }
}
