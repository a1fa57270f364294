/*
 * Builds the tab strip of the relationship screen for a MagicIndicator CommonNavigator. There is
 * one tab per entry in the activity's titles array. Each tab is a ColorScaleTextView coloured from
 * theme attributes, and a line indicator sits beneath the tabs. Tapping a tab moves the activity's
 * ViewPager to the same index and calls clearPadding, so tab order and page order must match.
 */
package app.mine.listener;

import android.content.Context;
import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;
import com.lanlelia.ms.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.common.ColorScaleTextView;
import app.config.FormatUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RelationshipTabAdapter extends CommonNavigatorAdapter {
    private final MineRelationshipActivity activity;

    public RelationshipTabAdapter(MineRelationshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Tab count follows titles, which the page change listener also reads for the title bar,
        // so both stay consistent.
        return activity.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Indicator line is 15dp wide and 2dp tall, converted to pixels for the current screen
        // density.
        indicator.setLineWidth(SizeUtils.dp2px(15.0F));
        indicator.setLineHeight(SizeUtils.dp2px(2.0F));
        // Indicator and tab colours are resolved from theme attributes through the activity, so
        // they follow the active theme.
        indicator.setColors(FormatUtil.getColor(activity, R.attr.attr_tab_indicator_color));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorScaleTextView simplePagerTitleView = new ColorScaleTextView(context);
        simplePagerTitleView.minScale = 0.7f;
        simplePagerTitleView.setNormalColor(FormatUtil.getColor(activity, R.attr.attr_tab_normal_textcolor));
        simplePagerTitleView.setSelectedColor(FormatUtil.getColor(activity, R.attr.attr_tab_selected_textcolor));
        simplePagerTitleView.setText(activity.titles[index]);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from SizeUtils.dp2px is taken as
        // pixels.
        simplePagerTitleView.setTextSize(0, SizeUtils.dp2px(22.0F));
        // index is final so the anonymous listener can capture it; each tab gets its own listener
        // bound to its position.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.mViewDataBinding.viewPager.setCurrentItem(index);
                activity.clearPadding();
            }
        });
        return simplePagerTitleView;
    }
}
