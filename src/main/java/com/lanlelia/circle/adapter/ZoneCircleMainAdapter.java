/*
 * Binds circle items to the circle home list: description, name, a post-count label built from
 * circleDO.total, and an avatar. Only the row at adapter position 1 shows bottomView.
 */
package com.lanlelia.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.circle.databinding.ZoneItemCircleMainBinding;

import app.common.StringUtils;

import app.image.loader.GlideImageLoader;

import java.util.List;

/**
 * @ClassName ZoneCircleMainAdapter
 * @Description 圈子主页
 */
public class ZoneCircleMainAdapter extends BaseQuickAdapter<MsCircleDTO, BaseDataBindingHolder<ZoneItemCircleMainBinding>> {
    public ZoneCircleMainAdapter(List<MsCircleDTO> list) {
        super(R.layout.zone_item_circle_main, null);
    }

    @Override
    public void convert(BaseDataBindingHolder<ZoneItemCircleMainBinding> holder, MsCircleDTO item) {
        ZoneItemCircleMainBinding binding = holder.getBinding();
        if (binding != null) {
            // Both branches set visibility so a recycled row does not keep the bottom view from
            // another position.
            if (holder.getAdapterPosition() == 1) {
                binding.bottomView.setVisibility(View.VISIBLE);
            } else {
                binding.bottomView.setVisibility(View.GONE);
            }
            binding.descriptionTextView.setText(item.circleDO.circleDesc);
            binding.titleTextView.setText(item.circleDO.circleName);
            binding.sizeTextView.setText("帖子总数：" + item.circleDO.total);
            // The avatar URL falls back to an empty string when circleDO is null or circleAvatar
            // is empty, and R.drawable.temp is passed in both drawable arguments of the loader.
            String url1 = "";
            if (item.circleDO != null) {
                if (!StringUtils.isEmpty(item.circleDO.circleAvatar)) {
                    url1 = item.circleDO.circleAvatar;
                }
            }
            GlideImageLoader.getInstance().loadContextWithFlags(getContext(), binding.avatarImageView, url1, R.drawable.temp, R.drawable.temp, true);
        }
    }
}
