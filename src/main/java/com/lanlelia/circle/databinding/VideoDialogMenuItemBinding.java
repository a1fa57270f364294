/*
 * Plain holder, not a ViewDataBinding, for a video's bottom-sheet menu. The constructor stores the
 * rows and texts it is given and fills menuText with one lookup under the root. getRoot hands the
 * root back for the dialog to show.
 */
package com.lanlelia.circle.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlelia.circle.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * View holder for video_dialog_menu_item, built by VideoItemMenuBottomDialog from views it has
 * already looked up (blacklist, collect and report rows, their texts and the exit text).
 */
public final class VideoDialogMenuItemBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvExit;

  /** The sheet's title text, looked up under the root. */
  public final TextView menuText;

  public VideoDialogMenuItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llReport, @NonNull TextView tvBlack, @NonNull TextView tvCollect,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.llBlacklist = llBlacklist;
    this.llCollect = llCollect;
    this.llReport = llReport;
    this.tvBlack = tvBlack;
    this.tvCollect = tvCollect;
    this.tvExit = tvExit;
    // Not annotated @NonNull, because findViewById returns null if the root has no menu_text
    // child.
    this.menuText = rootView.findViewById(R.id.menu_text);
  }

  /**
   * Returns the same root passed to the constructor, typed as the QMUI layout so callers need no
   * cast.
   */
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }
}
