package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Wraps two banners. The first banner is also the root view.
 */
public final class LayoutBannerBinding implements ViewBinding {
    @NonNull
    public final BGABanner firstBanner;
    @NonNull
    public final BGABanner secondBanner;

    public LayoutBannerBinding(@NonNull BGABanner firstBanner,
            @NonNull BGABanner secondBanner) {
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is firstBanner; secondBanner is never returned from here.
        return firstBanner;
    }
}
