/*
 * Keeps final, typed references to the transaction-record screen's tab indicator, title bar and
 * view pager. The Impl subclass finds these by ID and passes them to this constructor. The
 * constructor gives the component, root and local field count to ViewDataBinding before storing
 * the views, and each public field is assigned only here.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineTransactionRecordBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityMineTransactionRecordBinding(Object _bindingComponent,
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
