/*
 * Gives callers three views of the recommended-follow screen: the list, the follow button and the
 * close button. It sits on top of the ViewDataBinding base. The implementation subclass finds the
 * views in the layout and passes them to the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.commonlib.widget.EmptyImageView;

/**
 * 推荐关注 页面
 */
public abstract class ActivityRecommendAttentionBinding extends ViewDataBinding {

    @NonNull
    public final TextView attentionButton;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the call in ActivityRecommendAttentionBindingImpl, which passes
     * bindings slots 5, 2, 6, 1, 4 and 3 in that order. Swapping the two TextView arguments would
     * still compile but would swap the follow and close buttons.
     */
    public ActivityRecommendAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyImageView emptyImageView,
            RelativeLayout rlTitle,
            RecyclerView rvList,
            StatusPlaceholderView statusBarView,
            TextView tvAttentionBtn,
            TextView tvClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvList;
        this.attentionButton = tvAttentionBtn;
        this.closeButton = tvClose;
    }
}
