/*
 * Lazily builds one shared OkHttpClient with 10-second timeouts, an in-memory cookie jar that
 * reads and writes this object's cookieStore, and a logging network interceptor whose detail
 * depends on whether the app is debuggable. Callers reach it through getInstance(), which creates
 * it at most once.
 */
package app.network;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

import com.lanlelia.commonlib.network.FilterLoggingInterceptor;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 全局共享的OkHttpClient单例
 */
public class NetworkManager {
    public static volatile NetworkManager instance = null;

    public NetworkManager() {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();
        long timeout = 10;
        // Connect, read and write timeouts are each set to 10 seconds.
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        // cookieStore is already set here: field initializers run before the constructor body,
        // even though the field is declared further down.
        MemoryCookieJar cookieJar = new MemoryCookieJar(this);
        builder.cookieJar(cookieJar);

        FilterLoggingInterceptor httpLoggingInterceptor = new FilterLoggingInterceptor(new NetLogger(this));
        boolean isDebug;
        // If the application or its info cannot be read, logging falls back to BASIC instead of
        // BODY.
        try {
            int flags = Utils.getApp().getApplicationInfo().flags;
            isDebug = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            isDebug = false;
        }
        httpLoggingInterceptor.level = isDebug ? FilterLoggingInterceptor.Level.BODY : FilterLoggingInterceptor.Level.BASIC;

        // filterUrls is reached through the class, so it is static and this entry is shared by
        // every interceptor.
        FilterLoggingInterceptor.filterUrls.add("https://api.example");
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        client = builder.build();
    }

    public OkHttpClient client;
    /**
     * 内存中保存的cookie
     */
    public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the lock keeps two threads from both constructing one.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }
}
