/*
 * Exposes the tab indicator and view pager of the transaction record layout as non-null final
 * fields, set once from the views passed to the constructor.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMineTransactionRecordBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The local field count is handed straight to ViewDataBinding.
     */
    public FragmentMineTransactionRecordBinding(Object _bindingComponent, View _root
        , int _localFieldCount, MagicIndicator indicator, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
