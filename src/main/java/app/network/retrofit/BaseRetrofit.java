package app.network.retrofit;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import app.network.NetworkManager;

import j.a0;
import j.f_2;
import j.w;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m.d0.a.g_2;
import m.e_2;
import m.h_2;
import m.i_2;
import m.q;
import m.u;
import m.y;

/**
 * 构建Retrofit实例的基类
 */

public abstract class BaseRetrofit {
    public y retrofit;

    /**
     * The abstract hooks are called from this constructor, before subclass fields are initialised,
     * so they must not rely on them.
     */
    public BaseRetrofit() {
        new HashMap<>();
        a0 client = okHttpClient();
        h_2.a factory = converterFactory();
        // A null client from the subclass falls back to the shared NetworkManager client.
        if (client == null) {
            client = NetworkManager.getInstance().client;
        }
        if (factory == null) {
            // Default Gson, used only when the subclass supplies no converter factory.
            Gson gson = new Gson(Excluder.f, FieldNamingPolicy.IDENTITY, Collections.emptyMap(), false, false, false,
                    true, false, false, false, LongSerializationPolicy.DEFAULT, null, 2, 2, Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList());
            factory = new m.e0.a.a(gson);
        }
        String baseUrl = baseUrl();
        u platform = u.c;
        List<h_2.a> converterFactories = new ArrayList<>();
        List<e_2.a> adapterFactories = new ArrayList<>();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        w.a urlBuilder = new w.a();
        urlBuilder.d(null, baseUrl);
        w httpUrl = urlBuilder.a();
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Objects.requireNonNull(client, "client == null");

        Objects.requireNonNull(StringConverterFactory.instance, "factory == null");
        // The String converter is added ahead of the JSON factory, so String results never reach
        // it.
        converterFactories.add(StringConverterFactory.instance);
        Objects.requireNonNull(factory, "factory == null");
        converterFactories.add(factory);
        g_2 adapterFactory = new g_2(null, true);

        Objects.requireNonNull(adapterFactory, "factory == null");
        adapterFactories.add(adapterFactory);

        f_2.a callFactory = client;
        if (callFactory == null) {
            callFactory = new a0();
        }
        Executor callbackExecutor = platform.a();
        // Make a defensive copy of the adapters and add the default Call adapter.
        List<e_2.a> callAdapterFactories = new ArrayList<>(adapterFactories);
        i_2 defaultCallAdapterFactory = new i_2(callbackExecutor);
        // The default call adapter always ends up last.
        callAdapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{m.g_2.a, defaultCallAdapterFactory}) :
                Collections.singletonList(defaultCallAdapterFactory));

        // Make a defensive copy of the converters.
        List<h_2.a> converterFactories2 = new ArrayList<>(
                1 + converterFactories.size() + (platform.a ? 1 : 0));

        // Add the built-in converter factory first.
        converterFactories2.add(new m.c());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.a ? Collections.singletonList(q.a) : Collections.emptyList());

        // Both factory lists are handed over as read-only views.
        retrofit = new y(callFactory, httpUrl,
                Collections.unmodifiableList(converterFactories2),
                Collections.unmodifiableList(callAdapterFactories),
                callbackExecutor, false);
    }

    //网络基本地址
    public abstract String baseUrl();

    //使用的OkHttpClient，为null时使用全局的
    public abstract a0 okHttpClient();

    //响应转换器，为null时使用Gson
    public abstract h_2.a converterFactory();
}
