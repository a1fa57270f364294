/*
 * Satisfies the ViewBinding interface without holding any views; getRoot returns null instead of a
 * view.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
