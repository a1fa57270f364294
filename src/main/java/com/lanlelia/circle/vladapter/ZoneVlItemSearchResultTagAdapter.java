/*
 * Binds the tag section of a search result: a heading view plus one chip per MsTopicTagDO in
 * topicTagDOS. Each chip is labelled with its tagName and starts ZoneTagFilteringActivity for that
 * tag when tapped. The heading is shown only when there is at least one tag.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.bean.MsTopicTagDO;
import com.lanlelia.circle.ui.activity.ZoneTagFilteringActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果标签
 */

public class ZoneVlItemSearchResultTagAdapter extends BaseVlayoutAdapter {


    public ZoneVlItemSearchResultTagAdapter(List<MsSearchDTO> data) {
        super(new LinearLayoutHelper(), R.layout.zone_vitem_search_result_tag, null);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindTags(helper, (MsSearchDTO) item);
    }

    public void bindTags(BaseViewHolder helper, MsSearchDTO item) {
        // A null tag list is replaced by an empty one on the item itself, so the size check and
        // loop below run on an empty list.
        if (item.topicTagDOS == null) {
            item.topicTagDOS = new ArrayList<>();
        }
        // This tv_title is the row's heading, not a chip's label. For example, an empty list shows
        // neither heading nor chips, while one tag shows both.
        if (item.topicTagDOS.size() > 0) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        QMUIFloatLayout floatLayout = helper.getView(R.id.floatLayout);
        // Old chips are cleared first, so a recycled row does not keep tags from a previous item.
        floatLayout.removeAllViews();
        for (MsTopicTagDO data : item.topicTagDOS) {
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
