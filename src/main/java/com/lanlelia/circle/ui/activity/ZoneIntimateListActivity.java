/*
 * Shows a ranking list of eight placeholder rows under an action bar whose back icon finishes the
 * screen. The rows are empty strings, so convert binds only a rank label from each row's adapter
 * position: the first three get "NO.1" to "NO.3" in green, blue and orange, and the rest a plain
 * number.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivityIntimateListBinding;
import com.lanlelia.circle.viewmodel.ZoneIntimateListViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;

/**
 * 亲密榜列表页
 */
public class ZoneIntimateListActivity extends BaseMvvmActivity<ZoneIntimateListViewModel, ZoneActivityIntimateListBinding> {

    public BaseQuickAdapter rankAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ZoneIntimateListActivity.class));
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_intimate_list;
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        mViewDataBinding.actionBar.getLeftImageView().setOnClickListener(l -> {
            finish();
        });

        // Load-more is turned off; the list holds only the eight rows added below.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);

        mViewDataBinding.lvList.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new BaseQuickAdapter(R.layout.zone_item_intimate_list, null) {

            @Override
            public void convert(BaseViewHolder helper, Object o) {
                // Positions are 0-based, so position 0 shows "NO.1" and position 3 shows "4".
                if (helper.getAdapterPosition() == 0) {
                    helper.setText(R.id.tv_level, "NO.1").setTextColor(R.id.tv_level, mContext.getResources().getColor(R.color.color_green));
                } else if (helper.getAdapterPosition() == 1) {
                    helper.setText(R.id.tv_level, "NO.2").setTextColor(R.id.tv_level, mContext.getResources().getColor(R.color.color_blue));
                } else if (helper.getAdapterPosition() == 2) {
                    helper.setText(R.id.tv_level, "NO.3").setTextColor(R.id.tv_level, mContext.getResources().getColor(R.color.color_orange));
                } else {
                    // Only the text is set for these rows; position 7, the last one, shows "8".
                    helper.setText(R.id.tv_level, (helper.getAdapterPosition() + 1) + "");
                }
            }
        };
        mViewDataBinding.lvList.setAdapter(rankAdapter);
        // Eight empty strings give ranks 1 to 8; convert never reads their content.
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
        rankAdapter.addData("");
    }

    @Override
    public Class<ZoneIntimateListViewModel> onBindViewModel() {
        return ZoneIntimateListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
