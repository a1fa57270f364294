/*
 * Holds the views of a share dialog in two groups: final fields filled by the constructor, and
 * public mutable fields that only bind fills by id after construction. bind casts the root, looks
 * up each kept constructor view by id and passes null for the eight it skips, then fills the
 * second group; getRoot returns the cast root.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlelia.circle.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ZoneDialogShareBinding implements ViewBinding {
    @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareMoments;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Of the 19 parameters the constructor keeps 11. cardShareTop, cardShareBottom, ivAvatar,
   * llShareOther, tvTitle, tvDesc, tvTip and tvNote are dropped, which is why bind can pass null
   * for exactly those eight.
   */
  public ZoneDialogShareBinding(@NonNull QMUIRoundLinearLayout rootLayout,
      @NonNull CardView cardShareTop, @NonNull CardView cardShareBottom,
      @NonNull ConstraintLayout constraintContainer, @NonNull QMUIRadiusImageView2 ivAvatar,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareMoments, @NonNull LinearLayout llShareOther,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareWeibo,
      @NonNull RadioButton rbPublic, @NonNull RadioButton rbPrivate, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvTip, @NonNull TextView tvNote) {
    this.rootLayout = rootLayout;
    this.constraintContainer = constraintContainer;
    this.ivIcon = ivIcon;
    this.llShareWechat = llShareWechat;
    this.llShareMoments = llShareMoments;
    this.llShareQq = llShareQq;
    this.llShareWeibo = llShareWeibo;
    this.rbPublic = rbPublic;
    this.rbPrivate = rbPrivate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /** Share sheet views, set by {@link #bind(View)}. */
  public TextView tvBarTitle;

  public ConstraintLayout clTopCard;

  public RadioButton rbCard;

  public RadioButton rbUrl;

  public LinearLayout llFriends;

  public LinearLayout llWechat;

  public LinearLayout llQq;

  public LinearLayout llCopy;

  public TextView tvExit;

  public ImageView ivPoster;

  /**
   * Binds an inflated zone_dialog_share layout: the views the layout does not hold are passed as
   * null, the share sheet views are looked up by id.
   */
  @NonNull
  public static ZoneDialogShareBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast to its parameter's type, so a view of another class throws
    // ClassCastException, while an absent id yields null in a @NonNull field because nothing here
    // checks the lookups. The root itself must be a QMUIRoundLinearLayout for the first cast to
    // succeed.
    ZoneDialogShareBinding binding = new ZoneDialogShareBinding((QMUIRoundLinearLayout) rootView,
        null, null, rootView.findViewById(R.id.constraint_container), null,
        rootView.findViewById(R.id.iv_icon), rootView.findViewById(R.id.ll_share_wechat),
        rootView.findViewById(R.id.ll_share_moments), null,
        rootView.findViewById(R.id.ll_share_qq), rootView.findViewById(R.id.ll_share_weibo),
        rootView.findViewById(R.id.rb_public), rootView.findViewById(R.id.rb_private),
        rootView.findViewById(R.id.tv_cancel), null, rootView.findViewById(R.id.tv_confirm),
        null, null, null);
    // These fields are not final and start null; a binding made through the constructor directly
    // keeps them null, and any id the layout lacks leaves its field null too.
    binding.tvBarTitle = rootView.findViewById(R.id.tv_bar_title);
    binding.clTopCard = rootView.findViewById(R.id.cl_top_card);
    binding.rbCard = rootView.findViewById(R.id.rb_card);
    binding.rbUrl = rootView.findViewById(R.id.rb_url);
    binding.llFriends = rootView.findViewById(R.id.ll_friends);
    binding.llWechat = rootView.findViewById(R.id.ll_wechat);
    binding.llQq = rootView.findViewById(R.id.ll_qq);
    binding.llCopy = rootView.findViewById(R.id.ll_copy);
    binding.tvExit = rootView.findViewById(R.id.tv_exit);
    binding.ivPoster = rootView.findViewById(R.id.iv_poster);
    return binding;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the rootLayout given to the constructor, which bind sets to the view it was called
    // with.
    return rootLayout;
  }

  }
