/*
 * Holds the post menu sheet's views in a plain view binding with no data-binding machinery. The
 * constructor takes the already-found root and views and stores them. getRoot returns the
 * QMUIRoundLinearLayout so the whole sheet can be attached wherever a View is expected.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Views of the post menu sheet: follow, blacklist and report rows and the cancel text.
 */
public final class ZoneDialogMenuItemBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFollow;

  public ZoneDialogMenuItemBinding(@NonNull QMUIRoundLinearLayout rootLayout, @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llFollow, @NonNull LinearLayout llReport, @NonNull TextView tvBlack, @NonNull TextView tvExit, @NonNull TextView tvFollow) {
    this.rootLayout = rootLayout;
    this.llBlacklist = llBlacklist;
    this.llFollow = llFollow;
    this.llReport = llReport;
    this.tvBlack = tvBlack;
    this.tvExit = tvExit;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same rootLayout given to the constructor, so the root stays fixed for the
    // binding's life.
    return rootLayout;
  }
}
