/*
 * Holds the nine named views of the swipe feed in final fields, set once from the Impl's
 * positional arguments; it adds no behaviour of its own.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for the full-screen swipe feed: the paging list inside its refresh layout, the close
 * and "…" buttons, the play button shown after a load error and the loading indicators.
 */
public abstract class FragmentVideoDouyinModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWaitLoading;

  /**
   * The two indicators have nearly equal names: loadView is the LoadingView widget and loadingView
   * is a ProgressBar, so pick them by type.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ivClose, ivMenu, ivPlay and ivWaitLoading are four ImageViews in a row, so a swapped order in
   * the Impl compiles and simply wires the wrong image.
   */
  public FragmentVideoDouyinModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivMenu, ImageView ivPlay, ImageView ivWaitLoading,
      LoadingView loadView, ProgressBar loadingView, ImageView pauseIcon,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.ivWaitLoading = ivWaitLoading;
    this.loadView = loadView;
    this.loadingView = loadingView;
    this.pauseIcon = pauseIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
