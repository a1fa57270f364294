/*
 * Binds section title rows. It sets the title text and shows or hides the bottom line based on the
 * item's type, and reports one constant view type for all positions.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.ZoneTitleBean;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemTitleAdapter extends BaseVlayoutAdapter<ZoneTitleBean> {

    public ZoneVItemTitleAdapter(LayoutHelper helper, List<ZoneTitleBean> data) {
        super(helper, R.layout.zone_vitem_title, data);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ZoneTitleBean item, int position, int viewType) {
        bindTitle(holder, item);
    }

    public void bindTitle(BaseViewHolder holder, ZoneTitleBean item) {
        holder.setText(R.id.tv_title, item.title);
        // type must be non-null because equals is called on it. "0" shows the bottom line, "1"
        // hides it, and any other value leaves whatever visibility a recycled holder had. The
        // header divider is hidden in every case.
        if (item.type.equals("0")) {
            holder.setGone(R.id.v_title_bottom_line, false);
        } else if (item.type.equals("1")) {
            holder.setGone(R.id.v_title_bottom_line, true);
        }
        holder.setGone(R.id.v_header_divider,true);
    }
}
