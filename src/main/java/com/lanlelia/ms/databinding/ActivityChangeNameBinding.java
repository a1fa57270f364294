/*
 * Exposes a layout's name editor, its container, the title bar and the count label, plus the
 * bindable mModel from which the subclass fills the editor and the label. The constructor stores
 * the four views; mModel starts as null and is set through setVariable.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.ms.ui.mine.model.MineChangeNameModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public MineChangeNameModel mModel;
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView countText;

  public ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, LinearLayout container, CommonTitleBar titleBar, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.container = container;
    this.titleBar = titleBar;
    this.countText = countText;
  }
}
