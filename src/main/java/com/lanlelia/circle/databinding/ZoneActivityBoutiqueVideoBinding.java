/*
 * Base for a screen binding that exposes a title bar, a MagicIndicator and a ViewPager2 as public
 * final fields. They are set once in the constructor after ViewDataBinding receives the component,
 * root and local field count. A subclass supplies the views, and this class declares no bindable
 * variables.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlelia.commonlib.view.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ZoneActivityBoutiqueVideoBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    public ZoneActivityBoutiqueVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonTitleBar titleBar, MagicIndicator magicIndicator,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }


}
