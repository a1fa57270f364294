/*
 * Shows the user group of a search result as one vlayout section, where each MsSearchDTO row holds
 * a horizontal list of its authUsers. bindItem hands each row to bindAuthUsers, which sets the
 * title and more-link visibility from the user count and builds a fresh inner adapter on every
 * bind. Tapping a user opens their personal details by id; tapping the more link opens the full
 * list with the whole DTO.
 */
package com.lanlelia.circle.vladapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.ui.activity.ZoneMoreUserActivity;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.bean.AuthUser;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.zone.adapter.SearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZoneVlItemSearchResultUserAdapter extends BaseVlayoutAdapter<MsSearchDTO> {

    public ZoneVlItemSearchResultUserAdapter(List<MsSearchDTO> items) {
        // The base receives null items, so the section starts empty and rows arrive through
        // setItems or addItems.
        super(new LinearLayoutHelper(), R.layout.zone_vitem_search_result_user, null);
    }


    @Override
    public void bindItem(BaseViewHolder holder, MsSearchDTO item, int position, int viewTypePos) {
        bindAuthUsers(holder, item);
    }

    public void bindAuthUsers(BaseViewHolder holder, final MsSearchDTO msSearchDTO) {
        // A null user list is replaced on the DTO itself, so the size checks below and the more
        // activity get a list.
        if (msSearchDTO.authUsers == null)
            msSearchDTO.authUsers = new ArrayList<>();
        if (msSearchDTO.authUsers.size() > 0) {
            holder.setGone(R.id.rv_title, false);
        } else {
            holder.setGone(R.id.rv_title, true);
        }
        // The more link appears only above ten users: 11 users show it, 10 hide it.
        if (msSearchDTO.authUsers != null && msSearchDTO.authUsers.size() > 10) {
            holder.setGone(R.id.tv_more, false);
        } else {
            holder.setGone(R.id.tv_more, true);
        }
        RecyclerView rvAuth = holder.getView(R.id.recyclerView);
        rvAuth.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A new layout manager and inner adapter are made on each bind, so a recycled row is
        // rebuilt from the current DTO.
        SearchUserAdapter adapterAuth = new SearchUserAdapter(this, R.layout.zone_item_search_result_user_list);
        rvAuth.setAdapter(adapterAuth);
        adapterAuth.setOnItemClickListener(this::onAuthUserClick);
        adapterAuth.setList(msSearchDTO.authUsers);
        // The listener is set even while the link is hidden; the whole DTO goes to the more
        // activity.
        holder.getView(R.id.tv_more).setOnClickListener(v -> {
            ZoneMoreUserActivity.start(context, msSearchDTO);
        });
    }

    public void onAuthUserClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast to AuthUser holds because the inner list was filled from authUsers.
        ZonePersonalDetailsActivity.start(context, ((AuthUser) adapter.getData().get(position)).id);
    }


}
