/*
 * Gives a transaction list page typed access to its empty image, refresh layout and list, so
 * callers need no view lookups. The generated Impl finds the three views by id and passes them to
 * this constructor, which stores each once in a final field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one transaction list page: empty image, refresh layout and list.
 */
public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.widget.EmptyImageView emptyView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The Impl passes the views in this order.
     */
    public FragmentTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.widget.EmptyImageView emptyView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // ViewDataBinding keeps the component, root and count of observed fields; the Impl passes
        // zero because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
