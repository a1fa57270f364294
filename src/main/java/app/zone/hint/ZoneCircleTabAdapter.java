package app.zone.hint;

import android.content.Context;
import android.util.TypedValue;

import com.lanlelia.circle.R$attr;
import com.lanlelia.circle.ui.activity.ZoneCircleDetailListActvity;

import d.a.a.b;

import app.ui.util.ResourceUtils;
import app.ui.common.ColorScaleTextView;

import i.a.a.a.d.a.b.a;
import i.a.a.a.d.a.b.c;

/**
 * 圈子详情列表页面tab Adapter
 */
public class ZoneCircleTabAdapter extends a {

    public final ZoneCircleDetailListActvity activity;
    public final String[] titles;

    /**
     * titles is kept as given, without a copy; a() and c() read it directly, so its length sets
     * the tab count.
     */
    public ZoneCircleTabAdapter(ZoneCircleDetailListActvity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int a() {
        return titles.length;
    }

    @Override
    public c b(Context context) {
        i.a.a.a.d.a.c.a indicator = new i.a.a.a.d.a.c.a(context);
        indicator.setMode(2);
        indicator.setLineWidth(b.y(15.0F));
        indicator.setLineHeight(b.y(2.0F));
        indicator.setColors(ResourceUtils.resolveAttr(R$attr.attr_tab_indicator_color));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public i.a.a.a.d.a.b.d_2 c(Context context, int index) {
        ColorScaleTextView textView = new ColorScaleTextView(context);
        textView.minScale = 0.7F;
        textView.setNormalColor(ResourceUtils.resolveAttr(R$attr.attr_tab_normal_textcolor));
        textView.setSelectedColor(ResourceUtils.resolveAttr(R$attr.attr_tab_selected_textcolor));
        textView.setText(titles[index]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.y(22.0F));
        // The lambda captures index, so a tab's position in titles must match its view pager page.
        textView.setOnClickListener(view -> activity.binding.viewPager.setCurrentItem(index));
        return textView;
    }
}
