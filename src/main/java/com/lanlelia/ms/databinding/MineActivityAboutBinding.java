/*
 * Keeps the about screen's title bar and version text as final public fields that the subclass
 * fills once for the activity to use.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * Holds the views of the about screen: the title bar and the version text that also takes the taps
 * of the developer switch.
 */
public abstract class MineActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView contentView;

  /**
   * The argument order must match the casts in MineActivityAboutBindingImpl.
   */
  public MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, TextView contentView) {
    // The subclass passes 0 observed fields, as nothing on this screen is watched.
    super(_bindingComponent, _root, _localFieldCount);
    // Title bar first, text view second; the subclass's casts follow this order.
    this.titleBar = titleBar;
    this.contentView = contentView;
  }
}
