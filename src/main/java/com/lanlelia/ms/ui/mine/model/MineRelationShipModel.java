/*
 * Pages through the current user's following and follower lists ten users at a time. Each list is
 * kept in a field, and that same list is posted to its LiveData after every page. loadFollowing
 * and loadFollowers share one pattern: page 1 clears the stored list and later pages append to it.
 * Failures, whether a failed response or a transport error, show a short toast and reach the base
 * class's network error event.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.login.bean.AuthUser;

import com.blankj.utilcode.util.ToastUtils;
import app.util.AppHelper;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineRelationShipModel extends BaseViewModel {
    // 关系列表
    public MutableLiveData<ObservableArrayList<AuthUser>> relationLiveData = new MutableLiveData<>();
    //粉丝列表
    public ObservableArrayList<AuthUser> followerList = new ObservableArrayList<>();
    public MutableLiveData<ObservableArrayList<AuthUser>> followerLiveData = new MutableLiveData<>();

    //我关注的列表信息
    public MutableLiveData<ObservableArrayList<AuthUser>> followingLiveData = new MutableLiveData<>();
    /**
     * Accumulates every page loaded so far; followingLiveData is posted this same instance.
     */
    public ObservableArrayList<AuthUser> followingList = new ObservableArrayList<>();

    public void loadFollowing(final int pageNo) {
        addDisposable(ApiManager.getInstance().api
                .getFollowList(AppHelper.getCurrentUser().id, pageNo, 10)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<AuthUser>>>())
                .subscribe(new Consumer<BaseResponse<BasePageBean<AuthUser>>>() {
                    @Override
                    public void accept(BaseResponse<BasePageBean<AuthUser>> basePageBeanBaseResponse) throws Throwable {
                        if (basePageBeanBaseResponse.isSuccess()) {
                            // Page 1 starts over: after pages 1 and 2 the list holds up to 20
                            // users, and a new page-1 load cuts it back to at most 10.
                            if (pageNo == 1) {
                                followingList.clear();
                            }
                            followingList.addAll(basePageBeanBaseResponse.data.records);
                            // The same list object is posted each time, so observers see its whole
                            // contents and not only the new page.
                            followingLiveData.postValue(followingList);
                        } else {
                            // The toast shows a fixed failure text, and then the code and message
                            // go out as a ServerException; the stored list is left unchanged.
                            ToastUtils.showShort("查询失败");
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(basePageBeanBaseResponse.code, basePageBeanBaseResponse.msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A transport error gets the same toast and is posted unchanged.
                        ToastUtils.showShort("查询失败");
                        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);

                    }
                }, Functions.EMPTY_ACTION));
    }

    /**
     * Same flow as loadFollowing, but it uses the fans endpoint, followerList and
     * followerLiveData.
     */
    public void loadFollowers(final int pageNo) {
        addDisposable(ApiManager.getInstance().api
                .getFansList(AppHelper.getCurrentUser().id, pageNo, 10)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<AuthUser>>>())
                .subscribe(new Consumer<BaseResponse<BasePageBean<AuthUser>>>() {
                    @Override
                    public void accept(BaseResponse<BasePageBean<AuthUser>> basePageBeanBaseResponse) throws Throwable {
                        if (basePageBeanBaseResponse.isSuccess()) {
                            if (pageNo == 1) {
                                followerList.clear();
                            }
                            followerList.addAll(basePageBeanBaseResponse.data.records);
                            followerLiveData.postValue(followerList);
                        } else {
                            ToastUtils.showShort("查询失败");
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(basePageBeanBaseResponse.code, basePageBeanBaseResponse.msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShort("查询失败");
                        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);

                    }
                }, Functions.EMPTY_ACTION));
    }

}
