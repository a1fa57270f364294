/*
 * Loads pages of posts for the current user, filtered by channel tag, keyword and circle id, and
 * keeps them in one growing list. onPostsLoaded clears that list when pageNum is 1, appends each
 * page and posts the list itself to postsLiveData. pageNum is never changed here, so callers
 * advance or reset it before each load.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import com.blankj.utilcode.util.LogUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.util.AppHelper;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZoneMainViewModel extends BaseViewModel {

    public final MutableLiveData<List<MsPostDTO>> postsLiveData = new MutableLiveData<>();

    public List<MsPostDTO> posts = new ArrayList<MsPostDTO>();
    public int pageNum = 1;

    public int pageSize = 10;


    public void loadPosts(String channelTag, String keyWord, Long circleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("channelTag", channelTag);
        map.put("keyWord", keyWord);
        map.put("foreignId", circleId);
        map.put("selfUserId", AppHelper.getCurrentUser().id);
        addDisposable(ApiManager.getInstance().api.getPostList(map)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsPostDTO>>>())
                .subscribe(response -> {
                    onPostsLoaded(response);
                }, error -> {
                    LogUtils.e(error);
                    // Failures do not step pageNum back, unlike DouYinMainModel.
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                }, Functions.EMPTY_ACTION));
    }

    public void onPostsLoaded(BaseResponse<BasePageBean<MsPostDTO>> postPage) throws Throwable {
        if (postPage.isSuccess()) {
            if (pageNum == 1) {
                posts.clear();
            }
            posts.addAll(postPage.data.records);
            // The same list object is posted each time, so observers hold a reference that later
            // loads clear or extend in place.
            postsLiveData.postValue(posts);
        } else {
            // A server failure becomes a ServerException, and the list is left as it was.
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(postPage.code, postPage.msg));
        }
    }

}
