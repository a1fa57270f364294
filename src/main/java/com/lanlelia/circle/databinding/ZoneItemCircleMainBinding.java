/*
 * Gives a circle row's adapter typed access to its divider, three texts and avatar, which are set
 * once from the Impl's slots 1 to 5 in the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one circle row: avatar, name, description, post count and the divider under it.
 */
public abstract class ZoneItemCircleMainBinding extends ViewDataBinding {

  /**
   * Typed as a plain View because the Impl casts its slot to View, so only generic view calls such
   * as setVisibility apply.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * The arguments are positional; the Impl passes each view by its slot.
   */
  public ZoneItemCircleMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextView descriptionTextView, TextView titleTextView, TextView sizeTextView, ImageView avatarImageView) {
    // _localFieldCount is zero as passed by the Impl; there are no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.sizeTextView = sizeTextView;
    this.avatarImageView = avatarImageView;
  }
}
