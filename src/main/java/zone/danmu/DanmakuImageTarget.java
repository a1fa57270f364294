package zone.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.e.a.p.g.c;

/**
 * Every callback writes the item's field b, so whichever callback runs last decides its value.
 */
public class DanmakuImageTarget extends c {
    public final e.b.a.c.a item;

    public DanmakuImageTarget(DanmakuManager danmakuManager, e.b.a.c.a item) {
        this.item = item;
    }

    @Override
    public void b(@NonNull Object resource, @Nullable e.e.a.p.h.b transition) {
        // The resource must be a Bitmap or this cast throws.
        item.b = (Bitmap) resource;
    }

    @Override
    public void c(@Nullable Drawable drawable) {
        item.b = e.d.a.a.c.b(drawable);
    }

    @Override
    public void d(@Nullable Drawable drawable) {
        item.b = e.d.a.a.c.b(drawable);
    }

    @Override
    public void f(@Nullable Drawable drawable) {
        item.b = e.d.a.a.c.b(drawable);
    }
}
