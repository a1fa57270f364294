/*
 * Second step of a wake-up. FetchTask calls deliver on the SDK thread, and deliver reposts the
 * call to the main looper so the listener runs on the UI thread.
 */
package app.ralnezo.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ralnezo.listener.XWakeUpListener;
import com.ralnezo.model.XAppData;

/**
 * Hands the parsed wake-up parameters to the SDK user's listener on the main thread.
 */
public final class WakeUpNotifyTask {

    public final XWakeUpListener listener;
    public final Uri uri;
    public final CacheManager cacheManager;

    public WakeUpNotifyTask(XWakeUpListener listener, Uri uri, CacheManager cacheManager) {
        this.listener = listener;
        this.uri = uri;
        this.cacheManager = cacheManager;
    }

    /** Posts the data to the listener; nothing happens without a listener. */
    public void deliver(final XAppData data) {
        if (listener == null) {
            return;
        }
        // deliver returns at once. A new main-looper Handler is made for each call, and the
        // listener runs later, when the posted message is handled.
        new Handler(Looper.getMainLooper()).post(() -> listener.onWakeUp(data));
    }
}
