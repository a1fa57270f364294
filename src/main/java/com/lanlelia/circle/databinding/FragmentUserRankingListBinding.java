/*
 * Gives callers the empty view, list and refresh layout of a ranking list fragment, on top of the
 * ViewDataBinding base. The implementation subclass finds them in the layout and passes them in.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 排行榜 通用fragment
 */
public abstract class FragmentUserRankingListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyImageView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Order must match the call in FragmentUserRankingListBindingImpl, which passes slots 2, 3 and
     * 1. Here the list comes from slot 3, unlike the MultiPicMode binding.
     */
    public FragmentUserRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyImageView emptyView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
