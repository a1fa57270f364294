/*
 * Holds four views of a search layout for the binding subclass: the constructor takes six views
 * plus the binding component, root and local field count, passes the last three to
 * ViewDataBinding, and keeps etContent, ivClear, llSearch and tvCancel.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ZoneActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final QMUIRadiusImageView2 ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * flContainer and llSearchView are accepted but not kept, so no field of this class reaches
   * them.
   */
  public ZoneActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flContainer, QMUIRadiusImageView2 ivClear,
      QMUIRoundLinearLayout llSearchView, LinearLayout llSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.tvCancel = tvCancel;
  }
}
