/*
 * Gives one blacklist row typed access to eight child views, so an adapter can fill them without
 * lookups. The Impl resolves the views by id into slots 1 to 8 and passes them here in slot order.
 * This constructor stores each one once in a final field. The root view is not kept as a field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one row of the blacklist: avatar, name, gender and age badge, level, signature
 * and the unblock button.
 */
public abstract class ItemBlackListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeBg;

  @NonNull
  public final TextView tvUnblockSingle;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  /**
   * The argument order must match the casts in ItemBlackListLayoutBindingImpl.
   */
  public ItemBlackListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSex, TextView tvAge, TextView tvAgeBg, TextView tvUnblockSingle, ImageView imgPortrait, TextView tvLevel, TextView tvName, TextView tvSignature) {
    // ViewDataBinding receives the component, the root and the observed-field count, which the
    // Impl passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSex = imgSex;
    this.tvAge = tvAge;
    this.tvAgeBg = tvAgeBg;
    this.tvUnblockSingle = tvUnblockSingle;
    this.imgPortrait = imgPortrait;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }
}
