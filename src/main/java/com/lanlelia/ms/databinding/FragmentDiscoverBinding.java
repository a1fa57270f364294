/*
 * Exposes the views of the discover fragment layout. Five of them are non-null final fields set by
 * the constructor. The search button and banner are plain fields that the implementation fills by
 * id lookup after the base constructor returns, so they can be read only after construction
 * finishes.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlelia.circle.view.MsBannerView;
import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final MsBannerView bannerView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager viewPager;

    /** Search button and ad banner; the Impl looks them up after the views above are bound. */
    public TextView seekBtn;

    /**
     * After construction this holds whatever findViewById returned, which is null if the layout
     * has no view with the head_picture_view id.
     */
    public MsBannerView headPictureView;

    /**
     * Receives views in the order the implementation casts them from its eight-slot bindings
     * array.
     */
    public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsBannerView bannerView, CollapsingToolbarLayout collapsingToolbarLayout
        , ImageView headerImage, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout
        , StatusPlaceholderView statusPlaceholderView, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.headerImage = headerImage;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }
}
