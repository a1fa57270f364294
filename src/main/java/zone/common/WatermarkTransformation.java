/*
 * Glide bitmap transformation that draws a line of white, anti-aliased text, 20 dp in size,
 * centred on the image. equals, hashCode and updateDiskCacheKey are all derived from the text, so
 * Glide treats two instances with the same text as one transformation for memory and disk caching.
 */
package zone.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class WatermarkTransformation extends BitmapTransformation {
    /**
     * Converted to pixels once when the instance is created; the constructor then gives this size
     * to the paint.
     */
    public float textSize = SizeUtils.dp2px(20f);
    public Paint paint;
    public String text;// 需要添加水印的文字

    public WatermarkTransformation(String text) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        this.text = text;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is a fixed prefix plus the text, fed into the digest as UTF-8 bytes.
        String id = "包名" + text;
        try {
            id.getBytes("UTF-8");
            messageDigest.update(id.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Draws straight onto the source bitmap without taking one from the pool, and outWidth and
        // outHeight are not used; a Canvas needs a mutable bitmap and throws IllegalStateException
        // otherwise.
        Bitmap bitmap = source;
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        // Centre alignment makes x the horizontal middle; the baseline sits at (height +
        // textSize/2)/2, e.g. height 1000 and textSize 60 gives 515, just below the midpoint.
        canvas.drawText(text, (float) width / 2, ((float) height + textSize / 2) / 2, paint);
        canvas.restore();
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof WatermarkTransformation) {
            WatermarkTransformation watermarkTransformation= ((WatermarkTransformation) o);
            return this.text.equals(watermarkTransformation.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = "包名" + text;
        return Util.hashCode(id.hashCode());
    }
}
