package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemTransactionDetailLayoutBinding;

import app.config.FormatUtil;

public class RechargeDetailAdapter extends BaseBindAdapter { public RechargeDetailAdapter(Context context, ObservableArrayList<MsOrderDO> items) {
        super(context, null);
    }
    public void bindOrder(ItemTransactionDetailLayoutBinding itemBinding,  MsOrderDO model) {
        // Constant-first equals copes with a null orderType. Any type other than BUY_VIP or CHARGE
        // sets no title, so a reused row keeps its old title.
        if ("BUY_VIP".equals(model.orderType)) {
            itemBinding.tvTitle.setText("购买会员");
        } else if ("CHARGE".equals(model.orderType)) {
            itemBinding.tvTitle.setText("充值金币");
        }
        itemBinding.tvUnit.setText("元");
        // Every order shows as an outflow in 元: "- " followed by formatAmount's output for
        // orderAmount.
        itemBinding.tvAmount.setText(new StringBuilder("- ").append(FormatUtil.formatAmount(model.orderAmount)).toString());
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
