/*
 * Builds the tab strip for the circle main screen's pager. It makes one colour-changing title per
 * entry of the fragment's titles list and a short line indicator under the selected tab, and a tap
 * on a title switches the pager to that page. Colours come from theme attributes resolved against
 * the fragment's context, so the strip follows the current theme.
 */
package app.zone.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainBindingImpl;
import com.lanlelia.circle.ui.fragment.ZoneCircleMainFragment;

import com.blankj.utilcode.util.SizeUtils;

import app.config.FormatUtil;

import app.ui.common.ColorScaleTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CircleTabAdapter extends CommonNavigatorAdapter {

  public final ZoneCircleMainFragment fragment;

  public CircleTabAdapter(ZoneCircleMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // The tab count is read from the titles list each time the navigator asks for it.
    return fragment.titles.size();
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    // The line is 15dp wide and 2dp tall, both converted to pixels, while the y offset below is a
    // raw 2 pixels rather than dp.
    indicator.setLineWidth(SizeUtils.dp2px(15.0F));
    indicator.setLineHeight(SizeUtils.dp2px(2.0F));
    indicator.setColors(FormatUtil.resolveColorAttr(fragment.getContext(), R.attr.attr_tab_indicator_color));
    indicator.setYOffset(2);
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int index) {
    ColorScaleTextView tv = new ColorScaleTextView(context);
    tv.minScale = 0.8f;
    tv.setNormalColor(FormatUtil.resolveColorAttr(fragment.getContext(), R.attr.attr_tab_normal_textcolor));
    tv.setSelectedColor(FormatUtil.resolveColorAttr(fragment.getContext(), R.attr.attr_tab_selected_textcolor));
    tv.setText(fragment.titles.get(index));
    // The size is set in pixels after converting 18dp, so screen density applies but the user's
    // font scale does not.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(18.0F));
    // index is final, so each title's click selects the page at its own position.
    tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((ZoneFragmentCicleMainBindingImpl) ZoneCircleMainFragment.getBindingAltTwo(fragment)).viewPager.setCurrentItem(index);
      }
    });
    return tv;
  }
}
