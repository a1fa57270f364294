/*
 * Fetches one user's detail and turns it into three LiveData streams for a personal page: the raw
 * detail, the follow flag and a list of banner slides. loadDetail subscribes to the user-detail
 * request on the schedulers set by ObservableSchedulerAdapter and hands the disposable to the base
 * class through addDisposable. Results are delivered with postValue, so observers receive them on
 * the main thread whichever thread the callback runs on. A failed response and a request error
 * both show the same short toast.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.AuthUserDetailDto;
import com.lanlelia.circle.bean.BannerBean;
import com.lanlelia.circle.bean.MsUserBannerDTO;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;


import java.util.ArrayList;
import java.util.List;

public class ZonePersonalDetailsViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> followState = new MutableLiveData<>();

    public MutableLiveData<AuthUserDetailDto> userDetail = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BannerBean>> bannerList = new MutableLiveData<>();

    public void loadDetail(Long userId) {
        // A fresh list is built on every call, so each posted value is a new object and lists
        // posted earlier are not mutated.
        ArrayList<BannerBean> infos = new ArrayList<>();
        infos.clear();
        addDisposable(ApiManager.getInstance()
                .api
                .getUserDetail(userId)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                userDetail.postValue(response.data);
                                followState.postValue(response.data.follow);
                                // This local name shadows the bannerList field, which is why the
                                // post below has to use this.bannerList.
                                List<MsUserBannerDTO>  bannerList  = response.data.userBanners;
                                if (bannerList != null) {
                                    for (MsUserBannerDTO userBannerDTO : bannerList
                                    ) {
                                        // resType 0 gives an image slide with an empty video URL,
                                        // 1 gives the video cover plus its URL, and any other type
                                        // is skipped.
                                        if (userBannerDTO.userBannerDO.resType == 0) {
                                            BannerBean bannerBean = new BannerBean(userBannerDTO.imageResourceDO.url, "");
                                            infos.add(bannerBean);
                                        } else if (userBannerDTO.userBannerDO.resType == 1) {
                                            BannerBean bannerBean = new BannerBean(userBannerDTO.videoResourceDO.cover, userBannerDTO.videoResourceDO.url);
                                            infos.add(bannerBean);
                                        }
                                    }
                                    // Fall back to the user's avatar when there is no banner
                                    if (infos.size() == 0) {
                                        // Reached when the list is empty or holds only unknown
                                        // types, e.g. two entries of resType 2. bigAvatar is used
                                        // unless StringUtils.isSpace finds it null or blank, in
                                        // which case avatar is used.
                                        BannerBean bannerBean = new BannerBean(StringUtils.isSpace(response.data.authUser.bigAvatar) ? response.data.authUser.avatar : response.data.authUser.bigAvatar, "");
                                        infos.add(bannerBean);
                                    }
                                    // Posted only inside the null check: when userBanners is null,
                                    // no banner list is posted and the avatar fallback is not
                                    // applied.
                                    this.bannerList.postValue(infos);
                                }
                            } else {
                                ToastUtils.showShort("查询失败");
                            }
                        },
                        error -> {
                            ToastUtils.showShort("查询失败");
                        }, Functions.EMPTY_ACTION));
    }

}
