package app.mine.listener;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.config.FormatUtil;
import app.ui.common.ColorScaleTextView;
import app.util.StringUtils;

import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineTransactionRecordBinding;
import com.lanlelia.ms.ui.mine.activity.MineTransactionRecordActivity;

import i.a.a.a.d.a.b.a;
import i.a.a.a.d.a.b.c;
import i.a.a.a.d.a.b.d_2;

/**
 * Builds the transaction record tab strip, one title per tabTitles entry plus one indicator.
 */
public class MineTransactionTabAdapter extends a {
  public final MineTransactionRecordActivity activity;

  public MineTransactionTabAdapter(MineTransactionRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public int a() {
    // The count is the array length, so tabTitles must list exactly the pager's pages.
    return activity.tabTitles.length;
  }

  @Override
  public c b(Context context) {
    i.a.a.a.d.a.c.a indicator = new i.a.a.a.d.a.c.a(context);
    indicator.setMode(2);
    indicator.setLineWidth(StringUtils.dpToPx(15f));
    indicator.setLineHeight(StringUtils.dpToPx(2f));
    indicator.setColors(FormatUtil.getColorArray(activity, R.attr.indicator_color));
    indicator.setYOffset(2.0F);
    return indicator;
  }

  @Override
  public d_2 c(Context context, int index) {
    ColorScaleTextView textView = new ColorScaleTextView(context);
    textView.minScale = 0.7f;
    textView.setNormalColor(
        FormatUtil.getColorArray(activity, R.attr.small_menu_text_color));
    textView.setSelectedColor(
        FormatUtil.getColorArray(activity, R.attr.big_menu_text_color));
    textView.setText(activity.tabTitles[index]);
    // Converted to pixels first, so the PX unit avoids a second scaling; these titles use 20dp,
    // the discover tabs 22dp.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dpToPx(20f));
    textView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((ActivityMineTransactionRecordBinding) MineTransactionRecordActivity.bindingOf(activity))
                .viewPager.setCurrentItem(index);
            // Unlike the discover tabs, a tap also calls resetPadding after switching the page.
            activity.resetPadding();
          }
        });
    return textView;
  }
}
