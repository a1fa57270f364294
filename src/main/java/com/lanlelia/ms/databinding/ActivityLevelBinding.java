/*
 * Exposes a layout's avatar image, seek bar, title bar and level text as final fields, which the
 * subclass fills from its mapped view tree. The constructor first forwards _bindingComponent,
 * _root and _localFieldCount to ViewDataBinding, then assigns the four views.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ActivityLevelBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView levelText;

  public ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, QMUIRadiusImageView2 avatarImage, SeekBar seekBar,
      CommonTitleBar titleBar, TextView text1, TextView text2, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.levelText = levelText;
  }
}
