/*
 * Exposes the recommend list's RecyclerView and EmptyImageView as final fields. The constructor
 * passes the binding component, root and field count up to ViewDataBinding, then stores the two
 * views.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;

/**
 * Binding of zone_fragment_cicle_main_recommend: the recommended circle list and its empty view.
 */
public abstract class ZoneFragmentCicleMainRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyImageView emptyImageView;

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public ZoneFragmentCicleMainRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, EmptyImageView emptyImageView) {
    // The two views have different types, so swapped arguments fail to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyImageView = emptyImageView;
  }
}
