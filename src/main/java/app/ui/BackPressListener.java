/*
 * Click listener that sends a view click to the pager activity's back-press handling, through the
 * adapter's activity field.
 */
package app.ui;

import android.view.View;

import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class BackPressListener implements View.OnClickListener {
    public final ViewPagerActivity.SamplePagerAdapter adapter;

    public BackPressListener(ViewPagerActivity.SamplePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.onBackPressed();
    }
}
