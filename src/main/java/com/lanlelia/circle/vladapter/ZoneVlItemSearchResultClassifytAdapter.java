/*
 * Binds the channel section of a search result. Each MsChannelDO in the item's msChannelDOS
 * becomes a chip labelled with its name. Tapping a chip reports that channel through the public
 * listener field. What selection does is left to whoever sets listener; while it is null, taps do
 * nothing.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class ZoneVlItemSearchResultClassifytAdapter extends BaseVlayoutAdapter {

    public ChannelSelectListener listener;

    public ZoneVlItemSearchResultClassifytAdapter(List<MsSearchDTO> data) {
        super(new LinearLayoutHelper(), R.layout.zone_vitem_search_result_classify, null);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindChannels(helper, (MsSearchDTO) item);
    }

    public void bindChannels(BaseViewHolder helper, MsSearchDTO item) {
        // A null channel list is replaced by an empty one on the item itself. The loop then runs
        // zero times, and later binds of the same item see that empty list.
        if (item.msChannelDOS == null) {
            item.msChannelDOS = new ArrayList<>();
        }
        QMUIFloatLayout floatLayout = helper.getView(R.id.floatLayout);
        // Old chips are cleared first, so a recycled row shows only the current channels.
        floatLayout.removeAllViews();
        for (MsChannelDO data : item.msChannelDOS) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.zone_view_search_result_classify_layout, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(data.name);
            tv_title.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChannelSelected(data);
                }

            });
            floatLayout.addView(itemView);
        }

    }

    /**
     * Callback that receives the channel whose chip was tapped.
     */
    public interface ChannelSelectListener {
        void onChannelSelected(MsChannelDO channelDO);
    }
}
