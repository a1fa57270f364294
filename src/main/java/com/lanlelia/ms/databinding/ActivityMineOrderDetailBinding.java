/*
 * Holds eight views passed by the Impl as final fields, plus orderNumberText, a second field
 * pointing at the same view as tvOrderNo. It has no logic of its own and only stores references.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order detail screen. The order number row is also the text the user taps to copy,
 * so orderNumberText is the same view as tvOrderNo.
 */
public abstract class ActivityMineOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvOrderAmount;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvPayChannel;
    @NonNull
    public final android.widget.TextView tvTradeDesc;
    @NonNull
    public final android.widget.TextView tvTradeTime;
    @NonNull
    public final android.widget.TextView tvTrxType;
    @NonNull
    public final android.widget.TextView orderNumberText;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityMineOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.TextView tvOrderAmount,
            android.widget.TextView tvOrderNo,
            android.widget.TextView tvOrderType,
            android.widget.TextView tvPayChannel,
            android.widget.TextView tvTradeDesc,
            android.widget.TextView tvTradeTime,
            android.widget.TextView tvTrxType) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain copies in parameter order; seven of the parameters are TextViews, so swapping two
        // of them still compiles but binds the wrong views.
        this.titleBar = titleBar;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderType = tvOrderType;
        this.tvPayChannel = tvPayChannel;
        this.tvTradeDesc = tvTradeDesc;
        this.tvTradeTime = tvTradeTime;
        this.tvTrxType = tvTrxType;
        // An alias, not a copy: text or a listener set through either field affects the same
        // TextView, so the number copied is whatever tvOrderNo shows.
        this.orderNumberText = tvOrderNo;
    }
}
