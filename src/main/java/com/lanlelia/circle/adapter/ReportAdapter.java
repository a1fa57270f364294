/*
 * Shows report reasons as a single-choice list, checking the radio button only on the row whose
 * adapter position equals selectedPosition.
 */
package com.lanlelia.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ItemReportBinding;

import java.util.List;

/**
 * 举报列表adapter
 * */

public class ReportAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemReportBinding>> {
    /**
     * Starts at 0, so the first reason is preselected; changing it redraws nothing by itself, and
     * rows update only when they are rebound.
     */
    public int selectedPosition = 0; // 当前选中的位置
    public ReportAdapter(List<String> data) {
        super(R.layout.item_report,data);
    }
    @Override
    public void convert(BaseDataBindingHolder<ItemReportBinding> holder, String data) {
        ItemReportBinding binding = holder.getBinding();
        if (binding != null) {
            binding.textView.setText(data);
            // 根据position更新RadioButton的选中状态
            if (holder.getAdapterPosition() == selectedPosition) {
                binding.radioButton.setChecked(true);
            }else {
                binding.radioButton.setChecked(false);
            }
        }
    }
}
