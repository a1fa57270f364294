/*
 * Shows task rows with name, coin reward, experience, an expandable remark, an optional progress
 * count and a status badge. convert fills each row from its task, and tapping the title shows or
 * hides the remark. A null completedCount or status is replaced with 0 on the task object itself,
 * so binding changes the model and later binds see the default.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.bean.MsTaskBean;
import com.lanlelia.commonlib.adapter.BaseDataBindingObservableAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemTaskListBinding;

import app.ui.util.ResourceUtils;

/**
 * 我的-任务列表
 */
public class MineTaskAdapter extends BaseDataBindingObservableAdapter {

    public MineTaskAdapter(ObservableArrayList<MsTaskBean.TaskBean> list) {
        super(R.layout.item_task_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder helper = (BaseDataBindingHolder) holder;

        MsTaskBean.TaskBean model = (MsTaskBean.TaskBean) item;
        ItemTaskListBinding binding = (ItemTaskListBinding) helper.getDataBinding();
        //设置数据
        if (binding != null) {
            //展开
            binding.llTaskTitle.setOnClickListener(view->{
                // The expanded state lives only in the remark view's visibility; convert never
                // sets that visibility, so a reused row keeps whatever state it had.
                if (binding.tvRemark.getVisibility() == View.VISIBLE) {
                    binding.tvRemark.setVisibility(View.GONE);
                } else  {
                    binding.tvRemark.setVisibility(View.VISIBLE);
                }
            });
            binding.tvRemark.setText(model.remark);
            // Reward and experience carry a plus sign, e.g. awardCoin 10 shows "+10".
            binding.tvAwardCoin.setText(new StringBuilder("+").append(model.awardCoin).toString());
            binding.tvExperience.setText(new StringBuilder("+").append(model.empiricalValue).toString());
            binding.tvTaskName.setText(model.name);

            // Written back into the model so the progress text below shows 0 instead of null.
            if (model.completedCount == null) {
                model.completedCount = 0;
            }
            // Progress shows only for tasks counted more than once, e.g. completedCount 2 with
            // count 5 shows "2/5"; tasks with a count of 1 or less hide it.
            if (model.count > 1) {
                binding.tvProgress.setText(model.completedCount + "/" + model.count);
                binding.tvProgress.setVisibility(View.VISIBLE);
            } else {
                binding.tvProgress.setVisibility(View.GONE);
            }


            // A null status is treated as 0, the not-done state.
            if (model.status == null) {
                model.status = 0;
            }
            // Status 0 sets the text and background only, while 1 and 2 also set the text colour;
            // a value outside 0 to 2 changes none of the three.
            if (0  ==model.status) {
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setBackground(this.getContext().getDrawable(R.drawable.bg_task_undo));
            } else if (1 == model.status) {
                //待领取
                binding.tvStatus.setText("待领取");
                binding.tvStatus.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                binding.tvStatus.setBackground(this.getContext().getDrawable(R.drawable.bg_task_can_draw));

            } else if (2 == model.status) {
                //已领取
                binding.tvStatus.setText("已领取");
                binding.tvStatus.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
                binding.tvStatus.setBackground(this.getContext().getDrawable(R.drawable.bg_task_done));
            }


        }
    }
}
