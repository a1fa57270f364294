package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

/**
 * Uses a new LinearLayoutHelper as its helper. Binding does nothing, so the row appears exactly as inflated.
 */
public class ZoneVItemPersonalLineAdapter extends BaseVlayoutAdapter<String> {

    public ZoneVItemPersonalLineAdapter(List<String> data) {
        super(new LinearLayoutHelper(), R.layout.zone_item_personal_line, data);
    }


    @Override
    public void bindItem(BaseViewHolder holder, String item, int position, int viewType) {
        bindLine();
    }

    public void bindLine() {
    }
}
