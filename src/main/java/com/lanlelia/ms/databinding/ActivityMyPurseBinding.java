/*
 * Holds the wallet screen's views as final fields copied one to one from the constructor, plus the
 * mutable mViewModel. The constructor does no lookups and no renaming, so each field is exactly
 * the argument of the same name. layoutDiffPrice is a nested binding for an included layout rather
 * than a view. mViewModel is nullable and starts null, so code that reads it before a model is set
 * gets null.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wallet screen: the coin grid, the four VIP tier tiles with their notes, the duration and benefit lists, the price-difference panel and the buy button.
 */
public abstract class ActivityMyPurseBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.ImageView ivVipBadge;
    @NonNull
    public final android.widget.TextView tvVipType;
    @NonNull
    public final android.widget.TextView tvVipEndTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoinList;
    @NonNull
    public final android.widget.LinearLayout llSingleMonth;
    @NonNull
    public final android.widget.LinearLayout llDoubleMonth;
    @NonNull
    public final android.widget.LinearLayout llGold;
    @NonNull
    public final android.widget.LinearLayout llPlatinum;
    @NonNull
    public final android.widget.TextView tvSingleMonthNote;
    @NonNull
    public final android.widget.TextView tvDoubleMonthNote;
    @NonNull
    public final android.widget.TextView tvGoldNote;
    @NonNull
    public final android.widget.TextView tvPlatinumNote;
    @NonNull
    public final android.widget.LinearLayout llVipContent;
    @NonNull
    public final android.widget.TextView tvUpgradePackage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMemberDuration;
    @NonNull
    public final android.widget.LinearLayout llVipBenefits;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMemberRecharge;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvTransactionRecord;
    @NonNull
    public final android.widget.TextView tvTransCoin;
    @NonNull
    public final android.widget.TextView tvCash;
    /**
     * A binding of its own: the views of the included layout are reached through that binding, not
     * through fields of this class.
     */
    @NonNull
    public final com.lanlelia.ms.databinding.IncludeLayoutHighMemberBinding layoutDiffPrice;

    /**
     * Starts null and is set through the Impl's setViewModel; reading it gives the last model set,
     * or null if none was.
     */
    @Nullable
    public com.lanlelia.ms.ui.mine.model.MineMyPurseModel mViewModel;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityMyPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvNickName,
            android.widget.ImageView ivVipBadge,
            android.widget.TextView tvVipType,
            android.widget.TextView tvVipEndTime,
            androidx.recyclerview.widget.RecyclerView rvCoinList,
            android.widget.LinearLayout llSingleMonth,
            android.widget.LinearLayout llDoubleMonth,
            android.widget.LinearLayout llGold,
            android.widget.LinearLayout llPlatinum,
            android.widget.TextView tvSingleMonthNote,
            android.widget.TextView tvDoubleMonthNote,
            android.widget.TextView tvGoldNote,
            android.widget.TextView tvPlatinumNote,
            android.widget.LinearLayout llVipContent,
            android.widget.TextView tvUpgradePackage,
            androidx.recyclerview.widget.RecyclerView rvMemberDuration,
            android.widget.LinearLayout llVipBenefits,
            androidx.recyclerview.widget.RecyclerView rvMemberRecharge,
            android.widget.TextView tvBuy,
            android.widget.TextView tvTransactionRecord,
            android.widget.TextView tvTransCoin,
            android.widget.TextView tvCash,
            com.lanlelia.ms.databinding.IncludeLayoutHighMemberBinding layoutDiffPrice) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        // Twelve TextViews, six LinearLayouts, three RecyclerViews and two ImageViews among the
        // parameters mean that a swap of two of the same type still compiles, so the order must
        // match the Impl exactly.
        this.titleBar = titleBar;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.ivVipBadge = ivVipBadge;
        this.tvVipType = tvVipType;
        this.tvVipEndTime = tvVipEndTime;
        this.rvCoinList = rvCoinList;
        // The four tier tiles and their four notes arrive as two parallel groups, matched by name
        // prefix, e.g. llGold goes with tvGoldNote.
        this.llSingleMonth = llSingleMonth;
        this.llDoubleMonth = llDoubleMonth;
        this.llGold = llGold;
        this.llPlatinum = llPlatinum;
        this.tvSingleMonthNote = tvSingleMonthNote;
        this.tvDoubleMonthNote = tvDoubleMonthNote;
        this.tvGoldNote = tvGoldNote;
        this.tvPlatinumNote = tvPlatinumNote;
        this.llVipContent = llVipContent;
        this.tvUpgradePackage = tvUpgradePackage;
        // Three RecyclerViews in all; rvCoinList, rvMemberDuration and rvMemberRecharge each get
        // their own adapter and layout manager from outside this class, since none is set here.
        this.rvMemberDuration = rvMemberDuration;
        this.llVipBenefits = llVipBenefits;
        this.rvMemberRecharge = rvMemberRecharge;
        this.tvBuy = tvBuy;
        this.tvTransactionRecord = tvTransactionRecord;
        this.tvTransCoin = tvTransCoin;
        this.tvCash = tvCash;
        // Stored as given; the included layout's root is already part of _root, so nothing more is
        // looked up for it.
        this.layoutDiffPrice = layoutDiffPrice;
    }

    /**
     * Sets the page's view model; the layout shows the balances of its accountLiveData.
     */
    public abstract void setViewModel(@Nullable com.lanlelia.ms.ui.mine.model.MineMyPurseModel viewModel);
}
