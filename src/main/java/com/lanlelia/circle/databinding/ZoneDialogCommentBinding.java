/*
 * Holds the root LinearLayout, the input EditText and a post TextView of a dialog layout, and
 * getRoot returns the root; the llContent argument is accepted but kept nowhere.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ZoneDialogCommentBinding implements ViewBinding {
    @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvPost;

  /**
   * The send button as the comment dialog names it; the same view as tvPost.
   */
  @NonNull
  public final TextView tvSend;

  public ZoneDialogCommentBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etComment,
      @NonNull LinearLayout llContent, @NonNull TextView tvPost) {
    this.rootLayout = rootLayout;
    this.etComment = etComment;
    this.tvPost = tvPost;
    // tvSend and tvPost refer to one object, so a listener or text set through either acts on the
    // same view.
    this.tvSend = tvPost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  }
