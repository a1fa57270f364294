/*
 * Gives one friend row typed access to its name, time and amount texts. The Impl finds the views
 * by id and passes them in that order to this constructor, which stores each once in a final
 * field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one friend row: name, time and amount.
 */
public abstract class ItemFriendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvAmount;

    /**
     * The Impl passes the views in this order.
     */
    public ItemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvName,
            android.widget.TextView tvTime,
            android.widget.TextView tvAmount) {
        // The Impl supplies a zero observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
    }
}
