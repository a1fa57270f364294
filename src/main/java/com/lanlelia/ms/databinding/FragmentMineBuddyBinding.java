/*
 * Exposes the refresh layout, list and empty-state view of the buddy layout as non-null final
 * fields, assigned once in the constructor.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBuddyBinding extends ViewDataBinding {

    @NonNull
    public final EmptyImageView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The implementation supplies these from bindings slots 3, 2 and 1 in that order, matching the
     * empty view, list and refresh layout parameters.
     */
    public FragmentMineBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyImageView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
