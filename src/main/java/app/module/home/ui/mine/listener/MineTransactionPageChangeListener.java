/*
 * Forwards every page selection of the ViewPager to the static
 * MineTransactionRecordActivity.onPageChanged, together with the activity it was built with, which
 * does the actual work.
 */
package app.module.home.ui.mine.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.ms.ui.mine.activity.MineTransactionRecordActivity;

/**
 * Resets the pager padding of the transaction record screen whenever its other tab is selected.
 */
public class MineTransactionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final MineTransactionRecordActivity activity;

    public MineTransactionPageChangeListener(MineTransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Only onPageSelected is overridden, so scroll and scroll-state events keep the no-op
        // defaults of SimpleOnPageChangeListener.
        MineTransactionRecordActivity.onPageChanged(activity, position);
    }
}
