/*
 * Collects the profile editor's views into final fields in two ways. Four come from the
 * constructor arguments the Impl passes, and the rest are found with findViewById on the root
 * during construction. The other constructor arguments are accepted only to keep the argument list
 * aligned and are not stored.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.model.MineEditInfoModel;

/**
 * Holds the views of the profile editor. The constructor takes the views that
 * ActivityEditUserInfoBindingImpl maps (the bound nickname and signature texts among them, which
 * are also the tvName and tvSign the activity reads and writes); the avatar, value texts and
 * clickable rows the activity drives are looked up by id on the root.
 */
public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFeeling;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View layoutName;

  @NonNull
  public final View layoutBirthday;

  @NonNull
  public final View layoutFeeling;

  @NonNull
  public final View layoutSign;

  @NonNull
  public final View layoutSex;

  @NonNull
  public final View layoutOccupation;

  @NonNull
  public final View layoutTag;

  /**
   * Set it through setVariable with id 4, which marks it dirty and schedules a rebind.
   */
  @Bindable
  public MineEditInfoModel mModel;

  /**
   * The argument order must match the casts in ActivityEditUserInfoBindingImpl.
   */
  public ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image2, LinearLayout layoutNick, LinearLayout layoutToken, LinearLayout text14,
      LinearLayout layoutWechat, LinearLayout rootLayout, LinearLayout layoutQq,
      LinearLayout layoutEmail, LinearLayout layoutCity, CommonTitleBar titleBar, TextView text5,
      TextView text15, TextView nickNameText, TextView text8, TextView text11,
      TextView signatureText, TextView text18) {
    // _localFieldCount sizes the table ViewDataBinding keeps for observed variables such as
    // mModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.nickNameText = nickNameText;
    this.signatureText = signatureText;
    // Each lookup runs once, at construction, on the root's finished view tree; findViewById
    // returns null for an id absent from the layout, so these ids must stay in it.
    this.ivAvatar = _root.findViewById(R.id.iv_avatar);
    this.tvTag = _root.findViewById(R.id.tv_tag);
    this.tvBirthday = _root.findViewById(R.id.tv_birthday);
    this.tvFeeling = _root.findViewById(R.id.tv_feeling);
    this.tvOccupation = _root.findViewById(R.id.tv_occupation);
    this.tvSex = _root.findViewById(R.id.tv_sex);
    // Same object as nickNameText, not a copy: bound text from mModel and the activity's own
    // writes land on one view, and whichever runs last is what shows.
    this.tvName = nickNameText;
    // Likewise the signature view, under a second name.
    this.tvSign = signatureText;
    // Rows are stored as plain View, so code that needs LinearLayout members must cast them.
    this.layoutName = _root.findViewById(R.id.layout_name);
    this.layoutBirthday = _root.findViewById(R.id.layout_birthday);
    this.layoutFeeling = _root.findViewById(R.id.layout_feeling);
    this.layoutSign = _root.findViewById(R.id.layout_sign);
    this.layoutSex = _root.findViewById(R.id.layout_sex);
    this.layoutOccupation = _root.findViewById(R.id.layout_occupation);
    this.layoutTag = _root.findViewById(R.id.layout_tag);
  }
}
