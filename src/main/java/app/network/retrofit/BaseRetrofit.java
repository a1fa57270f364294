package app.network.retrofit;

import com.google.gson.Gson;

import app.network.NetworkManager;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建Retrofit实例的基类
 */

public abstract class BaseRetrofit {
    public Retrofit retrofit;

    /**
     * The abstract hooks are called from this constructor, before subclass fields are initialised,
     * so they must not rely on them.
     */
    public BaseRetrofit() {
        OkHttpClient client = okHttpClient();
        Converter.Factory factory = converterFactory();
        // A null client from the subclass falls back to the shared NetworkManager client.
        if (client == null) {
            client = NetworkManager.getInstance().client;
        }
        if (factory == null) {
            // Default Gson, used only when the subclass supplies no converter factory.
            factory = GsonConverterFactory.create(new Gson());
        }
        // The String converter is added ahead of the JSON factory, so String results never reach
        // it. The builder checks that the base URL ends in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(StringConverterFactory.instance)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    //网络基本地址
    public abstract String baseUrl();

    //使用的OkHttpClient，为null时使用全局的
    public abstract OkHttpClient okHttpClient();

    //响应转换器，为null时使用Gson
    public abstract Converter.Factory converterFactory();
}
