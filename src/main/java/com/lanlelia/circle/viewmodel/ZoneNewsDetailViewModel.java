/*
 * Drives a post detail screen. loadPost fetches the post; on success onPostLoaded posts it, resets
 * commentPageNum to 1 and loads the first comment page. Comments are therefore requested only
 * after a successful post load. Each comment page replaces the last one seen by observers rather
 * than being appended. onCommentPosted and onLoadError hide the loading view and pass on a comment
 * result or an error.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsPostCommentDTO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.util.AppHelper;
import app.api.ApiManager;
import app.flag.Toggle;
import app.network.retrofit.ObservableSchedulerAdapter;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZoneNewsDetailViewModel extends BaseViewModel {
    public MutableLiveData<MsPostDTO> postLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MsPostCommentDTO>> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<String>> commentResultLiveData = new MutableLiveData<>();
    /**
     * Read by loadComments when it builds the request. It is set to 1 after each successful post
     * load and is otherwise left for callers to change.
     */
    public int commentPageNum = 1;
    public int commentPageSize = 20;

    public ZoneNewsDetailViewModel() {
    }

    public void loadPost( String postId) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("selfUserId", AppHelper.getCurrentUser().id);
        addDisposable(ApiManager.getInstance().api.getPostDetail(map)
                .compose(new ObservableSchedulerAdapter<BaseResponse<MsPostDTO>>())
                .subscribe(response -> onPostLoaded(postId,response), throwable -> {
                    // Failure hides the loader and raises the network error event; comments are
                    // not requested.
                    getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
                    getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
                }, Functions.EMPTY_ACTION));
    }

    public void loadComments(String postId) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("pageNum", commentPageNum);
        map.put("pageSize", commentPageSize);
        map.put("selfUserId", AppHelper.getCurrentUser().id);
        // Comment failures post the error without touching the loader, which onPostLoaded has
        // already hidden.
        addDisposable(ApiManager.getInstance().api.getCommentList(map)
                .compose(new ObservableSchedulerAdapter<BaseResponse<List<MsPostCommentDTO>>>())
                .subscribe(this::onCommentsLoaded, throwable -> getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable), Functions.EMPTY_ACTION));
    }



    public void onPostLoaded(String postId,BaseResponse<MsPostDTO> response) throws Throwable {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
        if (response.isSuccess()) {
            postLiveData.postValue(response.data);
            // Reset before loadComments because that method reads the field when it builds its
            // request.
            commentPageNum =1;
            loadComments(postId);
        }else {
            // An unsuccessful post response shows the server message and skips loading comments.
            ToastUtils.showShort(response.msg);
        }
    }

    public void onCommentsLoaded(BaseResponse<List<MsPostCommentDTO>> response) throws Throwable {
        if (response.isSuccess()) {
            // Posts this page's list directly; earlier pages are not kept.
            commentsLiveData.postValue(response.data);
        }else {
            ToastUtils.showShort(response.msg);
        }
    }

    public void onCommentPosted(BaseResponse<String> response) throws Throwable {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
        // The raw response is posted, so observers decide between success and failure.
        commentResultLiveData.postValue(response);
    }

    public void onLoadError(Throwable throwable) throws Throwable {
        getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.disabled());
        getUIChangeLiveData().getNetworkErrorEvent().postValue(throwable);
    }
}
