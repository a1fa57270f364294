package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * The convenience overloads all pass 0 for loadingPlaceholder. In GlideImageLoader, a placeholder
 * of 0 sets none.
 */
abstract public class ImageLoader {
    abstract public void loadActivity(Activity activity, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder);

    abstract public void loadContext(Context context, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder);

    public void loadForActivity(Activity activity, ImageView imageView, Object imagePath, int errorPlaceholder) {
        loadActivity(activity, imageView, imagePath, errorPlaceholder, 0);
    }

    /**
     * Same as loadForActivity; the image pager and the same-style screen call it by this name.
     */
    public void loadActivity(Activity activity, ImageView imageView, Object imagePath, int errorPlaceholder) {
        loadForActivity(activity, imageView, imagePath, errorPlaceholder);
    }

    /**
     * Loads with no error placeholder (0).
     */
    public void loadForContext(Context context, ImageView imageView, Object imagePath) {
        loadForContextSized(context, imageView, imagePath, 0);
    }

    public void loadForContextSized(Context context, ImageView imageView, Object imagePath, int errorPlaceholder) {
        loadContext(context, imageView, imagePath, errorPlaceholder, 0);
    }
}
