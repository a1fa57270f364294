/*
 * Base for the small video item binding. It keeps four of the six views its constructor receives
 * as public final fields and declares the bindable videoIntro variable that the subclass reads and
 * writes. The other two views, ivImage and ivPlay, are accepted and then dropped, and the kept
 * fields are assigned once.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.VideoIntroBean;

public abstract class ItemVideoSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineStatusText;

  @Bindable
  public VideoIntroBean videoIntro;

  public ItemVideoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPlay, ImageView tagImage, TextView levelText,
      TextView nameText, TextView onlineStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.onlineStatusText = onlineStatusText;
  }
}
