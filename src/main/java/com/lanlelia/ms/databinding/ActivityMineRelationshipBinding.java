/*
 * Holds typed, final references to the relationship screen's tab indicator, title bar and view
 * pager, each set once by the constructor. The Impl subclass finds these views by ID and passes
 * them in, after the parent ViewDataBinding has taken the component, the root and the local field
 * count. The fields are public and cannot be reassigned.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineRelationshipBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityMineRelationshipBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           net.lucode.hackware.magicindicator.MagicIndicator indicator,
                                           com.lanlelia.commonlib.view.CommonTitleBar titleBar,
                                           androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }


}
