/*
 * Chooses the cache backend once, at construction, from the running platform's API level.
 */
package app.ralnezo.core;

import android.content.Context;
import android.os.Build;

public final class StorageSelector {
    public CacheStorage storage;
    public static StorageSelector instance;
    public static final Object LOCK = new Object();

    public StorageSelector(Context context) {
        int buildVersion = Build.VERSION.SDK_INT;
        // API 29 (Android 10) and above use the media store, and older releases use files under
        // the external storage root.
        if (buildVersion >= 29) {
            storage = new MediaStoreCache(context);
        } else {
            storage = new FileCache(context);
        }
    }

}
