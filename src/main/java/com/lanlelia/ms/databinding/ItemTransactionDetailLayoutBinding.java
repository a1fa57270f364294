/*
 * Keeps the four text views of a transaction row as final public fields that the subclass fills
 * once, so row code writes straight to them.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one transaction row: title, signed amount, unit and time.
 */
public abstract class ItemTransactionDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The Impl passes the views in this order.
     */
    public ItemTransactionDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvAmount,
            android.widget.TextView tvUnit,
            android.widget.TextView tvTime) {
        // All four arguments are TextViews, so the order here and in the subclass's casts is all
        // that ties each view to its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
        this.tvTime = tvTime;
    }
}
