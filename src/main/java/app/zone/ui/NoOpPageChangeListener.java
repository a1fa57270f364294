/*
 * A ViewPager page-change listener whose three callbacks do nothing, so registering it adds no
 * behaviour on page selection, scrolling or scroll-state changes.
 */
package app.zone.ui;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.circle.ui.fragment.ZoneCircleMainFragment;

public class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {

    public NoOpPageChangeListener(ZoneCircleMainFragment fragment) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
