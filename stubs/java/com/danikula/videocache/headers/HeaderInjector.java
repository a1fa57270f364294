// Stand-in for AndroidVideoCache's HeaderInjector (com.danikula.videocache, not served by the
// registry), written from the app's callers.
package com.danikula.videocache.headers;

import java.util.Map;

/**
 * Extra request headers to send when a URL is fetched into the cache.
 */
public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
