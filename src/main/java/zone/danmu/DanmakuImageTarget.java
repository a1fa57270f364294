/*
 * Glide target that writes a danmaku item's avatar bitmap, from either the loaded image or the
 * drawable passed to a start, failure or clear callback.
 */
package zone.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anbetter.danmuku.model.DanMuModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Every callback writes the item's avatar, so whichever callback runs last decides its value.
 */
public class DanmakuImageTarget extends CustomTarget {
    public final DanMuModel item;

    public DanmakuImageTarget(DanmakuManager danmakuManager, DanMuModel item) {
        this.item = item;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to Bitmap, so the request must be made with asBitmap, as
        // DanmakuManager does.
        item.avatar = (Bitmap) resource;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        // These callbacks receive the placeholder or error drawable set on the request, converted
        // to a Bitmap.
        item.avatar = ConvertUtils.drawable2Bitmap(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        item.avatar = ConvertUtils.drawable2Bitmap(drawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        item.avatar = ConvertUtils.drawable2Bitmap(drawable);
    }
}
