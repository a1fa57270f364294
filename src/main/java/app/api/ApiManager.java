package app.api;

import app.config.ServerUrls;
import app.network.NetworkManager;
import app.network.retrofit.BaseRetrofit;

import j.a0;

import m.h_2;

/**
 * 网络请求管理
 */
public class ApiManager extends BaseRetrofit {

    public static ApiManager instance;

    public MsApi api = BaseRetrofit.create(MsApi.class);

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a manager.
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
    public h_2.a converterFactory() {
        return null;
    }

    // 构建okhttpClient，并替换公共客户端
    @Override
    public a0 okHttpClient() {
        NetworkManager networkManager = NetworkManager.getInstance();
        TokenInterceptor interceptor = new TokenInterceptor();
        // The builder starts from the current shared client.
        a0.a clientBuilder = networkManager.okHttpClient.b();
        clientBuilder.c_3.add(interceptor);
        // The result is written back to NetworkManager, so other users of the shared client also
        // get the token header. Every call adds one more interceptor.
        return networkManager.okHttpClient = new a0(clientBuilder);
    }
}
