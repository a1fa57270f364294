/*
 * Holds the tab indicator and view pager of the zone fragment layout as non-null final fields,
 * assigned once from views the implementation subclass maps.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlelia.commonlib.view.StatusPlaceholderView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppFragmentZoneBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes views in the order the implementation casts them from its bindings array, and hands
     * the local field count straight to ViewDataBinding.
     */
    public AppFragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator, StatusPlaceholderView statusPlaceholderView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
