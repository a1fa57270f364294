/*
 * Tracks image download progress per URL. Callers register a callback under a URL, intercept wraps
 * each response body so its reads report byte counts, and onProgress turns those counts into
 * percentages for the matching callback. The callback map is shared static state, and an entry is
 * removed once its download reaches 100 percent, so a registration gets onComplete once.
 */
package app.image.loader;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProgressInterceptor {
    public static Map<String, ProgressCallback> listeners = Collections.synchronizedMap(new HashMap<>());//存储监听的集合

    /**
     * 添加监听
     *
     * @param url      要监听的url
     * @param callback 监听对应url的callback
     */
    public static void addListener(String url, ProgressCallback callback) {
        // Empty or null URLs are ignored; a second callback for the same URL replaces the first.
        if (!TextUtils.isEmpty(url)) {
            listeners.put(url, callback);
        }
    }

    public static final ProgressResponseBody.ProgressListener progressListener = ProgressInterceptor::onProgress;

    public static void onProgress(String url, long bytesRead, long contentLength) {
        ProgressCallback callback = null;
        if (!TextUtils.isEmpty(url)) {
            if (listeners != null && listeners.size() != 0) {
                callback = listeners.get(url);
            }
        }
        if (callback != null) {
            // Worked in float: 512 of 2048 bytes gives 0.25 * 100 = 25. The cast truncates, so
            // 2047 of 2048 reports 99.
            int percentage = (int) ((bytesRead * 1.0f / contentLength) * 100f);
            callback.onPercent(percentage);

            if (percentage >= 100) {
                callback.onComplete();
                if (!TextUtils.isEmpty(url)) {
                    listeners.remove(url);
                }
            }
        }
    }

    public static OkHttpClient client;

    /**
     * 用于拦截自定义Response里的responsebody实现监听
     */
    public static Response intercept(Interceptor.Chain chain) throws IOException {
        //添加headers参数信息
        Request request = chain.request().newBuilder().addHeader("Referer", "203.0.113.10").build();
        Response originalResponse = chain.proceed(request);

        // copy the response, replacing its body with one that reports progress
        // Progress is reported under the rebuilt request's URL string, so listeners must be
        // registered under that same string.
        ProgressResponseBody progressBody = new ProgressResponseBody(request.url().toString(), progressListener, originalResponse.body());
        return originalResponse.newBuilder().body(progressBody).build();
    }
}
