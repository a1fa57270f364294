/*
 * Shows account history rows, each with the transaction type name, a unit named after the
 * currency, a signed amount and the creation time. onBindItem casts the binding and item, then
 * bindHistory fills the row.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.MineAccountHistoryBean;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemTransactionDetailLayoutBinding;

import app.config.FormatUtil;
import app.util.AppHelper;

public class TransactionDetailAdapter extends BaseBindAdapter {

    public TransactionDetailAdapter(Context context, ObservableArrayList<MineAccountHistoryBean> items) {
        super(context, null);
    }

    public void bindHistory(ItemTransactionDetailLayoutBinding itemBinding, MineAccountHistoryBean model) {
        itemBinding.tvTitle.setText(model.trxTypeName);
        // The unit text comes from the currency id, so different currencies share this layout.
        itemBinding.tvUnit.setText(AppHelper.getCoinTypeName(model.currencyId));
        // SUB gets a "- " prefix and ADD a "+ " prefix, e.g. ADD with a formatted "20" shows "+
        // 20"; any other or null direction leaves the amount view unchanged.
        if ("SUB".equals(model.fundDirection)) {
            itemBinding.tvAmount.setText(new StringBuilder("- ").append(FormatUtil.formatAmount(model.amount)).toString());

        } else if ("ADD".equals(model.fundDirection)) {
            itemBinding.tvAmount.setText(new StringBuilder("+ ").append(FormatUtil.formatAmount(model.amount)).toString());

        }
        // The creation time is shown as stored, with no formatting.
        itemBinding.tvTime.setText(model.gmtCreate);


    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemTransactionDetailLayoutBinding itemBinding = (ItemTransactionDetailLayoutBinding) binding;
        MineAccountHistoryBean model = (MineAccountHistoryBean) item;
        bindHistory(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_transaction_detail_layout;
    }
}
