/*
 * Shows order rows in the recharge detail list, each with a title chosen by order type, the amount
 * as a minus-prefixed yuan figure and the creation time. onBindItem casts the binding and item,
 * then hands off to bindOrder, which sets all four views.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemTransactionDetailLayoutBinding;
import com.lanlelia.ms.ui.mine.enums.OrderTypeEnum;

import app.config.FormatUtil;

public class RechargeDetailAdapter extends BaseBindAdapter { public RechargeDetailAdapter(Context context, ObservableArrayList<MsOrderDO> items) {
        super(context, null);
    }
    public void bindOrder(ItemTransactionDetailLayoutBinding itemBinding,  MsOrderDO model) {
        // Constant-first equals copes with a null orderType. Any type other than BUY_VIP, CHARGE
        // or BUY_VIP_DIFF_PRICE gets an empty title, so a reused row does not keep its old title.
        if ("BUY_VIP".equals(model.orderType)) {
            itemBinding.tvTitle.setText("购买会员");
        } else if ("CHARGE".equals(model.orderType)) {
            itemBinding.tvTitle.setText("充值金币");
        } else if (OrderTypeEnum.BUY_VIP_DIFF_PRICE.orderType.equals(model.orderType)) {
            itemBinding.tvTitle.setText(OrderTypeEnum.BUY_VIP_DIFF_PRICE.note);
        } else {
            itemBinding.tvTitle.setText("");
        }
        // The unit is fixed to yuan for every order type.
        itemBinding.tvUnit.setText("元");
        // Every order is shown as money spent, e.g. if formatAmount returns "30" the view shows "-
        // 30".
        itemBinding.tvAmount.setText(new StringBuilder("- ").append(FormatUtil.formatAmount(model.orderAmount)).toString());
        // The creation time is shown as stored, with no formatting.
        itemBinding.tvTime.setText(model.gmtCreate);


    }
    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemTransactionDetailLayoutBinding itemBinding = (ItemTransactionDetailLayoutBinding) binding;
        MsOrderDO model = (MsOrderDO) item;
        bindOrder(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_transaction_detail_layout;
    }
}
