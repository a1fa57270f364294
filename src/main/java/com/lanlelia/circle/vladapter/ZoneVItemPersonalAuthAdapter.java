/*
 * Row adapter whose binding does nothing: bindItem calls the empty bindAuth, and the protected
 * constructor passes no layout helper, layout or data.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

public class ZoneVItemPersonalAuthAdapter extends BaseVlayoutAdapter<String> {

    @Override
    public void bindItem(BaseViewHolder holder, String item, int position, int viewType) {
        bindAuth();
    }

    public void bindAuth() {
    }

    protected ZoneVItemPersonalAuthAdapter() {
        super(null, 0, null);
    }
}
