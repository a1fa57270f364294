/*
 * Gives the code that fills VIP duration tiles final references to a tile's container and three
 * text views, set once by the subclass constructor.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one VIP duration tile: duration, price and daily price; llMemberDuration carries the selected look.
 */
public abstract class MsItemMemberDurationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMemberDuration;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvDailyPrice;

    /**
     * The Impl passes the views in this order.
     */
    public MsItemMemberDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llMemberDuration,
            android.widget.TextView tvDuration,
            android.widget.TextView tvPrice,
            android.widget.TextView tvDailyPrice) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The container comes first and the three TextViews after; two TextViews swapped in the
        // subclass would still compile and show prices in the wrong place.
        this.llMemberDuration = llMemberDuration;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvDailyPrice = tvDailyPrice;
    }
}
