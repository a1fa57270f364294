/*
 * Binds a profile info row. City and birthday are shown as stored, occupation is looked up by its
 * code, and the feeling value is turned into text by FormatUtil.getFeelingText.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.bean.AuthUser;

import app.config.FormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemPersonalInfoAdapter extends BaseVlayoutAdapter<AuthUser> {

    public ZoneVItemPersonalInfoAdapter(LayoutHelper helper, ArrayList<AuthUser> data) {
        super(helper, R.layout.zone_item_personal_info, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, AuthUser item, int position, int viewType) {
        bindInfo(holder, item);
    }

    public void bindInfo(BaseViewHolder holder, AuthUser item) {
        holder.setText(R.id.tv_city, item.city);
        holder.setText(R.id.tv_birth, item.birthday);
        HashMap<String, String> userOccupation = FormatUtil.getOccupationMap();
        // The occupation map is fetched on every bind. An occupation with no entry in the map
        // yields null from HashMap.get, and that null is then passed to setText.
        String occupationStr =  userOccupation.get(item.occupation);
        holder.setText(R.id.tv_job, occupationStr);
        holder.setText(R.id.tv_feeling, FormatUtil.getFeelingText(item.feeling));
    }

}
