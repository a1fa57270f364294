/*
 * Holds typed references to the three views of the discover page layout, so fragment code can
 * reach them without findViewById; ZoneFragmentDiscoverMainBindingImpl looks the views up and
 * hands them to the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of one discover channel page: the refresh layout, the post list and the empty view.
 */
public abstract class ZoneFragmentDiscoverMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyImageView emptyImageView;

  /**
   * The views arrive already found and cast by the Impl; _localFieldCount is the number of
   * observed fields, and the Impl passes zero.
   */
  public ZoneFragmentDiscoverMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyImageView emptyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyImageView = emptyImageView;
  }
}
