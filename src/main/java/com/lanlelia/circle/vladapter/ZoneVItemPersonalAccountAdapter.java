/*
 * Binds an account row showing a user's id and registration time from AuthUser.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.bean.AuthUser;

import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemPersonalAccountAdapter extends BaseVlayoutAdapter<AuthUser> {

    public ZoneVItemPersonalAccountAdapter(LayoutHelper helper, List<AuthUser> data) {
        super(helper, R.layout.zone_item_personal_account, data);
    }


    @Override
    public void bindItem(BaseViewHolder holder, AuthUser item, int position, int viewType) {
        bindAccount(holder, item);
    }

    public void bindAccount(BaseViewHolder holder, AuthUser item) {
        // Concatenating with an empty string turns the id into text, so setText gets a string
        // rather than a number. createTime is shown as stored.
        holder.setText(R.id.tv_id, item.id + "");
        holder.setText(R.id.tv_register_time, item.createTime);
    }
}
