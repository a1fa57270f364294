/*
 * Shows one row holding a horizontal RecyclerView of three fixed category entries, each with a
 * label, an icon and a key. Taps in that inner list go to ClassifyItemClickListener, which
 * receives both this adapter and the inner adapter. The public listener field is typed as
 * MenuSelectListener, the callback that carries the tapped position and its ZoneMenuFunctionBean.
 */
package com.lanlelia.circle.vladapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.ZoneMenuFunctionBean;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import app.zone.adapter.ClassifyItemClickListener;
import app.zone.adapter.SearchClassifyAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

public class ZoneVlItemSearchClassifyContentAdapter extends BaseVlayoutAdapter {

    public MenuSelectListener listener;

    public ZoneVlItemSearchClassifyContentAdapter(List<String> data) {
        super(new LinearLayoutHelper(), R.layout.zone_item_search_classify_content, data);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindMenuRecycler(helper);

    }

    /**
     * Runs on every bind and creates a new layout manager and inner adapter each time. The three
     * entries are therefore built fresh rather than added again to a recycled list.
     */
    public void bindMenuRecycler(BaseViewHolder helper) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        SearchClassifyAdapter recyclerAdapter = new SearchClassifyAdapter(this, R.layout.zone_item_search_classify_menu);
        recyclerView.setAdapter(recyclerAdapter);

        // The entries appear in this order: moments, image albums, videos. Each carries its own
        // drawable and key string.
        recyclerAdapter.addData(new ZoneMenuFunctionBean("动态", R.drawable.zone_icon_category_moment, "dongtai"));
        recyclerAdapter.addData(new ZoneMenuFunctionBean("图集", R.drawable.zone_icon_category_image, "tuji"));
        recyclerAdapter.addData(new ZoneMenuFunctionBean("视频", R.drawable.zone_icon_category_video, "shipin"));

        recyclerAdapter.setOnItemClickListener(new ClassifyItemClickListener(this, recyclerAdapter));
    }

    public interface MenuSelectListener {
        void onMenuSelected(int position, ZoneMenuFunctionBean item);
    }
}
