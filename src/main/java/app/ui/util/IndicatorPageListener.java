package app.ui.util;

import androidx.viewpager2.widget.ViewPager2;

import indicator.navigator.PagerNavigator;
import indicator.widget.navigator.DefaultPagerNavigator;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        PagerNavigator navigator = this.indicator.a;
        if (navigator != null) {
            ((DefaultPagerNavigator) navigator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        this.indicator.a(state);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        PagerNavigator navigator = this.indicator.a;
        if (navigator != null) {
            ((DefaultPagerNavigator) navigator).onPageSelected(position);
        }
    }
}
