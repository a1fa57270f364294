/*
 * Forwards each page selection of the transaction pager to the fragment's static
 * handlePageSelected, passing the fragment and the new page index; the scrolling events keep their
 * no-op defaults.
 */
package app.base.main.ui.mine.pager;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.ms.ui.mine.fragment.MineTransactionRecordFragment;

/**
 * Resets the pager padding of the transaction list whenever another currency page is selected.
 */
public class TransactionPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final MineTransactionRecordFragment fragment;

    public TransactionPageListener(MineTransactionRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        MineTransactionRecordFragment.handlePageSelected(fragment, position);
    }
}
