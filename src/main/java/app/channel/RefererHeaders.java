/*
 * Supplies request headers for the video cache: each call returns a new map holding only a Referer
 * entry, whatever URL is passed.
 */
package app.channel;

import com.danikula.videocache.headers.HeaderInjector;

import java.util.HashMap;
import java.util.Map;

public final class RefererHeaders implements HeaderInjector {
    @Override
    public Map<String, String> addHeaders(String s) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer","203.0.113.10");
        return headers;
    }
}
