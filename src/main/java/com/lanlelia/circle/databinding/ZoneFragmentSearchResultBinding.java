/*
 * Gives the keyword search result fragment typed access to its refresh layout, result list and
 * empty placeholder, which the Impl takes from slots 1 to 3.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the keyword search results: the refreshable result list and its empty view.
 */
public abstract class ZoneFragmentSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * Comes from the view with id loot_view_container (slot 3); the cast in the Impl fails if that
   * view is not an EmptyImageView.
   */
  @NonNull
  public final EmptyImageView lootViewContainer;

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public ZoneFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvZone, EmptyImageView lootViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvZone = rvZone;
    this.lootViewContainer = lootViewContainer;
  }
}
