/*
 * Holds one Retrofit LoginService, built lazily by getInstance and reused for every login call.
 * The service sends forms to ServerUrls.baseUrl over its own OkHttp client and turns JSON into
 * BaseResponse objects with Gson. It returns Observables for sendSmsCode and login and a plain
 * Call for refreshToken. loginParams builds the shared part of the login form; fields it does not
 * set, such as the phone, are up to the caller.
 */
package login.network;

import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;

import app.config.ServerUrls;
import app.network.MemoryCookieJar;
import app.network.NetworkManager;
import app.util.SpUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Client of the app server's login calls (SMS code, SMS login, token refresh). Its OkHttp client
 * has no TokenInterceptor: TokenInterceptor itself calls refreshToken synchronously, so these
 * requests must neither carry the expired bearer token nor trigger another refresh.
 */
public class LoginApiClient {

    /**
     * volatile makes a LoginApiClient built by one thread fully visible to threads that read it
     * outside the lock.
     */
    private static volatile LoginApiClient instance;

    public final LoginService loginService;

    private LoginApiClient() {
        // Connect, read and write each time out after 10 seconds, so a stalled login or refresh
        // fails instead of blocking its caller; cookies are kept in a MemoryCookieJar built on
        // NetworkManager's instance.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cookieJar(new MemoryCookieJar(NetworkManager.getInstance()))
                .build();
        // The RxJava3 adapter serves the Observable methods; refreshToken's Call needs no adapter.
        loginService = new Retrofit.Builder()
                .baseUrl(ServerUrls.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(LoginService.class);
    }

    /**
     * The login form both logins send: the app's client credentials and scope, the grant type, the
     * code (an SMS code, or a one-tap token) as yx_code and the inviter id kept under "shareId".
     */
    public static HashMap<String, String> loginParams(String grantType, String code) {
        // A new map each call, so one caller's extra fields never reach another caller's request.
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("scope", "all");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        // Both grant types send their proof under the same yx_code field: an SMS code or a one-tap
        // token.
        params.put("yx_code", code);
        params.put("grant_type", grantType);
        params.put("invite_id", SpUtils.getInstance().getString("shareId"));
        return params;
    }

    public static LoginApiClient getInstance() {
        // The first check skips the lock once the client exists. The second check, inside the
        // lock, stops two threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (LoginApiClient.class) {
                if (instance == null) {
                    instance = new LoginApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The login endpoints, relative to BASE_URL. login and refreshToken are the same OAuth2-style
     * token endpoint told apart by grant_type ("yx_sms", "yx_onepass" or "refresh_token").
     */
    public interface LoginService {

        /**
         * Sends a login code by SMS to the phone number; code 0 = sent, msg is shown to the user.
         */
        @FormUrlEncoded
        @POST("auth/sms/sendSmsCode")
        Observable<BaseResponse<String>> sendSmsCode(@Field("phone") String phone);

        /**
         * Logs in with phone and SMS code (client_id, client_secret, scope, phone, yx_code,
         * grant_type=yx_sms, invite_id), or with a one-tap token as yx_code
         * (grant_type=yx_onepass, OnePassTokenListener), and answers the user with a new token pair.
         */
        @FormUrlEncoded
        @POST("auth/oauth/token")
        Observable<BaseResponse<AuthUserDetailVo>> login(@FieldMap Map<String, String> params);

        /**
         * Trades the refresh token (client_id, client_secret, scope, refresh_token,
         * grant_type=refresh_token) for a new token pair. Synchronous, for TokenInterceptor.
         */
        @FormUrlEncoded
        @POST("auth/oauth/token")
        Call<BaseResponse<AuthUserDetailVo>> refreshToken(@FieldMap Map<String, Object> params);
    }
}
