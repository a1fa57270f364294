/*
 * Keeps the title bar view for the tag filtering binding; the FrameLayout argument flContent is
 * not stored, and the binding component, root and local field count go straight to
 * ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

public abstract class ZoneActivityTagFilteringBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar topBar;

  public ZoneActivityTagFilteringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, CommonTitleBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
