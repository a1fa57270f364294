/*
 * Keeps the three views of the intimacy ranking screen in final fields. The subclass finds them in
 * the layout and passes them in, and the constructor stores each unchanged.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for the intimacy ranking list: the title bar, the refresh layout and the list that
 * ZoneIntimateListActivity drives.
 */
public abstract class ZoneActivityIntimateListBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar actionBar;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameter order, list before refresh layout, differs from the subclass's slot numbers,
     * so its call passes slot 3 before slot 2.
     */
    public ZoneActivityIntimateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleBar actionBar, RecyclerView lvList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.lvList = lvList;
        this.refreshLayout = refreshLayout;
    }
}
