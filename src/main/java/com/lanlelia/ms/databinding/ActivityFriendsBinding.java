/*
 * Gives typed access to a layout's recycler view and title bar. The subclass supplies them from
 * the mapped view tree, and the constructor keeps them in final fields.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public abstract class ActivityFriendsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView qmui, LinearLayout scrollView, RecyclerView recyclerView,
      CommonTitleBar titleBar) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
