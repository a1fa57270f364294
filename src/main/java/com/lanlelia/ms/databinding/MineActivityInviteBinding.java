/*
 * Gives the invite screen final references to its views; the subclass finds them by id and passes
 * them up in one constructor call, so no lookup happens afterwards.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the invited-people screen: title bar, total count, list with its refresh layout and empty image.
 */
public abstract class MineActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView summaryView;
    @NonNull
    public final com.lanlelia.commonlib.widget.EmptyImageView emptyView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The Impl passes the views in this order.
     */
    public MineActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.TextView summaryView,
            com.lanlelia.commonlib.widget.EmptyImageView emptyView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Base state is set up before the fields; the subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.summaryView = summaryView;
        this.emptyView = emptyView;
        // Both the refresh layout and the list inside it get fields, so neither has to be reached
        // through the other.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
