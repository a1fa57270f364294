package com.lanlelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanlelia.circle.R;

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

    /**
     * Inflates layout_banner, whose root is the one banner: firstBanner and secondBanner are the
     * same view, so the banner that is added to a parent is the one that gets the adapter and data.
     */
    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutBannerBinding((BGABanner) root, (BGABanner) root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is firstBanner; secondBanner is never returned from here.
        return firstBanner;
    }
}
