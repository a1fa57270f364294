/*
 * Base of the search title strip binding; it declares no view fields and passes the root and the
 * local field count straight to ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search title strip; no view of it is read by code.
 */
public abstract class IncludeSearchTitleLayoutBinding extends ViewDataBinding {

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public IncludeSearchTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
