/*
 * Gives one coin package tile typed access to its item container, coin amount and price. The Impl
 * resolves them by id and passes them in that order to this constructor, which stores each once in
 * a final field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one coin package tile: coin amount and price; llCoinItem carries the selected state.
 */
public abstract class ItemCoinChongzhiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCoinItem;
    @NonNull
    public final android.widget.TextView tvCoinAmount;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The Impl passes the views in this order.
     */
    public ItemCoinChongzhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCoinItem,
            android.widget.TextView tvCoinAmount,
            android.widget.TextView tvPrice) {
        // ViewDataBinding gets the component, the root and the zero observed-field count chosen by
        // the Impl.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoinItem = llCoinItem;
        this.tvCoinAmount = tvCoinAmount;
        this.tvPrice = tvPrice;
    }
}
