/*
 * Only the one-argument setCurrentItem is changed; everything else is plain ViewPager.
 */
package com.lanlelia.circle.view.smoothViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the full-screen video screen (feed page and author page). A programmatic page
 * change without an explicit smooth flag scrolls smoothly, like a swipe.
 */
public class SmoothViewPager extends ViewPager {

    public SmoothViewPager(Context context) {
        super(context);
    }

    public SmoothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forwards with smoothScroll set to true. A caller that needs an instant jump must call
        // setCurrentItem(item, false), which is not overridden.
        super.setCurrentItem(item, true);
    }
}
