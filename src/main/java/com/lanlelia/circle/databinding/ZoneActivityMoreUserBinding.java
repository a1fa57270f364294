/*
 * Exposes the title bar and user list of the more-users page as final fields. Both are set once in
 * the constructor from the views a subclass passes.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * Binding of the "more users" page of a search: the title bar and the user list.
 */
public abstract class ZoneActivityMoreUserBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public ZoneActivityMoreUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar titleBar, RecyclerView recyclerView) {
    // The base class receives the component, root and local field count before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }
}
