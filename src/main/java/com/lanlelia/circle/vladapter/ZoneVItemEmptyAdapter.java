/*
 * Binds placeholder rows that show one line of text, falling back to the shared no-data string.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.StringUtils;

public class ZoneVItemEmptyAdapter extends BaseVlayoutAdapter<String> {

    public ZoneVItemEmptyAdapter(LayoutHelper helper, List<String> data) {
        super(helper, R.layout.zone_item_comment_placeholder, null);
    }


    @Override
    public void bindItem(BaseViewHolder holder, String item, int position, int viewType) {
        bindText(holder, item);
    }

    public void bindText(BaseViewHolder holder, String item) {

        // The literal "empty", null or a blank string all map to the no-data resource. For
        // example, "   " shows that resource, while "No comments" is shown as given.
        if ("empty".equals(item) || StringUtils.isSpace(item)) {
            holder.setText(R.id.tv_text,R.string.common_text_no_data);
        }else {
            holder.setText(R.id.tv_text,item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 15;
    }
}
