package app.network;

import android.content.pm.ApplicationInfo;

import com.lanlelia.commonlib.network.FilterLoggingInterceptor;

import j.a0;
import j.n;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 全局共享的OkHttpClient单例
 */
public class NetworkManager {
    public static volatile NetworkManager instance = null;

    public NetworkManager() {
        a0.a builder = new a0()
                .b();
        long timeout = 10;
        // The builder fields y, z and A are each set to 10 seconds.
        builder.y = j.k0.c.d("timeout", timeout, TimeUnit.SECONDS);
        builder.z = j.k0.c.d("timeout", timeout, TimeUnit.SECONDS);
        builder.A = j.k0.c.d("timeout", timeout, TimeUnit.SECONDS);

        // cookieStore is set by its field initializer before this constructor body runs, so the
        // jar sees a non-null map.
        MemoryCookieJar cookieJar = new MemoryCookieJar(this);
        builder.j_3 = cookieJar;

        FilterLoggingInterceptor httpLoggingInterceptor = new FilterLoggingInterceptor(new NetLogger(this));
        boolean isDebug;
        try {
            // Debuggable builds log full bodies. Release builds, or a failed flags lookup, fall
            // back to BASIC.
            int flags = d.a.a.b.A().getApplicationInfo().flags;
            isDebug = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            isDebug = false;
        }
        httpLoggingInterceptor.level = isDebug ? FilterLoggingInterceptor.Level.BODY : FilterLoggingInterceptor.Level.BASIC;

        FilterLoggingInterceptor.filterUrls.add("https://api.example");
        builder.d.add(httpLoggingInterceptor);
        client = new a0(builder);
    }

    public a0 client;
    /**
     * 内存中保存的cookie
     */
    public final HashMap<String, List<n>> cookieStore = new HashMap<>();

    /**
     * Double-checked locking. instance is volatile, so other threads see a fully built manager.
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
