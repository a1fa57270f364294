/*
 * Holds the detail screen's views for the activity that drives them. The constructor stores the
 * seven views the subclass passes, then points commentEdit and buttonSend at etContent and
 * btnSend. Code using either pair of names therefore touches the same two views.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlelia.commonlib.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the post detail screen: title bar, post and comment list, and the reply box.
 */
public abstract class ZoneActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar actionbar;

  /** The reply input under the name the text watcher uses; the same view as etContent. */
  @NonNull
  public final EditText commentEdit;

  /** The send button under the name the text watcher uses; the same view as btnSend. */
  @NonNull
  public final View buttonSend;

  @NonNull
  public final LinearLayout layoutReplyBox;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout viewStatusBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSend;

  /**
   * Parameters are positional and mirror slots 1 to 7 of the subclass. Two LinearLayouts sit in
   * the second and fourth places, so swapping them would compile and cross the reply box with the
   * status bar.
   */
  public ZoneActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar actionbar, LinearLayout layoutReplyBox, EditText etContent, LinearLayout viewStatusBar, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.layoutReplyBox = layoutReplyBox;
    this.etContent = etContent;
    this.viewStatusBar = viewStatusBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.btnSend = btnSend;
    this.commentEdit = etContent;
    // buttonSend is typed View, so callers reach only View methods through it, not TextView ones.
    this.buttonSend = btnSend;
  }
}
