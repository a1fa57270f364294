/*
 * Turns SMS code and login results into LiveData updates and stored session data. sendSmsCode
 * calls the login service and reports the outcome through codeSent. onLoginResponse and
 * onLoginError take a login result or error and post loginSuccess. On success, onLoginResponse
 * writes the access token, refresh token and user JSON under the keys that AppLoginUtils.isLogin
 * reads.
 */
package com.lanlelia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.bean.DefaultOAuth2AccessToken;

import login.network.LoginApiClient;
import app.network.retrofit.ObservableSchedulerAdapter;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    public void onLoginResponse(BaseResponse response) throws Throwable {
        loginSuccess.postValue(response.isSuccess());
        if (response.isSuccess()) {
            // response.data is cast to AuthUserDetailVo, so a successful response must carry that
            // type with a token and an authUser.
            DefaultOAuth2AccessToken token = ((AuthUserDetailVo) response.data).token;
            SPUtils.getInstance().put("access_token_v2", token.access_token);
            SPUtils.getInstance().put("refresh_token_v2", token.refresh_token);
            SPUtils.getInstance().put("userData_v2", GsonUtils.toJson(((AuthUserDetailVo) response.data).authUser));
        }else {
            // On failure no stored key is touched, so any earlier session stays as it was; only
            // the server message is shown.
            ToastUtils.showShort(response.msg);
        }
    }

    public void onLoginError(Throwable e) throws Throwable {
        // Handled like a failed response: observers get false, and the exception message is
        // toasted instead of a server message.
        loginSuccess.postValue(false);
        ToastUtils.showShort(e.getMessage());
    }

    public void sendSmsCode(String phone) {
        LoginApiClient.getInstance()
                .loginService.sendSmsCode(phone)
                .compose(new ObservableSchedulerAdapter())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Throwable {
                        // A null response posts nothing, so codeSent keeps whatever value it last
                        // held.
                        if (response != null){
                            codeSent.postValue(response.isSuccess());
                            ToastUtils.showShort(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed SMS request is reported through loginSuccess rather than
                        // codeSent, and the throwable also goes to the base class's network error
                        // event.
                        loginSuccess.postValue(false);
                        getUIChangeLiveData().getNetworkErrorEvent().setValue(throwable);
                    }
                }, Functions.EMPTY_ACTION);
    }

}
