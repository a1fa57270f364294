package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader extends ImageLoader {
    /**
     * volatile is required for the double-checked locking below. Without it, another thread could
     * see a reference to a not fully constructed instance.
     */
    public static volatile GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadActivity(Activity activity, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder) {
        // A null, finishing or destroyed activity makes the request a silent no-op.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            RequestManager requestManager = Glide.with(activity);
            loadRequest(requestManager, imageView, imagePath, errorPlaceholder, loadingPlaceholder, 0);
        }
    }

    @Override
    public void loadContext(Context context, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder) {
        // A null context loads nothing.
        if (context != null) {
            RequestManager requestManager = Glide.with(context);
            loadRequest(requestManager, imageView, imagePath, errorPlaceholder, loadingPlaceholder, 0);
        }
    }

    /**
     * Loads into imageView with errorPlaceholder for errors and missing paths and no loading
     * placeholder; the list adapters call it with four arguments.
     */
    public void loadForContextSized(Context context, ImageView imageView, Object imagePath, int errorPlaceholder) {
        loadContext(context, imageView, imagePath, errorPlaceholder, 0);
    }

    /** Same as loadForContextSized; the video feed calls it by this name. */
    public void loadImage(Context context, ImageView imageView, Object imagePath, int errorPlaceholder) {
        loadContext(context, imageView, imagePath, errorPlaceholder, 0);
    }

    /**
     * @param cache 是否开启缓存
     */
    public void loadContextWithFlags(Context context, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder, boolean cache) {
        if (context != null) {
            RequestManager requestManager = Glide.with(context);
            // Always uses radius 0 and cached = true, so only the cache flag varies.
            loadWithOptions(requestManager, imageView, imagePath, errorPlaceholder, loadingPlaceholder, 0,
                    cache, true);
        }
    }

    public void loadRequest(RequestManager requestManager, ImageView imageView, Object imagePath, int errorPlaceholder, int loadingPlaceholder, int radius) {
        loadWithOptions(requestManager, imageView, imagePath, errorPlaceholder, loadingPlaceholder, radius, true, true);
    }

    /**
     * @param requestManager requestManager
     * @param imageView      imageView
     * @param imagePath      路径
     * @param placeholder    占位图
     * @param loadingPlaceholder 加载中占位图
     * @param radius         圆角
     * @param cache          是否开启缓存
     * @param cached         是否需要使用内存缓冲
     */
    public void loadWithOptions(RequestManager requestManager, ImageView imageView, Object imagePath, int placeholder, int loadingPlaceholder, int radius, boolean cache, boolean cached) {
        RequestOptions options = new RequestOptions();

        // For loadingPlaceholder and placeholder, 0 means "not set". The same placeholder id goes
        // to both error and fallback.
        if (loadingPlaceholder != 0) {
            options.placeholder(loadingPlaceholder);
        }
        if (placeholder != 0) {
            options.error(placeholder);
        }
        if (placeholder != 0) {
            options.fallback(placeholder);
        }

        // 100 is a special radius that takes the second branch instead of RoundedCorners. Zero or
        // negative radii apply neither branch.
        if (radius > 0 && radius != 100) {
            options.transform(new RoundedCorners(radius));
        } else if (radius == 100){
            options.circleCrop();
        }

        // cache=true with cached=false sets no disk strategy here, only skipMemoryCache(true).
        // cache=false uses DiskCacheStrategy.NONE whatever cached is.
        if (cache && cached) {
            options.diskCacheStrategy(DiskCacheStrategy.ALL);  //磁盘缓存策略
        }
        if (!cache) {
            options.diskCacheStrategy(DiskCacheStrategy.NONE);  //磁盘缓存策略,不缓存
        }
        if (!cached) {
            options.skipMemoryCache(true);   //不缓存到内存
        }

        // String paths starting with either storage prefix are loaded as an empty path. Other
        // strings and non-String models pass through unchanged.
        if (imagePath != null && imagePath instanceof String && (imagePath.toString().startsWith("https://files.host.example/storage") || imagePath.toString().startsWith("http://files.host.example:9692/storage"))) {
            imagePath = "";
        }

        requestManager
                .load(imagePath)
                .apply(options)
                .into(imageView);
    }
}
