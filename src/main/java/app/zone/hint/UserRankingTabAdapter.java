package app.zone.hint;

import android.content.Context;
import android.util.TypedValue;

import com.lanlelia.circle.R$attr;
import com.lanlelia.circle.databinding.ActivityUserRankingMainBinding;
import com.lanlelia.circle.ui.activity.UserRankingMainActivity;

import d.a.a.b;

import app.ui.util.ResourceUtils;
import app.ui.common.ColorScaleTextView;

import i.a.a.a.d.a.b.a;
import i.a.a.a.d.a.b.c;

/**
 * 用户红人榜主页面tab Adapter
 */
public class UserRankingTabAdapter extends a {

    public final UserRankingMainActivity activity;

    public UserRankingTabAdapter(UserRankingMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The tab count is read from activity.titles on each call, so it must match the number of view
     * pager pages.
     */
    @Override
    public int a() {
        return activity.titles.length;
    }

    /**
     * One indicator line shared by all tabs, drawn with the shared tab indicator colour attribute.
     */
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
        textView.setText(activity.titles[index]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.y(22.0F));
        // The lambda captures index, so each tab selects its own page; tab order must follow the
        // pager's page order.
        textView.setOnClickListener(view -> {
            ActivityUserRankingMainBinding binding = (ActivityUserRankingMainBinding) UserRankingMainActivity.getBinding(activity);
            binding.viewPager.setCurrentItem(index);
        });
        return textView;
    }
}
