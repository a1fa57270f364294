/*
 * Carries out a deferred scroll on the detail list. When scrolling settles to idle while the
 * activity's needsScroll flag is set, it scrolls the recycler view to pendingScrollPosition.
 */
package app.zone.hint;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.ui.activity.ZoneDetailActivity;

/**
 * 滚动事件
 */
public class ZoneDetailScrollListener extends RecyclerView.OnScrollListener {

    public final ZoneDetailActivity activity;

    public ZoneDetailScrollListener(ZoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (activity.needsScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The flag is cleared before scrolling, so the idle state reached after this scroll
            // does not trigger it again.
            activity.needsScroll = false;
            activity.scrollToPosition(activity.mViewDataBinding.recyclerView, activity.pendingScrollPosition, false);
        }
    }
}
