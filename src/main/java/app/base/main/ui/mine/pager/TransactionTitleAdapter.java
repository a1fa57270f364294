/*
 * Feeds a MagicIndicator CommonNavigator from the fragment's titles array: the navigator asks for
 * the count, one underline indicator, and one title view per index. Each title is tied to its
 * pager page by index, so titles and pager pages must match in number and order. Colours come from
 * theme attributes of the context the navigator passes in.
 */
package app.base.main.ui.mine.pager;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.config.FormatUtil;
import app.ui.common.ColorScaleTextView;
import app.common.StringUtils;

import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentMineTransactionRecordBinding;
import com.lanlelia.ms.ui.mine.fragment.MineTransactionRecordFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Builds the currency tab strip of the transaction list (全部/金币/钻石/经验), one title per entry of
 * the fragment's titles; a tap switches the pager to that page.
 */
public class TransactionTitleAdapter extends CommonNavigatorAdapter {
    public final MineTransactionRecordFragment fragment;

    public TransactionTitleAdapter(MineTransactionRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Read on every call, so the strip follows whatever array the fragment holds when the
        // navigator refreshes.
        return fragment.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Fixed underline of 15dp by 2dp, converted to pixels for this screen.
        indicator.setLineWidth(StringUtils.dpToPx(15f));
        indicator.setLineHeight(StringUtils.dpToPx(2f));
        indicator.setColors(FormatUtil.getColorArray(context, R.attr.indicator_color));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorScaleTextView textView = new ColorScaleTextView(context);
        textView.minScale = 0.7f;
        textView.setNormalColor(FormatUtil.getColorArray(context, R.attr.small_menu_text_color));
        textView.setSelectedColor(FormatUtil.getColorArray(context, R.attr.big_menu_text_color));
        // index is always below titles.length, because the navigator only asks for indices under
        // getCount.
        textView.setText(fragment.titles[index]);
        // Converted to pixels first because the unit passed is px: 16dp on a density 3 screen
        // gives 48px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dpToPx(16f));
        // The listener captures index, so each title always moves the pager to its own page before
        // the padding is reset.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentMineTransactionRecordBinding) MineTransactionRecordFragment.getBinding(fragment))
                        .viewPager.setCurrentItem(index);
                fragment.resetPadding();
            }
        });
        return textView;
    }
}
