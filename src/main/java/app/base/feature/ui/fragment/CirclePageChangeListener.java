/*
 * Page-change listener that clears the refresh layout's pending states on every page switch;
 * scrolling and scroll-state events are ignored.
 */
package app.base.feature.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.circle.ui.fragment.ZoneCircleMainFragment;

/**
 * Page listener of the circle tab pager. Only the shown tab answers the shared refresh layout, so
 * a page change ends any refresh or load-more still running for the tab left behind.
 */
public class CirclePageChangeListener implements ViewPager.OnPageChangeListener {

    private final ZoneCircleMainFragment fragment;

    public CirclePageChangeListener(ZoneCircleMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both are ended because the tab just left may have had either a refresh or a load-more in
        // progress, and the newly shown tab should start from an idle layout.
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
