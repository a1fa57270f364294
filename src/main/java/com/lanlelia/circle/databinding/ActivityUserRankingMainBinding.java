/*
 * Gives callers the ranking screen's close icon, tab indicator and pager, on top of the
 * ViewDataBinding base. The implementation subclass finds the views and hands them in.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 排行榜主界面
 */
public abstract class ActivityUserRankingMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Order must match the call in ActivityUserRankingMainBindingImpl, which passes bindings slots
     * 1, 2 and 3 for the icon, indicator and pager.
     */
    public ActivityUserRankingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            MagicIndicator magicIndecator, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.magicIndicator = magicIndecator;
        this.viewPager = viewpager;
    }
}
