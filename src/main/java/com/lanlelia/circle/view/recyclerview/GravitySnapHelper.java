/*
 * Snaps a linear RecyclerView so the chosen item lines up with the start, end, top or bottom edge.
 * After attachToRecyclerView records the layout direction, findSnapView picks the item. It uses
 * findFirstVisibleSnapView for START/TOP and findLastVisibleSnapView for END/BOTTOM.
 * calculateDistanceToFinalSnap then turns that item into a scroll distance through distanceToStart
 * or distanceFromEdge. Both steps share the gravity, the RTL flag and the OrientationHelpers,
 * which are created on first use and then reused. Other gravities, and layout managers that are
 * not LinearLayoutManager, fall back to LinearSnapHelper.findSnapView when the item is picked.
 */
package com.lanlelia.circle.view.recyclerview;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;

/**
 * 扩展LinearSnapHelper，支持水平和垂直方向按gravity对齐吸附。
 * 当使用横向滚动时，请使用 Gravity.START 或 Gravity.END（Gravity.LEFT / Gravity.RIGHT 会被转换为 START / END），
 * 当使用纵向滚动时，请使用 Gravity.TOP 或 Gravity.BOTTOM。其他取值查找吸附view时会执行默认的LinearSnapHelper。
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * Alignment edge. After the constructor it holds START or END in place of LEFT or RIGHT; any
     * other value is kept as given.
     */
    public int gravity;
    /**
     * Set from the is_rtl boolean resource on attach; it only changes how distances are measured
     * with the horizontal helper.
     */
    public boolean isRtl;
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * LEFT and RIGHT are mapped to START and END because the later checks compare only against
     * START and END.
     */
    @SuppressLint("RtlHardcoded")
    public GravitySnapHelper(int gravity) {

        this.gravity = gravity;
        if (gravity == Gravity.LEFT)
            this.gravity = Gravity.START;
        else if (gravity == Gravity.RIGHT)
            this.gravity = Gravity.END;
    }

    /**
     * 计算距离边缘的距离
     *
     * @param view   获取到要处理的目标View
     * @param helper RecyclerView的辅助类，用来查询位置信息
     */
    public final int distanceFromEdge(View view, OrientationHelper helper) {
        // In RTL horizontal lists the distance is measured from the start edge, otherwise from the end edge.
        // Example: a view ending at 900 with the padded end at 1000 gives -100, which moves the
        // view end onto 1000.
        if (isRtl && helper == horizontalHelper) {
            // 从右往左布局时按起点计算
            return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        } else {
            // 按末端计算view到最终位置需要移动的距离
            return helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
        }
    }

    /**
     * Reads the direction flag before super attaches, so it is ready for the first snap. A null
     * view, which detaches, leaves isRtl unchanged.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (recyclerView != null) {
            isRtl = recyclerView.getContext().getResources().getBoolean(R.bool.is_rtl);
        }
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * 如果适配器是从左往右布局，
     * 计算距离起点的距离
     *
     * @param view   要处理的目标View
     * @param helper RecyclerView的辅助类，用来查询位置信息
     */
    public final int distanceToStart(View view, OrientationHelper helper) {
        // In RTL horizontal lists the start is the right side, so the distance is measured from the end.
        if (isRtl && helper == horizontalHelper)
            return helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    /**
     * 计算目标view到最终吸附位置需要移动的距离
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @param targetView    要吸附的目标View
     * @return 水平和垂直方向需要移动的距离
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal scroll and index 1 the vertical; an axis that cannot scroll
        // stays 0. Example: with START gravity, a view starting at 250 with no start padding gives
        // out[0] = 250, which moves it onto the start edge.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Only START measures from the start edge here; END and every other gravity, vertical
            // ones included, use distanceFromEdge.
            if (gravity == Gravity.START) {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = distanceToStart(targetView, horizontalHelper);
            } else {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = distanceFromEdge(targetView, horizontalHelper);
            }

        } else
            out[0] = 0;
        if (layoutManager.canScrollVertically()) {
            // Likewise only TOP uses distanceToStart; BOTTOM and any other gravity measure from
            // the end edge.
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = distanceToStart(targetView, verticalHelper);
            } else {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = distanceFromEdge(targetView, verticalHelper);
            }
        } else
            out[1] = 0;
        return out;
    }

    /**
     * 返回最后一个可见的item：如果它的中点在可见范围之内就返回它，
     * 否则返回前一个item；如果第一个item已经完全可见则返回null
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @param helper        RecyclerView的辅助类，用来查询位置信息
     */
    public final View findLastVisibleSnapView(RecyclerView.LayoutManager layoutManager,
                                              OrientationHelper helper) {

        View closestChild = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Takes the last item that is at least partly visible. NO_POSITION means nothing is
            // laid out, so there is nothing to snap to.
            int lastVisibleChild = linearLayoutManager.findLastVisibleItemPosition();
            if (lastVisibleChild == RecyclerView.NO_POSITION)
                return null;
            View lastChild = layoutManager.findViewByPosition(lastVisibleChild);

            int childStart = helper.getDecoratedStart(lastChild);
            // Despite its name this is the item's midpoint. With 1000px of total space, a 200px
            // child starting at 850 gives 950 and is chosen; one starting at 950 gives 1050 and is
            // passed over.
            int boundsStart = childStart + helper.getDecoratedMeasurement(lastChild) / 2;
            if (boundsStart <= helper.getTotalSpace())
                closestChild = lastChild;
            else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                return null;
            else
                return layoutManager.findViewByPosition(lastVisibleChild - 1);
        } else {
            return super.findSnapView(layoutManager);
        }
        return closestChild;
    }

    /**
     * 计算目标view，这个view需要展现在左边（或者上边）。
     * 如果第一个可见item的可见部分不少于一半，返回本位置，
     * 否则返回下一个位置；如果最后一个item已经完全可见则返回null
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @param helper        RecyclerView的辅助类，用来查询位置信息
     */
    public final View findFirstVisibleSnapView(RecyclerView.LayoutManager layoutManager,
                                               OrientationHelper helper) {
        View closestChild = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Takes the first item that is at least partly visible, with the same empty-list exit
            // as the last-item search.
            int firstVisibleChild = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleChild == RecyclerView.NO_POSITION)
                return null;
            View firstChild = layoutManager.findViewByPosition(firstVisibleChild);
            // The item is kept when its end lies past 0 and at least half its size sits beyond 0.
            // A 200px item ending at 120 is kept (120 >= 100); one ending at 80 gives way to the
            // next position.
            if (helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2
                    && helper.getDecoratedEnd(firstChild) > 0)
                closestChild = firstChild;
            else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)
                return null;
            else
                return layoutManager.findViewByPosition(firstVisibleChild + 1);
        } else {
            return super.findSnapView(layoutManager);
        }
        return closestChild;
    }

    /**
     * 根据不同的gravity，计算每个item最终要移动的位置的itemView
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @return 最终移动位置的itemView，计算完这个后才能去计算还有多少距离需要移动
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Returning null from here leaves the list where it stopped.
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                return findFirstVisibleSnapView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.BOTTOM) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                return findLastVisibleSnapView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.START) {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                return findFirstVisibleSnapView(layoutManager, horizontalHelper);
            } else if (gravity == Gravity.END) {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                return findLastVisibleSnapView(layoutManager, horizontalHelper);
            }
        }
        return super.findSnapView(layoutManager);
    }
}
