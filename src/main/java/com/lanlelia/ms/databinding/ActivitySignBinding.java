/*
 * Holds the signature screen's title bar, counter text and input field as final fields set once by
 * the constructor. Callers attach listeners and update the text through them.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * Holds the views of the signature screen: the title bar, the length counter and the input field.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText inputField;

  /**
   * The argument order must match the casts in ActivitySignBindingImpl.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, TextView submitText, EditText inputField) {
    // The local field count is forwarded to ViewDataBinding; the Impl passes 0, so no observer
    // slots are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.inputField = inputField;
  }
}
