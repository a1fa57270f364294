// Stand-in for the skeleton-screen library's view skeleton (com.ethanhua.skeleton, not served by
// the registry), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Puts a placeholder layout (with a shimmer) in the place of a view until hide() puts the view
 * back.
 */
public final class ViewSkeleton implements SkeletonScreen {

    private final Builder builder;
    private View placeholder;
    private ViewGroup parent;

    private ViewSkeleton(Builder builder) {
        this.builder = builder;
    }

    /** Swaps the target view for the placeholder at the same index with the same layout params. */
    private void show() {
        View target = builder.view;
        if (!(target.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        placeholder = LayoutInflater.from(target.getContext()).inflate(builder.layoutId, parent, false);
        if (builder.shimmer) {
            placeholder = ShimmerWrapper.wrap(placeholder, builder.duration, builder.angle, false, builder.color);
        }
        parent.removeViewAt(index);
        parent.addView(placeholder, index, target.getLayoutParams());
    }

    @Override
    public void hide() {
        if (parent == null || placeholder == null) {
            return;
        }
        int index = parent.indexOfChild(placeholder);
        if (placeholder instanceof ShimmerLayout) {
            ((ShimmerLayout) placeholder).stopShimmerAnimation();
        }
        if (index >= 0) {
            parent.removeViewAt(index);
            parent.addView(builder.view, index, builder.view.getLayoutParams());
        }
        placeholder = null;
        parent = null;
    }

    /**
     * Settings of a view skeleton: the placeholder layout and the shimmer (on by default; its
     * duration in ms, angle, and colour, 0 for the shimmer's default).
     */
    public static final class Builder {
        public final View view;
        public int layoutId;
        public boolean shimmer = true;
        public int duration = 1000;
        public int angle = 20;
        public int color;

        public Builder(View view) {
            this.view = view;
        }

        /** Shows the skeleton now and returns it. */
        public SkeletonScreen build() {
            ViewSkeleton skeleton = new ViewSkeleton(this);
            skeleton.show();
            return skeleton;
        }
    }
}
