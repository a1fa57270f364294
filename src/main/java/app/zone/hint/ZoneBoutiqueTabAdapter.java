/*
 * Builds the tab strip for the boutique video screen. There is one tab per entry of the activity's
 * titles array, each a ColorScaleTextView that moves the activity's view pager to its own index
 * when clicked. A single LinePagerIndicator marks the selected tab.
 */
package app.zone.hint;

import android.content.Context;
import android.util.TypedValue;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivityBoutiqueVideoBinding;
import com.lanlelia.circle.ui.activity.ZoneBoutiqueVideoActivity;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.util.ResourceUtils;
import app.ui.common.ColorScaleTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 精品视频tab
 */
public class ZoneBoutiqueTabAdapter extends CommonNavigatorAdapter {

    public final ZoneBoutiqueVideoActivity activity;

    public ZoneBoutiqueTabAdapter(ZoneBoutiqueVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the activity's titles on each call, and getTitleView indexes the
        // same array, so the two stay in step only while that array is unchanged.
        return activity.titles.length;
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
        // from 20dp, so at density 3 it is 60px, smaller than the 22dp used by the other tab
        // adapters here.
        textView.minScale = 0.7F;
        textView.setNormalColor(ResourceUtils.resolveAttr(R.attr.attr_tab_normal_textcolor));
        textView.setSelectedColor(ResourceUtils.resolveAttr(R.attr.attr_tab_selected_textcolor));
        textView.setText(activity.titles[index]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(20.0F));
        // The click handler captures index, so each title jumps the pager to its own page through
        // the activity's binding.
        textView.setOnClickListener(view -> {
            ZoneActivityBoutiqueVideoBinding binding = (ZoneActivityBoutiqueVideoBinding) ZoneBoutiqueVideoActivity.getBinding(activity);
            binding.viewPager.setCurrentItem(index);
        });
        return textView;
    }
}
