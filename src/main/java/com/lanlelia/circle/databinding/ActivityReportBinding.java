/*
 * Gives callers the report screen's list, title bar and submit button, on top of the
 * ViewDataBinding base. The implementation subclass locates these views and passes them in.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * 举报 页面
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView submitButton;

    /**
     * Parameter order must match the call in ActivityReportBindingImpl, which passes bindings
     * slots 2, 1 and 3 for the list, title bar and submit button.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList,
            CommonTitleBar topBar,
            TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvList;
        this.titleBar = topBar;
        this.submitButton = tvSubmit;
    }
}
