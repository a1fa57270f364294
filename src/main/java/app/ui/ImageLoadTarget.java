package app.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlelia.commonlib.ui.ViewPagerActivity;

import app.ui.util.StoragePaths;

import java.io.File;

public class ImageLoadTarget extends e.e.a.p.g.g_2 {
    public final ViewPagerActivity.SamplePagerAdapter adapter;
    public final int position;
    public final PhotoView photoView;
    public final SubsamplingScaleImageView subsamplingView;

    public ImageLoadTarget(final ViewPagerActivity.SamplePagerAdapter pagerAdapter,
                           final int position,
                           final SubsamplingScaleImageView subsamplingView,
                           final PhotoView photoView) {
        super();
        this.adapter = pagerAdapter;
        this.position = position;
        this.subsamplingView = subsamplingView;
        this.photoView = photoView;
    }

    @Override
    public void b(@NonNull Object resource, e.e.a.p.h.b transition) {
        File file = (File) resource;
        ImageUtils.ImageType type = d.a.a.b.F(file);
        // Saved name is the file name plus the type value. For example, "abc" with value "jpg"
        // gives imagePath + "/abc.jpg".
        String path = StoragePaths.imagePath + "/" + file.getName() + "." + type.value;
        File target = new File(path);
        // An existing target is reused. Otherwise directories and files take different calls, and
        // the path is recorded under this position's URL only if that call returns true.
        if (target.exists() || (file.isDirectory() ? e.d.a.a.d_2.a(file, target, null, false) : e.d.a.a.d_2.b(file, target, null, false))) {
            adapter.activity.params.put(adapter.urls[position], path);
        }
        // The image is shown from the downloaded file whether or not the path was recorded.
        ViewPagerActivity.loadImage(adapter.activity, file, subsamplingView, photoView);
    }
}
