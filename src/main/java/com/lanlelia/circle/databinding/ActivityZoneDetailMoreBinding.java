/*
 * Holds the views of the circle info page, each stored under its layout-based name and, for eight
 * fields, under a second name as well. The Impl builds the views and hands them over in a fixed
 * order. The constructor assigns them once to final fields, so an alias and its layout name can
 * never drift apart, and tvName.setText and tvCircleName.setText change the same TextView.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of the circle info page. Besides the twelve views the Impl passes, it names the ones the
 * activity fills under their roles: the back row closes, the thumb is the avatar, the name,
 * description, member and post texts, and the round button joins or leaves.
 */
public abstract class ActivityZoneDetailMoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircleThumb;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final StatusPlaceholderView statusView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleNumber;

  @NonNull
  public final TextView tvCircleTiezi;

  @NonNull
  public final TextView tvCircleTieziToday;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeShow;

  @NonNull
  public final QMUIRoundButton tvJoinOrExitBtn;

  /** The back row (ll_back). */
  @NonNull
  public final LinearLayout btnCancel;

  /** The circle avatar (iv_circle_thumb). */
  @NonNull
  public final ImageView ivHead;

  /** The circle name (tv_circle_name). */
  @NonNull
  public final TextView tvName;

  /** The circle description (tv_describe). */
  @NonNull
  public final TextView tvContent;

  /** The member count (tv_circle_number). */
  @NonNull
  public final TextView tvPeople;

  /** The post count (tv_circle_tiezi). */
  @NonNull
  public final TextView tvTiezi;

  /** The join / leave button (tv_join_or_exit_btn). */
  @NonNull
  public final QMUIRoundButton btnJoin;

  /** The join / leave button again, as the join result observer names it. */
  @NonNull
  public final QMUIRoundButton tvJoin;

  /**
   * The arguments are positional, in the order ActivityZoneDetailMoreBindingImpl passes them.
   */
  public ActivityZoneDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCircleThumb, ImageView ivTop,
      LinearLayout llBack, StatusPlaceholderView statusView, TextView tvCircleName,
      TextView tvCircleNumber, TextView tvCircleTiezi, TextView tvCircleTieziToday,
      TextView tvDescribe, TextView tvDescribeShow, QMUIRoundButton tvJoinOrExitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three ImageViews arrive next to each other (ivBack, ivCircleThumb, ivTop), so a swapped
    // order in the Impl still compiles and only shows up as the wrong view reacting; the same
    // holds for the five TextViews.
    this.ivBack = ivBack;
    this.ivCircleThumb = ivCircleThumb;
    this.ivTop = ivTop;
    this.llBack = llBack;
    this.statusView = statusView;
    this.tvCircleName = tvCircleName;
    this.tvCircleNumber = tvCircleNumber;
    this.tvCircleTiezi = tvCircleTiezi;
    this.tvCircleTieziToday = tvCircleTieziToday;
    this.tvDescribe = tvDescribe;
    this.tvDescribeShow = tvDescribeShow;
    this.tvJoinOrExitBtn = tvJoinOrExitBtn;
    // The aliases take the very objects passed above rather than new views, so btnCancel ==
    // llBack, ivHead == ivCircleThumb, and so on.
    this.btnCancel = llBack;
    this.ivHead = ivCircleThumb;
    this.tvName = tvCircleName;
    this.tvContent = tvDescribe;
    this.tvPeople = tvCircleNumber;
    this.tvTiezi = tvCircleTiezi;
    // Three names share the one join or leave button, and a view keeps a single click listener, so
    // a listener set through btnJoin is replaced by one set later through tvJoin or
    // tvJoinOrExitBtn.
    this.btnJoin = tvJoinOrExitBtn;
    this.tvJoin = tvJoinOrExitBtn;
  }
}
