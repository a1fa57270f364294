/*
 * Glide target for a downloaded pager image. It keeps a copy in the image storage directory, named
 * after the file with its detected type as extension. It records that copy's path in the
 * activity's params under the page's URL, then passes the original file to the activity's shared
 * image loader.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlelia.commonlib.ui.ViewPagerActivity;

import app.ui.util.StoragePaths;

import java.io.File;

public class ImageLoadTarget extends SimpleTarget {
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
    public void onResourceReady(@NonNull Object resource, Transition transition) {
        // The resource is cast to File, so the request must load a file. Any other resource type
        // throws ClassCastException.
        File file = (File) resource;
        ImageUtils.ImageType type = ImageUtils.getImageType(file);
        // For example, a file named abc detected as type jpg gives imagePath + "/abc.jpg".
        String path = StoragePaths.imagePath + "/" + file.getName() + "." + type.getValue();
        File target = new File(path);
        // An existing target is reused. Otherwise the file (or directory) is copied, and the path
        // is recorded under this position's URL only if the copy returns true.
        if (target.exists() || FileUtils.copy(file, target)) {
            adapter.activity.params.put(adapter.urls[position], path);
        }
        // The image is shown from the downloaded file whether or not the copy succeeded.
        ViewPagerActivity.loadImage(adapter.activity, file, subsamplingView, photoView);
    }
}
