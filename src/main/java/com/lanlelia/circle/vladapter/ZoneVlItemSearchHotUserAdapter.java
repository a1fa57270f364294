/*
 * Binds a hot-user section. For the MsSearchHotDTO item, it fills a float layout with one chip per
 * AuthUser in authUserList, each labelled with the user's nickName. Tapping a chip calls
 * openUserProfile, which starts ZonePersonalDetailsActivity with that user's id.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsSearchHotDTO;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.bean.AuthUser;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

/**
 * 热门用户
 */

public class ZoneVlItemSearchHotUserAdapter extends BaseVlayoutAdapter {


    public ZoneVlItemSearchHotUserAdapter(List<MsSearchHotDTO> data) {
        super(new LinearLayoutHelper(), R.layout.zone_item_search_hot_user, null);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindHotUsers(helper, (MsSearchHotDTO) item);

    }

    public void bindHotUsers(BaseViewHolder helper, MsSearchHotDTO item) {
        QMUIFloatLayout floatLayout = helper.getView(R.id.floatLayout);
        // Old chips are cleared first, so a recycled row shows only the current item's users.
        floatLayout.removeAllViews();
        // authUserList is iterated directly, so the item needs a non-null list. An empty list adds
        // no chips.
        for (AuthUser data : item.authUserList) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.zone_view_hot_user_layout, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(data.nickName);
            tv_title.setOnClickListener(v -> openUserProfile(data, v));
            floatLayout.addView(itemView);
        }
    }

    /**
     * 查看用户信息
     */
    public void openUserProfile(AuthUser authUser, View v) {
        // Only the user's id is passed to the profile screen, started from this adapter's context.
        ZonePersonalDetailsActivity.start(context, authUser.id);
    }
}
