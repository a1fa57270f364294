/*
 * Binds the mine screen's three balance texts to the account detail LiveData of a MineViewModel.
 * mapBindings fills 38 slots: slots 0 to 3 are found by binding tag and slots 4 to 37 by the ids
 * in viewIdMap. The constructor hands them to the base class, clears the tags and schedules a
 * pass. setViewModel, a live data change reported through onFieldChange, or invalidateAll each set
 * a dirty bit and request a rebind. executeBindings then takes the bits, re-registers the live
 * data, reads the gold, yinbi and zuanshi balances and writes them, formatted, into the text
 * views.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.bean.AccountDO;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.ms.BR;
import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.model.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.FormatUtil;

import java.math.BigDecimal;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Indices start at 4 because slots 0 to 3 go to views located by tag rather than id: the
        // refresh layout and the gold, silver and diamond texts.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.user_info_layout, 4);
        viewIdMap.put(R.id.status_placeholder_view, 5);
        viewIdMap.put(R.id.blacklist_layout, 6);
        viewIdMap.put(R.id.avatar_image, 7);
        viewIdMap.put(R.id.stat_text1, 8);
        viewIdMap.put(R.id.vip_icon, 9);
        viewIdMap.put(R.id.settings_btn, 10);
        viewIdMap.put(R.id.background_image, 11);
        viewIdMap.put(R.id.nickname_text, 12);
        viewIdMap.put(R.id.stat_text2, 13);
        viewIdMap.put(R.id.settings_icon, 14);
        viewIdMap.put(R.id.follow_text, 15);
        viewIdMap.put(R.id.fans_text, 16);
        viewIdMap.put(R.id.follow_count_text, 17);
        viewIdMap.put(R.id.fans_count_text, 18);
        viewIdMap.put(R.id.diamond_label_text, 19);
        viewIdMap.put(R.id.user_id_text, 20);
        viewIdMap.put(R.id.transaction_layout, 21);
        viewIdMap.put(R.id.account_icon, 22);
        viewIdMap.put(R.id.earnings_layout, 23);
        viewIdMap.put(R.id.about_btn, 24);
        viewIdMap.put(R.id.edit_profile_btn, 25);
        viewIdMap.put(R.id.mine_user_info, 26);
        viewIdMap.put(R.id.gold_label_text, 27);
        viewIdMap.put(R.id.mine_subscribe_layout, 28);
        viewIdMap.put(R.id.analytics_text, 29);
        viewIdMap.put(R.id.invite_layout, 30);
        viewIdMap.put(R.id.coins_text, 31);
        viewIdMap.put(R.id.vip_text, 32);
        viewIdMap.put(R.id.rv_comments, 33);
        viewIdMap.put(R.id.wallet_layout, 34);
        viewIdMap.put(R.id.bg_image, 35);
        viewIdMap.put(R.id.vip_recharge, 36);
        viewIdMap.put(R.id.buddy_layout, 37);
    }

    public FragmentMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, one past the highest index 37 in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }
    private FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the account detail live data that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[22]
            , (ImageView) bindings[11]
            , (QMUIRadiusImageView2) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[35]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[30]
            , (RecyclerView) bindings[33]
            , (SmartRefreshLayout) bindings[0]
            , (StatusPlaceholderView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        // Clears the binding tags on the four tag-mapped views now that mapBindings has found
        // them.
        this.refreshLayout.setTag(null);
        this.goldText.setTag(null);
        this.silverText.setTag(null);
        this.diamondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask, so the next pass
                // rewrites all three balances.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setViewModel; any other id returns false because the layout declares no
        // other variable.
        if (2 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps bits set earlier that no pass has consumed yet, such as 0x1 from a live
            // data change.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, the same id setVariable routes
        // to setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the account detail live data registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelAccountDetailLiveData = (MutableLiveData) object;
                return onChangeViewModelAccountDetailLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccountDetailLiveData(int fieldId) {
        // LiveData changes arrive with BR._all as the field id; only then is 0x1 set and true
        // returned, and a true result makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        String goldBalanceText = null;
        String yinbiBalanceText = null;
        String zuanshiBalanceText = null;

        // Mask 0x7 covers all three dirty bits. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 = 0x2, so the balances are recomputed; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelAccountDetailLiveData = null;
            if (viewModel != null) {
                viewModelAccountDetailLiveData = viewModel.accountDetailLiveData;
            }
            // Registration is redone on each pass, so a new view model's live data is observed and
            // a null one stops observation of the previous live data.
            updateLiveDataRegistration(0, viewModelAccountDetailLiveData);

            AccountDetail viewModelAccountDetailGetValue = null;
            if (viewModelAccountDetailLiveData != null) {
                viewModelAccountDetailGetValue = (AccountDetail) viewModelAccountDetailLiveData.getValue();
            }

            AccountDO viewModelAccountDetailGold = null;
            AccountDO viewModelAccountDetailYinbi = null;
            AccountDO viewModelAccountDetailZuanshi = null;
            // Each level of the chain is null-checked, so a missing view model, empty live data or
            // missing account yields a null balance rather than an exception.
            if (viewModelAccountDetailGetValue != null) {
                viewModelAccountDetailGold = viewModelAccountDetailGetValue.gold;
                viewModelAccountDetailYinbi = viewModelAccountDetailGetValue.yinbi;
                viewModelAccountDetailZuanshi = viewModelAccountDetailGetValue.zuanshi;
            }

            BigDecimal goldBalance = viewModelAccountDetailGold != null ? viewModelAccountDetailGold.getBalance() : null;
            BigDecimal yinbiBalance = viewModelAccountDetailYinbi != null ? viewModelAccountDetailYinbi.getBalance() : null;
            BigDecimal zuanshiBalance = viewModelAccountDetailZuanshi != null ? viewModelAccountDetailZuanshi.getBalance() : null;

            // Null balances still go through formatAmount, so its handling of null decides what
            // the text views show in that case.
            goldBalanceText = FormatUtil.formatAmount(goldBalance);
            yinbiBalanceText = FormatUtil.formatAmount(yinbiBalance);
            zuanshiBalanceText = FormatUtil.formatAmount(zuanshiBalance);
        }
        // Same mask as above, so the texts are written exactly when the strings were computed;
        // with no dirty bits the views keep their current text.
        if ((dirtyFlags & 0x7L) != 0) {
            // gold goes to goldText, yinbi to silverText and zuanshi to diamondText.
            TextViewBindingAdapter.setText(this.goldText, goldBalanceText);
            TextViewBindingAdapter.setText(this.silverText, yinbiBalanceText);
            TextViewBindingAdapter.setText(this.diamondText, zuanshiBalanceText);
        }
    }
    // dirty flags: 0x1 account detail live data, 0x2 view model, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
