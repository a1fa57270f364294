/*
 * The navigator asks getCount for the number of channels, then getTitleView for each index and
 * getIndicator for the line. Colours come from theme attributes read through the fragment's
 * context. A title tap moves the fragment's view pager to that title's index.
 */
package main.listener.channel;

import android.content.Context;
import android.util.TypedValue;

import app.common.StringUtils;
import app.config.FormatUtil;
import app.ui.common.ColorScaleTextView;

import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.video.VideoFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Builds the video tab strip: one title per channel in fragment.channels and one line indicator,
 * the same way the discover tab does for its channels.
 */
public class ChannelTitleAdapter extends CommonNavigatorAdapter {
    public final VideoFragment fragment;

    public ChannelTitleAdapter(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count is read from fragment.channels on each call, so the list must not be null when
        // the navigator asks.
        return fragment.channels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Line sizes are given in dp and converted to pixels: 15 dp long and 2 dp thick.
        indicator.setLineWidth(StringUtils.dpToPx(15f));
        indicator.setLineHeight(StringUtils.dpToPx(2f));
        // The colour array is resolved from the theme's indicator_color attribute through the
        // fragment's context, not through the context passed in.
        indicator.setColors(FormatUtil.getColorArray(fragment.getContext(), R.attr.indicator_color));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorScaleTextView textView = new ColorScaleTextView(context);
        textView.minScale = 0.7f;
        // Normal and selected title colours come from two theme attributes, resolved the same way
        // as the indicator's.
        textView.setNormalColor(FormatUtil.getColorArray(fragment.getContext(), R.attr.small_menu_text_color));
        textView.setSelectedColor(FormatUtil.getColorArray(fragment.getContext(), R.attr.big_menu_text_color));
        // The navigator asks only for indexes below getCount, so index names a channel in this
        // same list.
        textView.setText(fragment.channels.get(index).name);
        // dp is converted to pixels first, so the unit stays PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dpToPx(22f));
        // Tapping a title moves the pager to that same index.
        textView.setOnClickListener(v -> fragment.mBinding.viewPager.setCurrentItem(index));
        return textView;
    }
}
