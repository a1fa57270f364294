/*
 * Backs a post feed for one circle on a fixed channel tag, plus a single post's detail.
 * onPostsLoaded adds each page to posts, clearing the list first when pageNum is 1, and posts only
 * that page to pageLiveData. A network error or an unsuccessful response steps pageNum back by
 * one, never below 1, and raises the base class's network error event. loadPostDetail feeds
 * postLiveData.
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
import app.flag.Toggle;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DouYinMainModel extends BaseViewModel {
    /**
     * Gets each page as returned, not the accumulated list in posts.
     */
    public final MutableLiveData<BasePageBean<MsPostDTO>> pageLiveData = new MutableLiveData<>();
    public MutableLiveData<MsPostDTO> postLiveData = new MutableLiveData<>();
    /**
     * Accumulates records across pages; it is cleared only by a successful response while pageNum
     * is 1.
     */
    public List<MsPostDTO> posts = new ArrayList<MsPostDTO>();
    public int pageNum = 1;

    public int pageSize = 10;

    public void loadPostDetail(String postId) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("selfUserId", AppHelper.getCurrentUser().id);
        addDisposable(ApiManager.getInstance().api.getPostDetail(map)
                .compose(new ObservableSchedulerAdapter<BaseResponse<MsPostDTO>>())
                .subscribe(response -> {
                    onDetailLoaded(response);
                }, error -> {
                    LogUtils.e(error);
                    // The loader is hidden on failure too, so it is not left showing when no
                    // detail arrives.
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                }, Functions.EMPTY_ACTION));
    }

    public void onDetailLoaded(BaseResponse<MsPostDTO> bMsPostDTOBaseResponse) throws Throwable {
        // The loader is hidden before success is checked. An unsuccessful response leaves
        // postLiveData unchanged and shows no message.
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
        if (bMsPostDTOBaseResponse.isSuccess()) {
            postLiveData.postValue(bMsPostDTOBaseResponse.data);
        }
    }


    public void loadPosts(Long circleId) {
        Map<String, Object> map = new HashMap<>();
        // pageNum is read as it stands. This class never advances it, so callers set it before
        // each load; a failed load steps it back, so the next load asks for that page again.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The channel tag is fixed and keyWord is sent empty, where ZoneMainViewModel takes both
        // from the caller.
        map.put("channelTag", "douyin");
        map.put("keyWord", "");
        map.put("foreignId", circleId);
        map.put("selfUserId", AppHelper.getCurrentUser().id);
        addDisposable(ApiManager.getInstance().api.getPostList(map)
                .compose(new ObservableSchedulerAdapter<BaseResponse<BasePageBean<MsPostDTO>>>())
                .subscribe(response -> {
                    onPostsLoaded(response);
                }, error -> {
                    LogUtils.e(error);
                    // Example: a failed request for page 3 leaves pageNum at 2, while a failure on
                    // page 1 keeps it at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                }, Functions.EMPTY_ACTION));
    }

    public void onPostsLoaded(BaseResponse<BasePageBean<MsPostDTO>> postPage) throws Throwable {
        if (postPage.isSuccess()) {
            if (pageNum == 1) {
                posts.clear();
            }
            posts.addAll(postPage.data.records);
            pageLiveData.postValue(postPage.data);
        } else {
            // Same step-back as the network error path; then the server's code and message go out
            // as a ServerException.
            if (pageNum > 1) {
                pageNum--;
            }
            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(postPage.code, postPage.msg));
        }
    }

}
