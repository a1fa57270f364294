/*
 * Danmaku view whose dispatchTouchEvent always returns false, so it handles no touches and they
 * pass to the views beneath it.
 */
package com.lanlelia.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.anbetter.danmuku.DanMuView;

public class NoEventDanMuView extends DanMuView {

    public NoEventDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
