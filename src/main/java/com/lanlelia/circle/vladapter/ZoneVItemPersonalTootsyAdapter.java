/*
 * Binds a row with a horizontal strip of images and a more button that opens
 * ZoneIntimateListActivity. The row's item is ignored: bindTootsy always shows the same four fixed
 * image URLs, rebuilt on each bind. The protected constructor passes no helper, layout or data.
 */
package com.lanlelia.circle.vladapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.ui.activity.ZoneIntimateListActivity;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import app.zone.adapter.PersonalTootsyAdapter;

import java.util.ArrayList;

public class ZoneVItemPersonalTootsyAdapter extends BaseVlayoutAdapter<String> {


    @Override
    public void bindItem(BaseViewHolder holder, String item, int position, int viewType) {
        bindTootsy(holder);
    }

    public void bindTootsy(BaseViewHolder holder) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://b-ssl.duitang.com/uploads/item/201901/17/20190117230425_eofqv.thumb.700_0.jpg");
        urls.add("http://b-ssl.duitang.com/uploads/item/201805/30/20180530083702_HyrTS.thumb.700_0.jpeg");
        urls.add("http://b-ssl.duitang.com/uploads/item/201410/09/20141009224754_AswrQ.jpeg");
        urls.add("http://b-ssl.duitang.com/uploads/item/201812/31/20181231010435_scjtm.png");
        // A fresh layout manager and PersonalTootsyAdapter are installed on every bind, replacing
        // whatever a recycled holder carried.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        PersonalTootsyAdapter tootsyAdapter = new PersonalTootsyAdapter(this, R.layout.zone_item_personal_tootsy_header, urls);
        recyclerView.setAdapter(tootsyAdapter);
        // The listener needs only a context, so it opens the same list whichever row was clicked.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            ZoneIntimateListActivity.start(context);
        });
    }

    protected ZoneVItemPersonalTootsyAdapter() {
        super(null, 0, null);
    }
}
