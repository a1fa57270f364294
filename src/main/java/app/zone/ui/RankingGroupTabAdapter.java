/*
 * Builds the tab strip for the ranking group screen, with one title per element of the supplied
 * list. Titles are grey when idle and take the main text colour when selected, and a
 * PageIndicatorView uses the same two colours. A tap on a title switches the fragment's pager to
 * that index.
 */
package app.zone.ui;

import android.content.Context;
import android.util.TypedValue;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.FragmentUserRankingListGroupBinding;
import com.lanlelia.circle.ui.fragment.UserRankingListGroupFragment;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.util.ResourceUtils;
import app.ui.common.ColorScaleTextView;
import app.zone.media.PageIndicatorView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class RankingGroupTabAdapter extends CommonNavigatorAdapter {

    public final UserRankingListGroupFragment fragment;

    /**
     * Only the size of this list is read, and it fixes the tab count; the title texts come from
     * the fragment.
     */
    public final List list;

    public RankingGroupTabAdapter(UserRankingListGroupFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        PageIndicatorView indicator = new PageIndicatorView(context);
        indicator.setColorNormal(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
        indicator.setColorSelect(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorScaleTextView tv = new ColorScaleTextView(context);
        tv.minScale = 1f;
        tv.setNormalColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
        tv.setSelectedColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
        // When rankType is "2", every tab shows titles[2] whatever its index; otherwise tab i
        // shows titles[i]. So titles needs at least as many entries as the list, or at least three
        // when rankType is "2".
        if (fragment.rankType.equals("2")) {
            tv.setText(fragment.titles[2]);
        } else {
            tv.setText(fragment.titles[index]);
        }
        // 15dp is converted to pixels and set as pixels, so density applies but the user's font
        // scale does not.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(15.0F));
        // The lambda captures index, so each title selects its own page.
        tv.setOnClickListener(view -> {
            ((FragmentUserRankingListGroupBinding) UserRankingListGroupFragment.bindingOf(fragment)).viewPager.setCurrentItem(index);
        });
        return tv;
    }
}
