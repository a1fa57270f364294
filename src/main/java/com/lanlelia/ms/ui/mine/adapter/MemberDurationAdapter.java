/*
 * Shows membership duration options as list rows, each with its day count, total price, per-day
 * price and a flat grey background that carries a 1dp accent border when the option is selected.
 * onBindItem casts the generic binding and item, then hands off to bindDuration, which does all
 * the drawing, so bindDuration can also be called directly with a typed binding.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.MineChargeVIPBean;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.MsItemMemberDurationBinding;

import app.config.FormatUtil;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import app.common.StringUtils;

public class MemberDurationAdapter extends BaseBindAdapter {

    public MemberDurationAdapter(Context context, ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> items) {
        super(context, null);
    }

    /**
     * Builds a new round drawable on every bind, so a recycled row never keeps the background or
     * border of the item it showed before.
     */
    public void bindDuration(MsItemMemberDurationBinding binding, MineChargeVIPBean.VipDefinitionDOListBean item) {
        // The day suffix is appended straight to durationDays, e.g. 30 shows "30天".
        binding.tvDuration.setText(item.durationDays + "天");
        // The price text is the yuan sign followed by whatever FormatUtil.formatAmount returns for
        // feeMoney, e.g. "¥30" if it returns "30".
        binding.tvPrice.setText(new StringBuilder("¥").append(FormatUtil.formatAmount(item.feeMoney)).toString());
        // The per-day price is formatted the same way, then suffixed with yuan per day.
        binding.tvDailyPrice.setText(FormatUtil.formatAmount(item.dailyPrice) + "元/天");
        QMUIRoundButtonDrawable roundShape = new QMUIRoundButtonDrawable();
        // Radius 0 with radius adjusting turned off keeps the background a plain rectangle.
        roundShape.setCornerRadius(0);
        roundShape.setBgData(ColorStateList.valueOf(binding.llMemberDuration.getResources().getColor(R.color.common_color_f5f5f5)));
        roundShape.setIsRadiusAdjustBounds(false);
        // selected item gets a 1dp border
        if (item.isSelect) {
            roundShape.setStroke(StringUtils.dpToPx(1f), binding.llMemberDuration.getResources().getColor(R.color.common_color_accent));
        } else {
            // Unselected options get a zero-width transparent stroke, so no border is drawn.
            roundShape.setStroke(0, binding.llMemberDuration.getResources().getColor(R.color.transparent));
        }
        // The row keeps its padding when the new drawable replaces its background.
        QMUIViewHelper.setBackgroundKeepingPadding(binding.llMemberDuration, roundShape);
    }
    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        MsItemMemberDurationBinding itemBinding = (MsItemMemberDurationBinding) binding;
        MineChargeVIPBean.VipDefinitionDOListBean model = (MineChargeVIPBean.VipDefinitionDOListBean) item;
        bindDuration(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.ms_item_member_duration;
    }
}
