package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's share builder (com.umeng.socialize.ShareAction); Umeng share is not
 * served by any registry. Sharing is not available here: share() answers, on the main thread, as
 * the SDK does when the platform's app is not installed (onStart, then onError). It never reports
 * success.
 */
public class ShareAction {

    public final Activity activity;
    public SHARE_MEDIA platform;
    public Object media;
    public UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports onStart and then onError ("not installed") to the callback, if any. */
    public void share() {
        final UMShareListener callback = listener;
        final SHARE_MEDIA target = platform;
        // With no callback this stub does nothing at all, whereas the real ShareAction would still
        // start the share.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(target);
            callback.onError(target, new IllegalStateException(target + " is not installed"));
        });
    }
}
