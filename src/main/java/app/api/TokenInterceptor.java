/*
 * Adds the stored access token as a bearer Authorization header to requests whose URL contains the
 * server base URL. When such a request gets a 401 or 403, it tries one synchronous token refresh
 * through LoginApiClient. A successful refresh saves the new access token, refresh token and user
 * JSON with SPUtils, then retries the request once with the new token. A rejected or failed
 * refresh clears the login, may open the login screen, and returns the original failed response.
 * Requests to other hosts, or made with no stored token, pass through unchanged.
 */
package app.api;

import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.bean.DefaultOAuth2AccessToken;
import com.lanlelia.login.utils.AppLoginUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.config.ServerUrls;

import login.network.LoginApiClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPUtils.getInstance().getString("access_token_v2");
        // The match is a substring test on the full URL text. StringUtils.isSpace treats a null,
        // empty or whitespace-only token as absent.
        if (request.url().toString().contains(ServerUrls.baseUrl) && !StringUtils.isSpace(token)) {
            // URL, method, body and tags are kept in the rebuilt request.
            request = request.newBuilder().addHeader("Authorization", "Bearer " + token).build();
            Response response = chain.proceed(request);
            // Only these two codes start a refresh. Any other response, including server errors,
            // goes back to the caller as is.
            if (response.code() == 401 || response.code() == 403) {
                String newToken = null;
                HashMap<String, Object> params = new HashMap<>();
                params.put("client_id", "YOUR_CLIENT_ID");
                params.put("scope", "all");
                params.put("client_secret", "YOUR_CLIENT_SECRET");
                params.put("refresh_token", SPUtils.getInstance().getString("refresh_token_v2"));
                params.put("grant_type", "refresh_token");
                try {
                    // execute() runs the refresh on this interceptor's thread, so the original
                    // call waits until it finishes.
                    retrofit2.Response<BaseResponse<AuthUserDetailVo>> retrofitResponse = LoginApiClient.getInstance().loginService.refreshToken(params).execute();
                    if (200 == retrofitResponse.code() && retrofitResponse.body().isSuccess()) {
                        BaseResponse<AuthUserDetailVo> loginResponse = retrofitResponse.body();
                        DefaultOAuth2AccessToken token1 = loginResponse.data.token;
                        SPUtils.getInstance().put("access_token_v2", token1.access_token);
                        SPUtils.getInstance().put("refresh_token_v2", token1.refresh_token);
                        SPUtils.getInstance().put("userData_v2", GsonUtils.toJson(loginResponse.data.authUser));
                        newToken = token1.access_token;
                    } else {
                        // A rejected refresh clears the login. It opens login only when the text
                        // of the activity list does not contain the splash activity name.
                        AppLoginUtils.clearLoginInfo();
                        LogUtils.e(ActivityUtils.getActivityList().toString());
                        if (!ActivityUtils.getActivityList().toString().contains("com.lanlelia.ms.SplashActivity")) {
                            // goToLogin shows dialogs and starts screens, so it runs on the main
                            // thread, not on this network thread.
                            ThreadUtils.runOnUiThread(AppLoginUtils::goToLogin);
                        }
                    }
                } catch (IOException e) {
                    AppLoginUtils.clearLoginInfo();
                    if (!ActivityUtils.getActivityList().toString().contains("com.lanlelia.ms.SplashActivity")) {
                        ThreadUtils.runOnUiThread(AppLoginUtils::goToLogin);
                    }
                }

                // newToken stays null when the refresh was rejected or threw, so the caller
                // receives the first 401 or 403 response.
                if (StringUtils.isSpace(newToken)) {
                    return response;
                } else {
                    // Closes the first response so its connection is released before the retry
                    // proceeds.
                    response.close();
                    // 创建新的请求，并携带新令牌
                    request = chain.request();
                    // 修改token
                    request = request.newBuilder().header("Authorization", "Bearer " + newToken).build();
                    // The retry's response is returned whatever its code, with no second refresh
                    // attempt.
                    return chain.proceed(request);
                }
            } else {
                return response;
            }
        } else {
            return chain.proceed(request);
        }
    }
}
