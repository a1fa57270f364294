/*
 * Sends a list of user ids to follow and reports the outcome. A loading view is shown while the
 * request runs and hidden on every outcome. Success posts "OK" to attentionResult; failures show a
 * toast or only write a log entry.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;


import java.util.List;

public class RecommendAttentionViewModel extends BaseViewModel {
    /**
     * Set to "OK" only after a successful follow response; never posted on failure.
     */
    public MutableLiveData<String> attentionResult;

    public RecommendAttentionViewModel() {
        new MutableLiveData<>();
        // 创建MutableLiveData实例
        attentionResult = new MutableLiveData<>();
    }

    public void followUsers( List<String> userIds) {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        addDisposable(ApiManager.getInstance().api.followUsers(userIds)
                .compose(new ObservableSchedulerAdapter<BaseResponse<String>>())
                .subscribe(response -> {
                    onFollowResult(response);
                }, error -> {
                    // A network error only hides the loader and logs; no toast or event reaches
                    // the user.
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    LogUtils.e(error);

                }, Functions.EMPTY_ACTION));
    }

    public void onFollowResult(BaseResponse<String> response) throws Throwable {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());

        if(response.isSuccess()) {
            attentionResult.postValue("OK");
            ToastUtils.showShort("关注成功");
        }else {
            // An unsuccessful response shows the server's message as a toast.
            ToastUtils.showShort(response.msg);

        }
    }
}
