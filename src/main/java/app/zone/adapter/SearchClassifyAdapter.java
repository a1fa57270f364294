/*
 * Binds ZoneMenuFunctionBean menu entries to rows, setting tv_title from title and iv_icon from
 * the icon drawable resource.
 */
package app.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.ZoneMenuFunctionBean;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchClassifyContentAdapter;

public class SearchClassifyAdapter extends BaseQuickAdapter<ZoneMenuFunctionBean, BaseViewHolder> {

    public SearchClassifyAdapter(ZoneVlItemSearchClassifyContentAdapter adapter, int layoutResId) {
        // Starts with no data; entries must be supplied later through the adapter's data methods.
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ZoneMenuFunctionBean item) {
        ZoneMenuFunctionBean bean = item;
        helper.setText(R.id.tv_title, bean.title);
        // icon is used as a drawable resource id, so it must name an existing drawable.
        helper.setImageResource(R.id.iv_icon, bean.icon);
    }
}
