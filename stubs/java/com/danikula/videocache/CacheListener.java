// Stand-in for AndroidVideoCache's CacheListener (com.danikula.videocache, not served by the
// registry), written from the app's callers.
package com.danikula.videocache;

import java.io.File;

/**
 * Told how much of a URL's cache file is available, in percent.
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
