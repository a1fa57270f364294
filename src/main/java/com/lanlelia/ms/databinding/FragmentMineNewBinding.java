/*
 * Declares the mine screen's views and its MineViewModel variable for data binding. The
 * constructor receives every mapped view in the implementation's cast order and assigns the
 * declared fields from it. These fields include the balance texts, profile texts, entry layouts,
 * list and refresh layout. mViewModel holds the current view model; callers change it through
 * setViewModel, which makes the implementation schedule a pass that rewrites the three balance
 * texts.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.ms.ui.mine.model.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final QMUIRadiusImageView2 avatarImage;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final LinearLayout buddyLayout;

    @NonNull
    public final LinearLayout transactionLayout;

    @NonNull
    public final LinearLayout earningsLayout;

    @NonNull
    public final LinearLayout inviteLayout;

    /**
     * Mapped from the layout id rv_comments, slot 33 of the bindings array.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView nicknameText;

    /**
     * Shows the gold balance; its text is rewritten on every binding pass that finds a dirty bit.
     */
    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView silverText;

    @NonNull
    public final TextView diamondLabelText;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView followCountText;

    @NonNull
    public final TextView fansCountText;

    /**
     * Shows the zuanshi balance; diamondLabelText is a separate view that binding never writes.
     */
    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView statText1;

    @NonNull
    public final TextView statText2;

    /**
     * Read once at the start of each binding pass; when null, the live data registration is
     * cleared and the balance texts get whatever FormatUtil.formatAmount returns for null.
     */
    @Bindable
    public MineViewModel mViewModel;

    /**
     * Parameter order is fixed by the implementation's casts, so adding a view means changing the
     * parameter list and the cast list at the same position.
     */
    public FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accountIcon, ImageView backgroundImage
        , QMUIRadiusImageView2 avatarImage, ImageView vipIcon
        , ImageView bgImage, ImageView settingsIcon
        , LinearLayout settingsBtn, LinearLayout aboutBtn, LinearLayout mineUserInfo
        , LinearLayout walletLayout, LinearLayout mineSubscribeLayout, LinearLayout buddyLayout
        , LinearLayout transactionLayout, LinearLayout earningsLayout, LinearLayout blacklistLayout
        , RelativeLayout userInfoLayout, LinearLayout inviteLayout
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusPlaceholderView statusPlaceholderView
        , TextView nicknameText, TextView editProfileBtn, TextView goldText
        , TextView goldLabelText, TextView silverText, TextView diamondLabelText
        , TextView userIdText, TextView followCountText, TextView fansCountText
        , TextView followText, TextView fansText, TextView analyticsText
        , TextView diamondText, TextView vipRecharge, TextView vipText
        , TextView coinsText, TextView statText1, TextView statText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.settingsIcon = settingsIcon;
        this.walletLayout = walletLayout;
        this.buddyLayout = buddyLayout;
        this.transactionLayout = transactionLayout;
        this.earningsLayout = earningsLayout;
        this.inviteLayout = inviteLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nicknameText = nicknameText;
        this.goldText = goldText;
        this.silverText = silverText;
        this.diamondLabelText = diamondLabelText;
        this.userIdText = userIdText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.diamondText = diamondText;
        this.statText1 = statText1;
        this.statText2 = statText2;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * change on the next pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

}
