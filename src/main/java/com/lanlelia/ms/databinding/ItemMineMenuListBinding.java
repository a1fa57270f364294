/*
 * Gives one mine menu cell typed access to its container, icon and title. The Impl casts each view
 * from its binding slot and passes them in this order, and the constructor stores each once in a
 * final field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one cell of the mine menu grid: the icon, the title and the cell's container,
 * whose gravity places the cell left, centre or right in its column.
 */
public abstract class ItemMineMenuListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout menuListLinearLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the casts in ItemMineMenuListBindingImpl.
   */
  public ItemMineMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuListLinearLayout, ImageView imgIcon, TextView tvTitle) {
    // ViewDataBinding receives the binding component, the root and the count of fields it must
    // observe for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuListLinearLayout = menuListLinearLayout;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }
}
