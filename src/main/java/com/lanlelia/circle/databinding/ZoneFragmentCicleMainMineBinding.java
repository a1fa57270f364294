/*
 * Keeps the EmptyImageView and RecyclerView of a layout as final fields, handing the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;

public abstract class ZoneFragmentCicleMainMineBinding extends ViewDataBinding {

  @NonNull
  public final EmptyImageView emptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Both views arrive already found, and this constructor only stores them.
   */
  public ZoneFragmentCicleMainMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyImageView emptyView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
  }
}
