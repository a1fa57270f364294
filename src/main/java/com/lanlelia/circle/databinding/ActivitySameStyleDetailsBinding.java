/*
 * Gives callers the title bar, list and pull-to-refresh layout of the same-style details screen,
 * on top of the ViewDataBinding base. The implementation subclass locates the views and hands them
 * to the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySameStyleDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Order must match the call in ActivitySameStyleDetailsBindingImpl, which passes bindings
     * slots 3, 4, 2 and 1. Three of the four views become fields.
     */
    public ActivitySameStyleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleBar commonTitleBar, LinearLayout llBuyVip, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = commonTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
