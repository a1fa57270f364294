package app.ui;

import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class PagerAdapterObserver implements e.j.a.a.d_2 {
    public final ViewPagerActivity.SamplePagerAdapter adapter;

    public PagerAdapterObserver(ViewPagerActivity.SamplePagerAdapter adapter) {
        // Only keeps the adapter reference; it adds no methods of its own.
        this.adapter = adapter;
    }
}
