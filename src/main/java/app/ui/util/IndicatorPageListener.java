/*
 * Relays ViewPager2 page callbacks to a MagicIndicator so its tabs follow swipes. Scroll offsets
 * and selections go to the indicator's navigator, which must be a CommonNavigator, while
 * scroll-state changes go to the indicator itself.
 */
package app.ui.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        IPagerNavigator navigator = this.indicator.getNavigator();
        // If no navigator is set yet, scroll and selection events are dropped; a navigator of any
        // other type would fail the cast.
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // State changes need no null check because they go to the indicator directly.
        this.indicator.onPageScrollStateChanged(state);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageSelected(position);
        }
    }
}
