package app.mine.listener;

import android.content.Context;
import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;

import d.a.a.b;

import app.ui.common.ColorScaleTextView;
import app.config.FormatUtil;

import i.a.a.a.d.a.b.a;
import i.a.a.a.d.a.b.c;
import i.a.a.a.d.a.b.d_2;

public class RelationshipTabAdapter extends a {
    private final MineRelationshipActivity activity;

    public RelationshipTabAdapter(MineRelationshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // One tab per title. The same index is used into titles and as the pager item.
        return activity.titles.length;
    }

    @Override
    public c b(Context context) {
        // A new indicator is built on each call, with fixed width, height and offset.
        i.a.a.a.d.a.c.a indicator = new i.a.a.a.d.a.c.a(context);
        indicator.setMode(2);
        indicator.setLineWidth(b.y(15.0F));
        indicator.setLineHeight(b.y(2.0F));
        indicator.setColors(FormatUtil.getColor(activity, 2130968662));
        indicator.setYOffset(2.0F);
        return indicator;
    }

    @Override
    public d_2 c(Context context, final int index) {
        ColorScaleTextView simplePagerTitleView = new ColorScaleTextView(context);
        simplePagerTitleView.minScale = 0.7f;
        simplePagerTitleView.setNormalColor(FormatUtil.getColor(activity, 2130968663));
        simplePagerTitleView.setSelectedColor(FormatUtil.getColor(activity, 2130968664));
        simplePagerTitleView.setText(activity.titles[index]);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from b.y is taken as pixels.
        simplePagerTitleView.setTextSize(0, b.y(22.0F));
        // index is final so the handler can capture it. The pager switches first, then
        // clearPadding runs.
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
