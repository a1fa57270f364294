/*
 * Holds the unlock dialog's views as a plain view binding. The constructor takes the root and
 * eight child views that were already located and keeps each in a final field, and getRoot hands
 * back that root for attaching to a window or parent.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Views of the unlock dialog: the close and top images, the price texts and its three buttons.
 */
public final class ZoneDialogRewardActivationBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvAlbumBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvFirstBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSecondBtn;

  /**
   * All eight children are ImageViews or TextViews, so two arguments of the same type can be
   * swapped without a compile error.
   */
  public ZoneDialogRewardActivationBinding(@NonNull QMUIRoundLinearLayout rootLayout, @NonNull ImageView ivClose, @NonNull ImageView ivTopImg, @NonNull TextView tvAlbumBtn, @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvFirstBtn, @NonNull TextView tvHint, @NonNull TextView tvSecondBtn) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivTopImg = ivTopImg;
    this.tvAlbumBtn = tvAlbumBtn;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvFirstBtn = tvFirstBtn;
    this.tvHint = tvHint;
    this.tvSecondBtn = tvSecondBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as View here, although the field keeps its round-layout type.
    return rootLayout;
  }
}
