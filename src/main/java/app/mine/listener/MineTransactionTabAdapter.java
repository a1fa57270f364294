/*
 * Builds the tab strip of the transaction record screen for a MagicIndicator CommonNavigator. It
 * supplies one title per entry in the activity's tabTitles, a single line indicator, and click
 * handling that moves the binding's viewPager and then calls resetPadding. Colors come from theme
 * attributes through FormatUtil.getColorArray, and sizes are converted from dp with
 * StringUtils.dpToPx.
 */
package app.mine.listener;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.config.FormatUtil;
import app.ui.common.ColorScaleTextView;
import app.common.StringUtils;

import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineTransactionRecordBinding;
import com.lanlelia.ms.ui.mine.activity.MineTransactionRecordActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineTransactionTabAdapter extends CommonNavigatorAdapter {
  public final MineTransactionRecordActivity activity;

  public MineTransactionTabAdapter(MineTransactionRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // The count is read straight from tabTitles, so every index handed to getTitleView stays
    // inside that array.
    return activity.tabTitles.length;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    // The line is 15dp long and 2dp thick, offset 2 from the bottom, and uses the indicator_color
    // theme attribute.
    indicator.setLineWidth(StringUtils.dpToPx(15f));
    indicator.setLineHeight(StringUtils.dpToPx(2f));
    indicator.setColors(FormatUtil.getColorArray(activity, R.attr.indicator_color));
    indicator.setYOffset(2.0F);
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    ColorScaleTextView textView = new ColorScaleTextView(context);
    textView.minScale = 0.7f;
    textView.setNormalColor(
        FormatUtil.getColorArray(activity, R.attr.small_menu_text_color));
    textView.setSelectedColor(
        FormatUtil.getColorArray(activity, R.attr.big_menu_text_color));
    textView.setText(activity.tabTitles[index]);
    // Text size is given in pixels, so the 20dp value is converted first.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dpToPx(20f));
    // Each listener captures its own index, so tapping the third title selects page 2, and
    // resetPadding runs only after the page change.
    textView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((ActivityMineTransactionRecordBinding) activity.mViewDataBinding)
                .viewPager.setCurrentItem(index);
            activity.resetPadding();
          }
        });
    return textView;
  }
}
