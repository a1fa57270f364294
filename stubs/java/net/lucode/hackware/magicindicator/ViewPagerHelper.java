// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator, not served by
// the registry), written from the app's callers.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Connects a MagicIndicator to a ViewPager so the indicator follows the pager.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /**
     * Forwards every scroll, selection and state change of the pager to the indicator and shows
     * the pager's current page at once.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The library's bind only adds the listener; this extra call shows the pager's current
        // page before any pager event arrives.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
