/*
 * Gives callers the empty-state view, list and pull-to-refresh layout of the MultiPicMode
 * fragment, on top of the ViewDataBinding base. The implementation subclass finds the views and
 * passes them in.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMultiPicModeBinding extends ViewDataBinding {

    @NonNull
    public final EmptyImageView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Order must match the call in FragmentMultiPicModeBindingImpl, which passes bindings slots 3,
     * 2 and 1 for the empty view, list and refresh layout.
     */
    public FragmentMultiPicModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyImageView emptyView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
