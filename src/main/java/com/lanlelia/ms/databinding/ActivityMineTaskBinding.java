/*
 * Holds final, typed references to the task screen's views: a content LinearLayout, two
 * RecyclerViews, a SmartRefreshLayout and the title bar. The Impl subclass finds them by ID and
 * passes them in. The constructor hands the component, root and local field count to
 * ViewDataBinding first.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;

    public ActivityMineTaskBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   android.widget.LinearLayout contentLayout,
                                   androidx.recyclerview.widget.RecyclerView firstRecyclerView,
                                   androidx.recyclerview.widget.RecyclerView secondRecyclerView,
                                   com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
                                   com.lanlelia.commonlib.view.CommonTitleBar titleBar,
                                   android.widget.TextView firstTextView,
                                   android.widget.TextView secondTextView) {
        // Parent setup must finish before any view field is assigned. Each field is then set once
        // and cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }


}
