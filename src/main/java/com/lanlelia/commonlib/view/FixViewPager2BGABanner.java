/*
 * Banner that claims horizontal drags from its parent, such as a ViewPager2, while letting
 * vertical drags through. Each gesture starts at ACTION_DOWN, which records the origin and clears
 * the flag. Each move tells the parent not to intercept once the flag is set, and up or cancel
 * hands control back.
 */
package com.lanlelia.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 解决ViewPager2与BGABanner滑动冲突
 *
 */
public class FixViewPager2BGABanner extends BGABanner {
    public float mDownX;
    public float mDownY;
    /**
     * Latched per gesture: once true it stays true until up, cancel or the next down.
     */
    public boolean mHorizontalSwipe;

    protected FixViewPager2BGABanner() {
        super(null, null);
    }

    public FixViewPager2BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                mHorizontalSwipe = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                mHorizontalSwipe = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_MOVE:
                if (!mHorizontalSwipe) {
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(ev.getY() - mDownY);

                    // Any horizontal movement larger than the vertical one counts, with no slop;
                    // e.g. dx 3 and dy 2 latch the flag.
                    if (dx > 0 && dx > dy) {
                        mHorizontalSwipe = true;
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(mHorizontalSwipe);
                break;

            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mHorizontalSwipe = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
