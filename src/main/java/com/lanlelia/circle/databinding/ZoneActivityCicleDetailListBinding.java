/*
 * Base binding for a screen layout that holds a MagicIndicator, a title bar and a ViewPager2 as
 * public final fields, assigned once in the constructor. It adds a static inflate that builds the
 * concrete binding from the zone_activity_cicle_detail_list layout.
 */
package com.lanlelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ZoneActivityCicleDetailListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    public ZoneActivityCicleDetailListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MagicIndicator magicIndicator, CommonTitleBar titleBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add getRoot() to a view
     * hierarchy. The default DataBindingComponent is passed through, and the result is cast to
     * this type.
     */
    @NonNull
    public static ZoneActivityCicleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ZoneActivityCicleDetailListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zone_activity_cicle_detail_list, null, false, defaultComponent);
    }
}
