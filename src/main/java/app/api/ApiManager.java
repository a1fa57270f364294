/*
 * Provides one shared MsApi proxy, built by BaseRetrofit from the server base URL and from the
 * OkHttp client its okHttpClient override returns. That override copies NetworkManager's shared
 * client, adds a TokenInterceptor, and stores the new client back in NetworkManager.client, so
 * other users of that field also send the token.
 */
package app.api;

import app.config.ServerUrls;
import app.network.NetworkManager;
import app.network.retrofit.BaseRetrofit;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * 网络请求管理
 */
public class ApiManager extends BaseRetrofit {

    public static ApiManager instance;

    /**
     * This field initializer runs after BaseRetrofit's constructor, so the inherited retrofit must
     * already be built by then.
     */
    public MsApi api = retrofit.create(MsApi.class);

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String baseUrl() {
        return ServerUrls.baseUrl;
    }

    @Override
    public Converter.Factory converterFactory() {
        return null;
    }

    // 构建okhttpClient，并替换公共客户端
    @Override
    public OkHttpClient okHttpClient() {
        NetworkManager networkManager = NetworkManager.getInstance();
        TokenInterceptor interceptor = new TokenInterceptor();
        OkHttpClient.Builder clientBuilder = networkManager.client.newBuilder();
        clientBuilder.addInterceptor(interceptor);
        return networkManager.client = clientBuilder.build();
    }
}
