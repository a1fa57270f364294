/*
 * Shows coin recharge packages as selectable cells, each with the coin amount plus its unit string
 * and the price in yuan. selectedPosition is the only shared state: convert compares each holder's
 * adapter position with it to choose the selected or plain look, so moving the highlight needs the
 * owner to change the field and refresh the affected rows.
 */
package com.lanlelia.ms.ui.mine.adapter;

import androidx.databinding.ObservableArrayList;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.bean.MsRechargeTagDO;
import com.lanlelia.commonlib.adapter.BaseDataBindingObservableAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemCoinChongzhiBinding;

import app.config.FormatUtil;
import app.ui.util.ResourceUtils;

/**
 * 我的-购买金币列表
 */
public class MineBuyCoinListAdapter extends BaseDataBindingObservableAdapter {

    /**
     * Adapter position of the highlighted package; the initial -1 matches no row, so nothing
     * starts selected.
     */
    public int selectedPosition = -1;

    public MineBuyCoinListAdapter(ObservableArrayList<MsRechargeTagDO> list) {
        super(R.layout.item_coin_chongzhi, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder helper = (BaseDataBindingHolder) holder;

        MsRechargeTagDO author = (MsRechargeTagDO) item;
        ItemCoinChongzhiBinding binding = (ItemCoinChongzhiBinding) helper.getDataBinding();
        // When the holder carries no data binding, the cell is left untouched.
        if (binding != null) {
            // Amount text is the number followed by the mine_coin_num string; price is the number
            // followed by 元.
            binding.tvCoinAmount.setText(author.amount + FormatUtil.getString(R.string.mine_coin_num));
            binding.tvPrice.setText(author.price + "元");
            //切换成选中状态
            if (helper.getAdapterPosition() == selectedPosition) {
                // Both branches set the selected flag and both text colours, so a recycled cell
                // never keeps another row's look; the unselected amount and price use two
                // different grey attributes.
                binding.llCoinItem.setSelected(true);
                binding.tvCoinAmount.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                binding.tvPrice.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));

            } else {
                binding.llCoinItem.setSelected(false);
                binding.tvCoinAmount.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                binding.tvPrice.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
            }

        }

    }
}
