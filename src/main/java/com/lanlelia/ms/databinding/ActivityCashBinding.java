/*
 * Holds typed references to a layout's LinearLayout and its title bar; the subclass supplies both
 * from the mapped view tree, and the constructor stores them in final fields.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

public abstract class ActivityCashBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
  }
}
