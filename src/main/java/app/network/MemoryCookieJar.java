package app.network;

import j.n;
import j.p;
import j.w;

import java.util.ArrayList;
import java.util.List;

/**
 * cookieJar实现
 */
public class MemoryCookieJar implements p {
    public final NetworkManager manager;

    public MemoryCookieJar(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public List<n> a(w url) {
        // Lookup is by url.e_4 alone. An unknown key gives a fresh empty list, never null.
        List<n> cookies = manager.cookieStore.get(url.e_4);
        return cookies != null ? cookies : new ArrayList<n>();
    }

    @Override
    public void b(w url, List<n> list) {
        // Each save replaces the whole list stored under that key.
        manager.cookieStore.put(url.e_4, list);
    }
}
