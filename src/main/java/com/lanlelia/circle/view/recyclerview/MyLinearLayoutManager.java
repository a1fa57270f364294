/*
 * Adds one switch to LinearLayoutManager that can veto vertical scrolling, leaving the rest of the
 * base layout as it is.
 */
package com.lanlelia.circle.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, for lists placed inside
 * another scrolling container.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    public boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold. With the flag off, RecyclerView sees the list as not
        // vertically scrollable and ignores vertical drags; with it on, the base orientation check
        // still applies.
        return isScrollEnabled && super.canScrollVertically();
    }
}
