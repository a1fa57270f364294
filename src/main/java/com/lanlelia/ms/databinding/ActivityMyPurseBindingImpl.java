/*
 * Shows the purse screen and keeps two balance texts in step with the account held by the view
 * model. The constructor maps the layout's views into a fixed array of slots and hands them to the
 * parent class. It also binds the price-difference panel and runs the first invalidateAll.
 * setViewModel and onFieldChange set bits in mDirtyFlags and schedule a rebind. executeBindings
 * reads and clears those bits, moves the LiveData observer to the current model and writes both
 * texts. The included panel keeps its own dirty state, so every method that touches flags also
 * forwards to layoutDiffPrice.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.ms.R;

import app.config.FormatUtil;

/**
 * Binds layout/activity_my_purse: looks the views up by id once, and shows the gold-coin and
 * diamond balances of the view model's accountLiveData in the two views tagged binding_25/26.
 */
public class ActivityMyPurseBindingImpl extends ActivityMyPurseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes are declared, so mapBindings does not bind layout_diff_price; bindDiffPrice
        // binds it separately, after the views have been mapped.
        sIncludes = null;
        // Each id maps to its slot in the 27-slot bindings array. Slot 0 is the root and slots 1
        // to 24 are the views found by id. Slots 25 and 26 are the two balance texts, which
        // mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.iv_vip_badge, 4);
        sViewsWithIds.put(R.id.tv_vip_type, 5);
        sViewsWithIds.put(R.id.tv_vip_end_time, 6);
        sViewsWithIds.put(R.id.rv_coin_list, 7);
        sViewsWithIds.put(R.id.ll_single_month, 8);
        sViewsWithIds.put(R.id.ll_double_month, 9);
        sViewsWithIds.put(R.id.ll_gold, 10);
        sViewsWithIds.put(R.id.ll_platinum, 11);
        sViewsWithIds.put(R.id.tv_single_month_note, 12);
        sViewsWithIds.put(R.id.tv_double_month_note, 13);
        sViewsWithIds.put(R.id.tv_gold_note, 14);
        sViewsWithIds.put(R.id.tv_platinum_note, 15);
        sViewsWithIds.put(R.id.ll_vip_content, 16);
        sViewsWithIds.put(R.id.tv_upgrade_package, 17);
        sViewsWithIds.put(R.id.rv_member_duration, 18);
        sViewsWithIds.put(R.id.ll_vip_benefits, 19);
        sViewsWithIds.put(R.id.rv_member_recharge, 20);
        sViewsWithIds.put(R.id.tv_buy, 21);
        sViewsWithIds.put(R.id.tv_transaction_record, 22);
        sViewsWithIds.put(R.id.tv_trans_coin, 23);
        sViewsWithIds.put(R.id.tv_cash, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;

    public ActivityMyPurseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are the root, the 24 views with ids and the 2 tagged balance texts; a smaller
        // count would leave slots 25 and 26 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityMyPurseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // accountLiveData.
        super(bindingComponent, root, 1
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , bindDiffPrice(bindingComponent, root)
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views no
        // longer carry them once bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        // Registers this binding as the parent of the included one, so rebind requests from the
        // panel are routed through this binding.
        setContainedBinding(this.layoutDiffPrice);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * The price-difference panel is an included layout inside the scrolling content; it gets its
     * own binding.
     */
    private static IncludeLayoutHighMemberBinding bindDiffPrice(DataBindingComponent bindingComponent, View root) {
        return DataBindingUtil.bind(root.findViewById(R.id.layout_diff_price), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces every pending bit with 0x4, which on its own
            // passes the 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps separate flags, so it has to be invalidated explicitly or the
        // panel would keep stale values.
        layoutDiffPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included panel counts as pending for the whole screen.
        if (layoutDiffPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The only variable is set through setViewModel; no BR id is mapped to it.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlelia.ms.ui.mine.model.MineMyPurseModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // For example, after setViewModel the flags hold 0x2, and 0x2 & 0x7 = 2 is non-zero,
            // so the next pass rereads the account from the new model.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Local field 0 is the view model's accountLiveData: a new account marks the balances dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field or field id returns false and leaves the flags as they are.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three bits lead into the same block; any one of them rewrites both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<AccountDetail> account = mViewModel != null ? mViewModel.accountLiveData : null;
            // Moves the observer to the current model's LiveData; a null model drops it.
            updateLiveDataRegistration(0, account);
            // getValue is null until the LiveData has been given a value, so both balances fall
            // back to a null amount.
            AccountDetail detail = account != null ? account.getValue() : null;
            // No account yet shows 0, as FormatUtil.formatAmount does for a null amount.
            TextViewBindingAdapter.setText(this.mboundView25, "金币：" + FormatUtil.formatAmount(
                    detail != null && detail.gold != null ? detail.gold.getBalance() : null));
            TextViewBindingAdapter.setText(this.mboundView26, "钻石：" + FormatUtil.formatAmount(
                    detail != null && detail.zuanshi != null ? detail.zuanshi.getBalance() : null));
        }
        // This runs on every pass, even when no bit was set here, so the panel can apply its own
        // pending changes.
        executeBindingsOn(layoutDiffPrice);
    }

    // dirty flags: 0x1 account live data, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
