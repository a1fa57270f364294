/*
 * Banner strip that fetches the ad banners for one ad position from the API and shows them in a
 * BGABanner. bind must come first: it creates the disposable manager for the lifecycle owner,
 * stores the position, installs an adapter that loads each image and routes taps, then starts the
 * first load. loadBanners adds its subscription to that manager. onBannersLoaded turns the records
 * into BannerBean items and chooses auto-play, and reload repeats the request for the stored
 * position.
 */
package com.lanlelia.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.BannerBean;
import com.lanlelia.circle.bean.BannerOriginBean;
import com.lanlelia.circle.databinding.LayoutBannerBinding;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.commonlib.utils.RxJavaLifecycleManager;

import app.common.StringUtils;

import app.util.log.core.ExceptionLogger;

import app.api.ApiManager;
import app.image.loader.GlideImageLoader;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MsBannerView extends FrameLayout {

    public BGABanner banner;
    public RxJavaLifecycleManager lifecycleManager;
    public String adPosition;

    @SuppressLint("CheckResult")
    public MsBannerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated without a parent; firstBanner is then attached at full width and 200 dp high.
        LayoutBannerBinding binding = LayoutBannerBinding.inflate(LayoutInflater.from(getContext()),
                null, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, StringUtils.dp2px(200f));
        addView(binding.firstBanner, layoutParams);
        banner = binding.secondBanner;
    }


    public void bind(LifecycleOwner lifecycleOwner, String position) {
        // Returns before any state is set, so for a destroyed owner lifecycleManager and
        // adPosition keep their previous values.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        lifecycleManager = new RxJavaLifecycleManager(lifecycleOwner);
        this.adPosition = position;
        // Each page is an ImageView filled from the bean's img, with icon_wait_loading passed for
        // both fallback drawables.
        banner.setAdapter((BGABanner.Adapter<ImageView, BannerBean>) (bgaBanner, view, o, position1) -> {
            GlideImageLoader.getInstance().loadContext(getContext(), view, o.getImg(), R.drawable.icon_wait_loading,
                    R.drawable.icon_wait_loading);
            view.setOnClickListener(v -> {
                // Action "1" opens a non-empty path in the web view. Action "2" parses the path as
                // a post id, and a non-numeric path is printed and ignored.
                if ("1".equals(o.getAction())) {
                    if (!StringUtils.isEmpty(o.getActionPath()))
                        MSWebViewActivity.launch(this.getContext(), o.getActionPath(), "");
                }
                if ("2".equals(o.getAction())) {
                    try {
                        Long id = Long.parseLong(o.getActionPath());
                        ZoneDetailActivity.start(getContext(), id, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        loadBanners();
    }

    @SuppressLint("CheckResult")
    public final void loadBanners() {
        // Requests page 1 with 10 items for the stored position; errors are logged and completion
        // does nothing. lifecycleManager only exists after bind.
        lifecycleManager.addDisposable(ApiManager.getInstance().api
                .getBannerList(
                        1 + "",
                        10 + "",
                        adPosition)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onBannersLoaded, ExceptionLogger::log, Functions.EMPTY_ACTION));
    }

    public void onBannersLoaded(BaseResponse<BasePageBean<BannerOriginBean>> bannerBeanBaseResponse) throws Throwable {
        // Only code 0 with a non-empty records list changes the banner; any other response leaves
        // the current pages in place.
        if (bannerBeanBaseResponse.code == 0) {
            if (bannerBeanBaseResponse.data.records != null &&
                    bannerBeanBaseResponse.data.records.size() != 0) {
                List<BannerBean> bannerBeans = new ArrayList<>();
                for (int i = 0; i < bannerBeanBaseResponse.data.records.size(); i++) {
                    BannerOriginBean bannerOriginBean = bannerBeanBaseResponse.data.records.get(i);
                    BannerOriginBean.AdBannerDOBean bean = bannerOriginBean.adBannerDO;
                    // resType 0 becomes an image banner from the thumbnail URL, 1 a video banner
                    // from resUrl, and any other type is dropped, so records of types 0, 1 and 2
                    // give two banners.
                    if (bean.resType == 0) {
                        bannerBeans.add(new BannerBean(bean.resThumbUrl, "", bean.action, bean.actionPath));
                    } else {
                        if (bean.resType == 1) {
                            bannerBeans.add(new BannerBean("", bean.resUrl, bean.action, bean.actionPath));
                        }
                    }
                }

                // Auto-play only with more than one banner, moving every 4 s with a 1 s
                // transition.
                if (bannerBeans.size() > 1) {
                    banner.setPageChangeDuration(1000);
                    banner.setAutoPlayInterval(4000);
                    banner.setAutoPlayAble(true);
                } else {
                    banner.setAutoPlayAble(false);
                }
                banner.setData(bannerBeans, Arrays.asList("", "", "", "", ""));
            }

        }
    }

    public void reload() {
        // Does nothing while the stored position counts as empty to StringUtils.isEmpty.
        if (StringUtils.isEmpty(adPosition)) return;
        loadBanners();
    }
}
