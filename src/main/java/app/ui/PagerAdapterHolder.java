package app.ui;

import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class PagerAdapterHolder implements e.j.a.a.e_2 {
    public final ViewPagerActivity.SamplePagerAdapter adapter;

    public PagerAdapterHolder(ViewPagerActivity.SamplePagerAdapter adapter) {
        // Only keeps the adapter reference; it adds no methods of its own.
        this.adapter = adapter;
    }
}
