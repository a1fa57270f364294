package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemMemeberRechargeBinding;
import com.lanlelia.ms.ui.mine.bean.SingMemberRechargeItemBean;

public class MemberRechargeAdapter extends BaseBindAdapter {

    /** Icons of the benefits in the order the wallet lists them. */
    public static final int[] RIGHT_ICONS = {R.drawable.ms_icon_vip_right_1, R.drawable.ms_icon_vip_right_2,
            R.drawable.ms_icon_vip_right_3, R.drawable.ms_icon_vip_right_4};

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
        // The wallet passes the four benefit texts (days, gift coins, free albums, tier name); each
        // gets the benefit icon of its position.
        ItemMemeberRechargeBinding itemBinding = (ItemMemeberRechargeBinding) binding;
        SingMemberRechargeItemBean model = item instanceof String
                ? new SingMemberRechargeItemBean((String) item, RIGHT_ICONS[position % RIGHT_ICONS.length])
                : (SingMemberRechargeItemBean) item;
        bindRechargeItem(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_memeber_recharge;
    }
}
