/*
 * Gives the video tab typed access to its banner, channel indicator, pager, refresh layout and the
 * header, content, footer and tab frames. The Impl resolves each view by id and calls this
 * constructor, which stores every view once in a final field. The parameters are in alphabetical
 * order, while the Impl's slots follow the layout's order. Any edit to either list must therefore
 * be checked against the other.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlelia.circle.view.MsBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding base for the video tab layout: the banner, the channel indicator and pager inside the
 * refresh layout, and the four entry areas (search, rankings, tasks, boutique videos).
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

    @NonNull
    public final MsBannerView bannerView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout footerLayout;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position, so subclasses must pass views in exactly this order.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsBannerView bannerView, FrameLayout contentLayout, FrameLayout footerLayout
        , FrameLayout headerLayout, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout
        , FrameLayout tabContainer, ViewPager viewPager
    ) {
        // ViewDataBinding receives the component, the root and the observed-field count, which the
        // Impl sets to zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
