/*
 * getItemOffsets finds each cell's column from its adapter position and splits the margin between
 * its left and right sides; cells in the first row also get a top margin.
 */
package com.lanlelia.commonlib.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid evenly: the same margin between columns, between rows and at the outer
 * left and right edges.
 */
public class RVGridMarginDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    /**
     * Margin in pixels.
     */
    public final int margin;

    public RVGridMarginDecoration(int spanCount, int margin) {
        this.spanCount = spanCount;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = margin - column * margin / spanCount;
        outRect.right = (column + 1) * margin / spanCount;
        if (position < spanCount) {
            outRect.top = margin;
        }
        outRect.bottom = margin;
    }
}
