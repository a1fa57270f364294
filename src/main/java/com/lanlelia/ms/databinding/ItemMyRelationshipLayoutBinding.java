/*
 * Exposes the eight views of a relationship row as final public fields that row code writes to
 * directly; the subclass finds them once and hands them up in a single constructor call.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one row of the following and fans lists: avatar, name, gender and age badge,
 * level, signature and VIP badge.
 */
public abstract class ItemMyRelationshipLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ImageView imgMemberTag;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final TextView tvAgeBg;

  /**
   * The argument order must match the casts in ItemMyRelationshipLayoutBindingImpl.
   */
  public ItemMyRelationshipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView imgPortrait, TextView tvAge, TextView tvLevel, TextView tvSignature, ImageView imgMemberTag, ImageView imgGender, TextView tvAgeBg) {
    // The local field count tells the base class how many observables to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Several arguments share a type, so swapping two TextViews or two ImageViews in the subclass
    // would still compile and put data in the wrong view.
    this.tvName = tvName;
    this.imgPortrait = imgPortrait;
    this.tvAge = tvAge;
    this.tvLevel = tvLevel;
    this.tvSignature = tvSignature;
    this.imgMemberTag = imgMemberTag;
    this.imgGender = imgGender;
    this.tvAgeBg = tvAgeBg;
  }
}
