/*
 * Stores the gift trade detail views as final fields from two sources: seventeen constructor
 * arguments, in the order the Impl supplies them, and four ids looked up on the root. Each gift
 * row contributes a container, a value text and a separate line view, for count, name and
 * receiver. giftCodeText adds no view of its own, since it points at the same object as tvOrderNo.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;

/**
 * Views of the gift trade detail screen. The gift code the user taps to copy is the order number
 * row (giftCodeText is tvOrderNo); the amount, currency, hint and receiver-profile views the Impl
 * does not map are looked up by id in the root.
 */
public abstract class ActivityMineOrderGiftDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutGiftCount;
    @NonNull
    public final android.widget.LinearLayout layoutGiftName;
    @NonNull
    public final android.widget.LinearLayout layoutReceiver;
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
    public final android.widget.TextView tvGiftCount;
    @NonNull
    public final android.widget.TextView tvGiftName;
    @NonNull
    public final android.widget.TextView tvReceiver;
    @NonNull
    public final android.widget.TextView tvTrxType;
    @NonNull
    public final View lineGiftCount;
    @NonNull
    public final View lineReceiver;
    @NonNull
    public final View lineGiftName;
    @NonNull
    public final android.widget.TextView giftCodeText;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCurrency;
    @NonNull
    public final View layoutHint;
    @NonNull
    public final View layoutReceiverProfile;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityMineOrderGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutGiftCount,
            android.widget.LinearLayout layoutGiftName,
            android.widget.LinearLayout layoutReceiver,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.TextView tvOrderAmount,
            android.widget.TextView tvOrderNo,
            android.widget.TextView tvOrderType,
            android.widget.TextView tvPayChannel,
            android.widget.TextView tvTradeDesc,
            android.widget.TextView tvTradeTime,
            android.widget.TextView tvGiftCount,
            android.widget.TextView tvGiftName,
            android.widget.TextView tvReceiver,
            android.widget.TextView tvTrxType,
            View lineGiftCount,
            View lineReceiver,
            View lineGiftName) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain copies in parameter order; many parameters share a type (ten TextViews, three
        // LinearLayouts, three Views), so swapping two still compiles but binds the wrong views.
        this.layoutGiftCount = layoutGiftCount;
        this.layoutGiftName = layoutGiftName;
        this.layoutReceiver = layoutReceiver;
        this.titleBar = titleBar;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderType = tvOrderType;
        this.tvPayChannel = tvPayChannel;
        this.tvTradeDesc = tvTradeDesc;
        this.tvTradeTime = tvTradeTime;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvReceiver = tvReceiver;
        this.tvTrxType = tvTrxType;
        this.lineGiftCount = lineGiftCount;
        this.lineReceiver = lineReceiver;
        this.lineGiftName = lineGiftName;
        // giftCodeText and tvOrderNo are one view, so the shown gift code and the shown order
        // number are always the same text.
        this.giftCodeText = tvOrderNo;
        // findViewById runs once here; it returns null when the id is absent, so tv_amount,
        // tv_currency, layout_hint and layout_receiver_profile must stay in this layout.
        this.tvAmount = _root.findViewById(R.id.tv_amount);
        this.tvCurrency = _root.findViewById(R.id.tv_currency);
        this.layoutHint = _root.findViewById(R.id.layout_hint);
        this.layoutReceiverProfile = _root.findViewById(R.id.layout_receiver_profile);
    }
}
