/*
 * Holds the gift wall's three views as final fields for the activity to fill. The subclass locates
 * them and passes them to the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * Views of the received-gift wall: the title bar, the gift grid and the total count.
 */
public abstract class ZoneActivityGiftArkBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvNum;

  /**
   * Positional: title bar, list and count, matching slots 1 to 3 of the subclass.
   */
  public ZoneActivityGiftArkBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar actionBar, RecyclerView rcyList, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rcyList = rcyList;
    this.tvNum = tvNum;
  }
}
