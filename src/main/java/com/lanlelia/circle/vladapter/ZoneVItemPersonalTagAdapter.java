/*
 * Binds a tag row by filling a QMUIFloatLayout with one inflated label for each comma-separated
 * tag of the user.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.bean.AuthUser;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemPersonalTagAdapter extends BaseVlayoutAdapter<AuthUser> {

    public ZoneVItemPersonalTagAdapter(LayoutHelper helper, List<AuthUser> data) {
        super(helper, R.layout.zone_item_personal_tag, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, AuthUser item, int position, int viewType) {
        bindTags(holder, item);
    }

    public void bindTags(BaseViewHolder holder, AuthUser item) {
        QMUIFloatLayout floatLayout = holder.getView(R.id.floatLayout);
        // Cleared first because holders are recycled; without it, tags from an earlier bind would
        // stay in front of the new ones.
        floatLayout.removeAllViews();
        try {
            // Tags are stored as a comma separated string
            String[] tags = item.tag.split(",");
            // String.split drops trailing empty parts but keeps inner ones, so "a,,b," gives three
            // labels with the middle one empty. A null tag throws inside the try and leaves the
            // layout empty.
            for (String tag : tags) {
                View view = LayoutInflater.from(context).inflate(R.layout.zone_view_personal_tag, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(tag);
                floatLayout.addView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
