/*
 * Builds the tab strip for the circle detail list screen from a titles array given at
 * construction. Each tab is a ColorScaleTextView that moves the activity's view pager to its own
 * index when clicked. A single LinePagerIndicator marks the selected tab.
 */
package app.zone.hint;

import android.content.Context;
import android.util.TypedValue;

import com.lanlelia.circle.R;
import com.lanlelia.circle.ui.activity.ZoneCircleDetailListActvity;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.util.ResourceUtils;
import app.ui.common.ColorScaleTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 圈子详情列表页面tab Adapter
 */
public class ZoneCircleTabAdapter extends CommonNavigatorAdapter {

    public final ZoneCircleDetailListActvity activity;
    /**
     * Holds the caller's array itself; the tab count and every title come from it.
     */
    public final String[] titles;

    /**
     * titles is kept as given, without a copy; getCount() and getTitleView() read it directly, so
     * its length sets the tab count.
     */
    public ZoneCircleTabAdapter(ZoneCircleDetailListActvity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is 15dp wide and 2dp tall, converted to pixels for the screen density. Its
        // colour comes from a theme attribute, so it follows the active theme.
        indicator.setLineWidth(SizeUtils.dp2px(15.0F));
        indicator.setLineHeight(SizeUtils.dp2px(2.0F));
        indicator.setColors(ResourceUtils.resolveAttr(R.attr.attr_tab_indicator_color));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorScaleTextView textView = new ColorScaleTextView(context);
        // Unselected titles scale down toward 70% of full size. The text size is given in pixels
        // from 22dp, so at density 3 it is 66px.
        textView.minScale = 0.7F;
        textView.setNormalColor(ResourceUtils.resolveAttr(R.attr.attr_tab_normal_textcolor));
        textView.setSelectedColor(ResourceUtils.resolveAttr(R.attr.attr_tab_selected_textcolor));
        textView.setText(titles[index]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(22.0F));
        // The click handler reads the activity's binding field directly and jumps the pager to the
        // captured index, so that binding must be set before any tab is clicked.
        textView.setOnClickListener(view -> activity.binding.viewPager.setCurrentItem(index));
        return textView;
    }
}
