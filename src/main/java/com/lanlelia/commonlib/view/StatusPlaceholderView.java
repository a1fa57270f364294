/*
 * Reserves vertical space equal to the status bar height, read again on every measure pass, while
 * taking whatever width its parent offers.
 */
package com.lanlelia.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty view as tall as the status bar, placed above a title bar of a screen drawn under the status
 * bar so the content starts below it.
 */
public class StatusPlaceholderView extends View {

    public StatusPlaceholderView(Context context) {
        this(context, null);
    }

    public StatusPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not report one.
     */
    public int getStatusBarHeight() {
        // Looked up by name in the android package; getIdentifier returns 0 when no such resource
        // exists.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec, so a layout_height set in XML has no effect.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getStatusBarHeight());
    }
}
