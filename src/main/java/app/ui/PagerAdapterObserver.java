/*
 * Listener that forwards a PhotoView outside-tap to the owning pager activity's onBackPressed,
 * reached through the adapter's activity field.
 */
package app.ui;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class PagerAdapterObserver implements OnOutsidePhotoTapListener {
    public final ViewPagerActivity.SamplePagerAdapter adapter;

    public PagerAdapterObserver(ViewPagerActivity.SamplePagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** A tap beside the photo closes the viewer too. */
    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        adapter.activity.onBackPressed();
    }
}
