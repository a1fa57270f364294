/*
 * Builds an XAppData from the URI's query string alone. It touches no network or storage, so call
 * can run on any thread.
 */
package app.ralnezo.core;

import android.net.Uri;

import com.ralnezo.model.XAppData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads a wake-up link's parameters: the "channelCode" query parameter is the channel, every
 * other query parameter goes into the extra data (for example "uo").
 */
public final class WakeUpParseTask implements Callable<XAppData> {

    public final Uri uri;
    public final CacheManager cacheManager;

    public WakeUpParseTask(Uri uri, CacheManager cacheManager) {
        this.uri = uri;
        this.cacheManager = cacheManager;
    }

    @Override
    public XAppData call() {
        // A null or opaque URI, or one without channelCode, gives the channel "" and an empty map.
        String channelCode = "";
        Map<String, String> extras = new HashMap<>();
        // getQueryParameterNames throws on opaque URIs such as "mailto:x", hence the
        // isHierarchical check.
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // getQueryParameter returns the decoded first value of a repeated name:
                // "?channelCode=a&uo=1&uo=2" gives the channel "a" and the extras {uo=1}.
                String value = uri.getQueryParameter(name);
                if ("channelCode".equals(name)) {
                    channelCode = value;
                } else {
                    extras.put(name, value);
                }
            }
        }
        return new XAppData(channelCode, extras);
    }
}
