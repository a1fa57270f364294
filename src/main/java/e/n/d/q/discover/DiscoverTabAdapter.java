/*
 * Builds the discover screen's tab strip for a MagicIndicator CommonNavigator. It supplies one
 * title per entry of the fragment's channels list, labelled with that channel's name, plus a line
 * indicator. Tapping a title switches the binding's viewPager to that page. Theme colors are
 * resolved against fragment.getContext() rather than the Context the navigator passes in.
 */
package e.n.d.q.discover;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.config.FormatUtil;
import app.ui.common.ColorScaleTextView;
import app.common.StringUtils;

import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentDiscoverBinding;
import com.lanlelia.ms.ui.discover.DiscoverFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DiscoverTabAdapter extends CommonNavigatorAdapter {
  public final DiscoverFragment fragment;

  public DiscoverTabAdapter(DiscoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // The size is read from channels on each call, and an empty list yields no titles.
    return fragment.channels.size();
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    indicator.setLineWidth(StringUtils.dpToPx(15f));
    indicator.setLineHeight(StringUtils.dpToPx(2f));
    // Fragment.getContext() is null while the fragment is detached, so this and the title colors
    // rely on it being attached.
    indicator.setColors(FormatUtil.getColorArray(fragment.getContext(), R.attr.indicator_color));
    indicator.setYOffset(2.0F);
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    ColorScaleTextView textView = new ColorScaleTextView(context);
    textView.minScale = 0.7f;
    textView.setNormalColor(
        FormatUtil.getColorArray(fragment.getContext(), R.attr.small_menu_text_color));
    textView.setSelectedColor(
        FormatUtil.getColorArray(fragment.getContext(), R.attr.big_menu_text_color));
    textView.setText(fragment.channels.get(index).name);
    // Titles here are 22dp, converted to pixels because the unit is COMPLEX_UNIT_PX.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dpToPx(22f));
    // Each listener keeps its own index, so tapping the second title shows page 1. Nothing else
    // runs on the click.
    textView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((FragmentDiscoverBinding) DiscoverFragment.getBinding(fragment)).viewPager.setCurrentItem(index);
          }
        });
    return textView;
  }
}
