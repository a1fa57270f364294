package app.api;

import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.bean.DefaultOAuth2AccessToken;
import com.lanlelia.login.utils.AppLoginUtils;

import e.d.a.a.e_2;
import e.d.a.a.g_2;
import e.d.a.a.k_2;
import e.d.a.a.y;

import app.config.ServerUrls;

import login.network.LoginApiClient;

import j.b0;
import j.f0;
import j.g0;
import j.k0.c;
import j.v;
import j.w;
import j.x;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the stored bearer token to requests for the app server. On a 401 or 403 it refreshes the
 * token once and retries the request once.
 */
public class TokenInterceptor implements x {

    @Override
    public g0 a(x.a chain) throws IOException {
        b0 request = chain.S();
        String token = k_2.b().d("access_token_v2");
        // Requests whose URL does not contain the base URL go out unchanged in the final else
        // branch.
        if (request.b.j_3.contains(ServerUrls.baseUrl) && !d.a.a.b.Y(token)) {
            new LinkedHashMap<>();
            w httpUrl = request.b;
            String method = request.c_3;
            f0 body = request.e_4;
            // Tags are copied into the rebuilt request. An empty map is replaced by a fresh one.
            Map<Class<?>, Object> tags = request.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(request.f);
            v.a builder = request.d.g();
            builder.a("Authorization", "Bearer " + token);
            if (httpUrl == null) {
                throw new IllegalStateException("url == null");
            }
            request = new b0(httpUrl, method, builder.c(), body, c.E(tags));
            g0 response = chain.a(request);
            // Only 401 and 403 lead to a refresh. Any other status is returned as it is.
            if (response.d == 401 || response.d == 403) {
                String newToken = null;
                HashMap<String, Object> params = new HashMap<>();
                params.put("client_id", "YOUR_CLIENT_ID");
                params.put("scope", "all");
                params.put("client_secret", "YOUR_CLIENT_SECRET");
                params.put("refresh_token", k_2.b().d("refresh_token_v2"));
                params.put("grant_type", "refresh_token");
                try {
                    m.x<BaseResponse<AuthUserDetailVo>> retrofitResponse = LoginApiClient.getInstance().loginService.refreshToken(params).T();
                    g0 response1 = retrofitResponse.a;
                    if (200 == response1.d && retrofitResponse.b.isSuccess()) {
                        BaseResponse<AuthUserDetailVo> loginResponse = retrofitResponse.b;
                        DefaultOAuth2AccessToken token1 = loginResponse.data.token;
                        // Both tokens and the user data are stored before the retry, so later
                        // requests read the new access token.
                        k_2.b().e("access_token_v2", token1.access_token);
                        k_2.b().e("refresh_token_v2", token1.refresh_token);
                        k_2.b().e("userData_v2", e_2.d(loginResponse.data.authUser));
                        newToken = token1.access_token;
                    } else {
                        // A rejected refresh clears the login. It opens login only when the text
                        // of y.c() does not contain the splash activity name.
                        AppLoginUtils.clearLoginInfo();
                        g_2.b(y.c().toString());
                        if (!y.c().toString().contains("com.lanlelia.ms.SplashActivity")) {
                            AppLoginUtils.goToLogin();
                        }
                    }
                } catch (IOException e) {
                    // An IOException during the refresh is handled the same way as a rejected
                    // refresh.
                    AppLoginUtils.clearLoginInfo();
                    if (!y.c().toString().contains("com.lanlelia.ms.SplashActivity")) {
                        AppLoginUtils.goToLogin();
                    }
                }

                // Without a new token, the original 401 or 403 response goes back to the caller.
                if (d.a.a.b.Y(newToken)) {
                    return response;
                } else {
                    // The first response is closed before the retry because its body is never
                    // read.
                    response.close();
                    // 创建新的请求，并携带新令牌
                    request = chain.S();
                    new LinkedHashMap<>();
                    w httpUrl1 = request.b;
                    String method1 = request.c_3;
                    f0 body1 = request.e_4;
                    Map<Class<?>, Object> tags3 = request.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(request.f);
                    v.a builder1 = request.d.g();
                    // 修改token
                    builder1.e("Authorization", "Bearer " + newToken);
                    if (httpUrl1 == null) {
                        throw new IllegalStateException("url == null");
                    }
                    request = new b0(httpUrl1, method1, builder1.c(), body1, c.E(tags3));
                    // There is no further retry, and this response is returned whatever its
                    // status.
                    return chain.a(request);
                }
            } else {
                return response;
            }
        } else {
            return chain.a(request);
        }
    }
}
