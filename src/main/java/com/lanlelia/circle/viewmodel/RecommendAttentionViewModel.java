package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import e.d.a.a.g_2;
import e.d.a.a.p;
import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;

import f.a.a.e.b.a;

import java.util.List;

public class RecommendAttentionViewModel extends BaseViewModel {
    public MutableLiveData<String> attentionResult;

    public RecommendAttentionViewModel() {
        new MutableLiveData<>();
        // 创建MutableLiveData实例
        attentionResult = new MutableLiveData<>();
    }

    public void followUsers( List<String> userIds) {
        // The load view is shown here and hidden on both the success and the error path.
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
        addDisposable(ApiManager.getInstance().api.followUsers(userIds)
                .a(new ObservableSchedulerAdapter<BaseResponse<String>>())
                .c(response -> {
                    onFollowResult(response);
                }, newo -> {
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    g_2.b(newo);

                }, a.b));
    }

    public void onFollowResult(BaseResponse<String> response) throws Throwable {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());

        if(response.isSuccess()) {
            // attentionResult only ever receives "OK", and only on success. A failure leaves it
            // unchanged and passes on the server message.
            attentionResult.postValue("OK");
            p.d("关注成功");
        }else {
            p.d(response.msg);

        }
    }
}
