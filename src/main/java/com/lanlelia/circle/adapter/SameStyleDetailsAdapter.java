/*
 * Fills each cell with one image, where every list item is the image URL string handed to
 * GlideImageLoader.loadForContextSized together with the cell's ImageView; no click handling is
 * set here.
 */
package com.lanlelia.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;

import app.image.loader.GlideImageLoader;

import java.util.List;

public class SameStyleDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SameStyleDetailsAdapter(List<String> data) {
        super(R.layout.item_same_style_details, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        GlideImageLoader.getInstance().loadForContextSized(getContext(), (ImageView) holder.getView(R.id.iv_image), item, 0);
    }
}
