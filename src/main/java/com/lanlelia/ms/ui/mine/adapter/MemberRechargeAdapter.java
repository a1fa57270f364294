package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemMemeberRechargeBinding;
import com.lanlelia.ms.ui.mine.bean.SingMemberRechargeItemBean;

public class MemberRechargeAdapter extends BaseBindAdapter {

    public MemberRechargeAdapter(Context context, ObservableArrayList<SingMemberRechargeItemBean> items) {
        super(context, null);
    }

    /**
     * The icon is set as the view background rather than its image, so it fills the view's bounds.
     */
    public void bindRechargeItem(ItemMemeberRechargeBinding itemBinding, SingMemberRechargeItemBean model) {
        itemBinding.ivIcon.setBackgroundResource(model.iconId);
        itemBinding.tvContent.setText(model.contentItem);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        // Throws ClassCastException if the list holds anything other than
        // SingMemberRechargeItemBean.
        ItemMemeberRechargeBinding itemBinding = (ItemMemeberRechargeBinding) binding;
        SingMemberRechargeItemBean model = (SingMemberRechargeItemBean) item;
        bindRechargeItem(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_memeber_recharge;
    }
}
