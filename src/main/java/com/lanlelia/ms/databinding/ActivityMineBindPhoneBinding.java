/*
 * Holds a layout's phone and code editors, its send-code and confirm labels and its title bar as
 * final fields, which the subclass fills from its mapped view tree. The constructor passes its
 * first three arguments to ViewDataBinding before it assigns the views.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

public abstract class ActivityMineBindPhoneBinding extends ViewDataBinding {

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView confirmText;

  public ActivityMineBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText codeEdit, CommonTitleBar titleBar, TextView sendCodeText,
      TextView confirmText, TextView text1, View view2, View view1, View tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.titleBar = titleBar;
    this.sendCodeText = sendCodeText;
    this.confirmText = confirmText;
  }
}
