/*
 * Constraint layout that applies the same drag-direction rule to its whole subtree, so a
 * horizontal drag inside it stops the parent from intercepting. Down records the start point,
 * moves decide the direction and keep telling the parent, and up or cancel release the parent.
 */
package com.lanlelia.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FixViewPager2ConstraintLayout extends ConstraintLayout {
    public float mDownX = 0;
    public float mDownY = 0;
    public boolean mHorizontalSwipe = false;
    /**
     * System touch slop in pixels, scaled for the display density.
     */
    public float touchSlop;

    public FixViewPager2ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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

                    // A drag must first pass the slop. With slop 8, dx 6 and dy 2 still leave the
                    // parent free to intercept, while dx 12 and dy 4 latch the horizontal flag.
                    if (dx > touchSlop && dx > dy) {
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
