// Stand-in for the skeleton-screen library's RecyclerView skeleton (com.ethanhua.skeleton, not
// served by the registry), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settings of a list skeleton: while shown, the RecyclerView lists count copies of a placeholder
 * item layout (with a shimmer unless shimmer is false); hide() gives it back the real adapter.
 */
public class RecycleSkeletonBuilder {

    public final RecyclerView recyclerView;
    /** The real adapter, set back on the list by hide(). */
    public RecyclerView.Adapter adapter;
    public int layoutId;
    public int count = 10;
    public boolean shimmer = true;
    public int duration = 1000;
    public int angle = 20;
    public boolean reverse;
    /** Shimmer colour value; 0 keeps the shimmer's default colour. */
    public int color;

    public RecycleSkeletonBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Sets the shimmer colour from a colour resource. */
    public RecycleSkeletonBuilder shimmerColor(int colorRes) {
        this.color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
        return this;
    }

    /** Shows the skeleton now and returns it. */
    public SkeletonScreen build() {
        recyclerView.setAdapter(new PlaceholderAdapter(this));
        return new SkeletonScreen() {
            @Override
            public void hide() {
                recyclerView.setAdapter(adapter);
            }
        };
    }

    /** Lists count placeholder items. */
    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecycleSkeletonBuilder builder;

        PlaceholderAdapter(RecycleSkeletonBuilder builder) {
            this.builder = builder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, parent, false);
            if (builder.shimmer) {
                item = ShimmerWrapper.wrap(item, builder.duration, builder.angle, builder.reverse, builder.color);
            }
            return new RecyclerView.ViewHolder(item) {
            };
        }

        /**
         * Empty in this stub, because the shimmer already runs from creation; in the skeleton
         * library the adapter's bind step sets the shimmer's duration, angle and colour and starts
         * its animation.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return builder.count;
        }
    }
}
