/*
 * Holds the two views of a report row so the code building the report list reaches them as fields.
 * The concrete subclass looks them up and passes them to the constructor, which stores them
 * unchanged.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One report reason row: its text and its check mark.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final CheckBox radioButton;

  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, CheckBox radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.radioButton = radioButton;
  }
}
