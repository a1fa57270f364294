/*
 * Keeps the nine child views of one recommended-user row in final fields, set once from the Impl's
 * positional arguments.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one recommended user: avatar, nickname, age and gender, follow and fan counts, signature and the tick box.
 */
public abstract class ItemDialogRecommendAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserSay;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout ll;

  /**
   * Five TextViews arrive in a row, so a swapped argument in the Impl still compiles; code that
   * writes to tvNickName would then change whichever view was passed in that position.
   */
  public ItemDialogRecommendAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, TextView tvFocusNum, TextView tvFansNum, TextView tvAgeSex, TextView tvNickName, TextView tvUserSay, CheckBox cbBox, ImageView ivGender, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvFocusNum = tvFocusNum;
    this.tvFansNum = tvFansNum;
    this.tvAgeSex = tvAgeSex;
    this.tvNickName = tvNickName;
    this.tvUserSay = tvUserSay;
    this.cbBox = cbBox;
    this.ivGender = ivGender;
    this.ll = ll;
  }
}
