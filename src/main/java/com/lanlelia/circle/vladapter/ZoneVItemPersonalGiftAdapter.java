/*
 * Binds a row whose item is a whole list of gifts, shown as a horizontal strip with a button that
 * opens the full gift list.
 */
package com.lanlelia.circle.vladapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.ui.activity.ZoneGiftArkActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import app.zone.adapter.PersonalGiftAdapter;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemPersonalGiftAdapter extends BaseVlayoutAdapter<ArrayList<MsGiftDO>> {

    public ZoneVItemPersonalGiftAdapter(LayoutHelper helper, List<ArrayList<MsGiftDO>> data) {
        super(helper, R.layout.zone_item_personal_gift, data);
    }


    @Override
    public void bindItem(BaseViewHolder holder, ArrayList<MsGiftDO> item, int position, int viewType) {
        bindGift(holder, item);
    }

    public void bindGift(BaseViewHolder holder, ArrayList<MsGiftDO> item) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and PersonalGiftAdapter are set on every bind, so a recycled holder
        // shows the current item's gifts instead of the previous one's.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        PersonalGiftAdapter giftDataAdapter = new PersonalGiftAdapter(this, R.layout.zone_item_personal_tootsy_header, item);
        recyclerView.setAdapter(giftDataAdapter);
        // The listener captures this bind's list and is replaced on each rebind, so the more
        // button opens ZoneGiftArkActivity with the gifts currently shown.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            ZoneGiftArkActivity.start(context, item);
        });
    }

}
