package app.ui;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class PagerAdapterHolder implements OnPhotoTapListener {
    public final ViewPagerActivity.SamplePagerAdapter adapter;

    public PagerAdapterHolder(ViewPagerActivity.SamplePagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** A tap on the photo closes the viewer, like a tap on the large-image view. */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        adapter.activity.onBackPressed();
    }
}
