/*
 * Holds typed references to four views of a layout: a title bar, a pull-to-refresh layout, a
 * recycler view and an empty-state image. The implementing subclass finds these views in the
 * inflated tree and passes them to the constructor, which stores them once in final fields.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBalcklistBinding extends ViewDataBinding {

  @NonNull
  public final EmptyImageView emptyImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields by it.
   */
  public ActivityBalcklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyImageView emptyImageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
