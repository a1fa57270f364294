/*
 * Base for the key/value string caches: subclasses store values under a key and read them back,
 * sharing the context and cached-value fields.
 */
package app.ralnezo.core;

import android.content.Context;

public abstract class CacheStorage {
    public Context context;
    public boolean useCachedValue;
    public String cachedValue;

    public CacheStorage(Context context) {
        this.context = context;
    }

    public abstract boolean writeCache(String key, String value);

    public abstract String readCache(String key);
}
