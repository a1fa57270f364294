/*
 * Binds a hot-tag section. For the MsSearchHotDTO item, it fills a float layout with one chip per
 * entry in topicTagDOList, each labelled with its tagName. Tapping a chip starts
 * ZoneTagFilteringActivity with that tag object.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsSearchHotDTO;
import com.lanlelia.circle.bean.MsTopicTagDO;
import com.lanlelia.circle.ui.activity.ZoneTagFilteringActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

/**
 * 热门标签适配器
 */

public class ZoneVlItemSearchHotTagAdapter extends BaseVlayoutAdapter {


    public ZoneVlItemSearchHotTagAdapter(List<MsSearchHotDTO> data) {
        super(new LinearLayoutHelper(), R.layout.zone_item_search_hot_tag, null);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindHotTags(helper, (MsSearchHotDTO) item);
    }

    public void bindHotTags(BaseViewHolder helper, MsSearchHotDTO item) {
        QMUIFloatLayout floatLayout = helper.getView(R.id.floatLayout);
        // Old chips are cleared first, so a recycled row shows only the current item's tags.
        floatLayout.removeAllViews();
        // topicTagDOList is iterated directly, so the item needs a non-null list. An empty list
        // leaves the layout empty.
        for (MsTopicTagDO data : item.topicTagDOList) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.zone_view_hot_user_layout, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(data.tagName);
            tv_title.setOnClickListener(v -> {
                ZoneTagFilteringActivity.start(context, data);
            });
            floatLayout.addView(itemView);
        }
    }

}
