/*
 * Gives the wallet's upgrade panel typed access to its rule icon and three price texts, plus the
 * panel's own LinearLayout. The Impl maps the views by id, and this constructor stores each once
 * in a final field. llDiffPrice is the layout root rather than a child found by id.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the price-difference upgrade panel included in the wallet screen; llDiffPrice is the panel root.
 */
public abstract class IncludeLayoutHighMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llDiffPrice;
    @NonNull
    public final android.widget.ImageView ivDiffRule;
    @NonNull
    public final android.widget.TextView tvDayPrice;
    @NonNull
    public final android.widget.TextView tvDiffTip;
    @NonNull
    public final android.widget.TextView tvDiffPrice;

    /**
     * The Impl passes the views in this order.
     */
    public IncludeLayoutHighMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llDiffPrice,
            android.widget.ImageView ivDiffRule,
            android.widget.TextView tvDayPrice,
            android.widget.TextView tvDiffTip,
            android.widget.TextView tvDiffPrice) {
        // ViewDataBinding gets the component, the root and a zero count of observed fields from
        // the Impl.
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiffPrice = llDiffPrice;
        this.ivDiffRule = ivDiffRule;
        this.tvDayPrice = tvDayPrice;
        this.tvDiffTip = tvDiffTip;
        this.tvDiffPrice = tvDiffPrice;
    }
}
