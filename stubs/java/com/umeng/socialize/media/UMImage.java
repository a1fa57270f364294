package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng share's image media (com.umeng.socialize.media.UMImage); Umeng share is not
 * served by any registry. Holds the image bytes or drawable id the app passes.
 */
public class UMImage {

    /** Format the image is sent in. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public byte[] bytes;
    public int resId;

    public UMImage(Context context, byte[] bytes) {
        this.bytes = bytes;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
