package app.network;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * cookieJar实现
 */
public class MemoryCookieJar implements CookieJar {
    public final NetworkManager manager;

    public MemoryCookieJar(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Lookup is by url.host() alone. An unknown key gives a fresh empty list, never null.
        List<Cookie> cookies = manager.cookieStore.get(url.host());
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        // Each save replaces the whole list stored under that key.
        manager.cookieStore.put(url.host(), list);
    }
}
