// Part of the stand-in for the skeleton-screen library (com.ethanhua.skeleton, not served by the
// registry), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Wraps a placeholder view in a running shimmer (io.supercharge:shimmerlayout) with the given
 * settings; a colour of 0 keeps the shimmer's default colour.
 */
final class ShimmerWrapper {

    private ShimmerWrapper() {
    }

    static ShimmerLayout wrap(View placeholder, int duration, int angle, boolean reverse, int color) {
        ShimmerLayout shimmer = new ShimmerLayout(placeholder.getContext());
        ViewGroup.LayoutParams lp = placeholder.getLayoutParams();
        shimmer.setLayoutParams(lp != null ? lp
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shimmer.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        shimmer.setShimmerAnimationDuration(duration);
        shimmer.setShimmerAngle(angle);
        shimmer.setAnimationReversed(reverse);
        if (color != 0) {
            shimmer.setShimmerColor(color);
        }
        shimmer.startShimmerAnimation();
        return shimmer;
    }
}
