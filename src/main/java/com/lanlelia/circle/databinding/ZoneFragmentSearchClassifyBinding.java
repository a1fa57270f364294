/*
 * Gives the search landing fragment direct access to its refresh layout and list view; the Impl
 * locates them by id and passes them in slot order.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the search landing: one refreshable list holding hot users, tags, history and feeds.
 */
public abstract class ZoneFragmentSearchClassifyBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the Impl's bindings array, and rv from slot 2.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public ZoneFragmentSearchClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }
}
