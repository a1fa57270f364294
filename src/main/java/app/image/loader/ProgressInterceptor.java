package app.image.loader;

import android.text.TextUtils;

import j.a0;
import j.b0;
import j.f0;
import j.g0;
import j.k0.c;
import j.v;
import j.w;
import j.x;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Handshake;
import okhttp3.Protocol;

/**
 * Listeners are keyed by the exact URL string that the wrapped body reports progress under.
 */
public class ProgressInterceptor {
    /**
     * Synchronized because addListener callers and onProgress, which runs on the main looper,
     * share this map.
     */
    public static Map<String, ProgressCallback> listeners = Collections.synchronizedMap(new HashMap<>());//存储监听的集合

    /**
     * 添加监听
     *
     * @param url      要监听的url
     * @param callback 监听对应url的callback
     */
    public static void addListener(String url, ProgressCallback callback) {
        // Null or empty URLs are ignored. A second listener for the same URL replaces the first.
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
            // Float math keeps the fraction, e.g. 512 of 2048 bytes gives 25. Dividing the two
            // longs first would give 0.
            int percentage = (int) ((bytesRead * 1.0f / contentLength) * 100f);
            callback.onPercent(percentage);

            // Once 100 is reached the listener is removed. Later reports for that URL are ignored
            // unless a listener is added again.
            if (percentage >= 100) {
                callback.onComplete();
                if (!TextUtils.isEmpty(url)) {
                    listeners.remove(url);
                }
            }
        }
    }

    public static a0 client;

    /**
     * 用于拦截自定义Response里的responsebody实现监听
     */
    public static g0 intercept(x.a chain) throws IOException {
        b0 original = chain.S();
        new LinkedHashMap<>();
        w url = original.b;
        String method = original.c_3;
        f0 body = original.e_4;
        LinkedHashMap tags;
        // The tags are always copied into a new map, even when there are none.
        if (original.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(original.f);
        }
        //添加headers参数信息
        v.a headersBuilder = original.d.g();
        headersBuilder.a("Referer", "203.0.113.10");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        v headers = headersBuilder.c();
        Map immutableTags = c.E(tags);
        b0 request = new b0(url, method, headers, body, immutableTags);
        g0 originalResponse = chain.a(request);

        // copy the response, replacing its body with one that reports progress
        b0 responseRequest = originalResponse.a_4;
        Protocol protocol = originalResponse.b;
        int code = originalResponse.d;
        String message = originalResponse.c;
        Handshake handshake = originalResponse.e_4;
        v.a responseHeaders = originalResponse.f.g();
        g0 networkResponse = originalResponse.h_3;
        g0 cacheResponse = originalResponse.i;
        g0 priorResponse = originalResponse.j;
        long sentRequestAtMillis = originalResponse.k;
        long receivedResponseAtMillis = originalResponse.l;
        j.k0.g.c exchange = originalResponse.m;
        // Progress is reported under request.b.j_3 of the rebuilt request, so listeners must be
        // registered under that same string.
        ProgressResponseBody progressBody = new ProgressResponseBody(request.b.j_3, progressListener, originalResponse.g);
        // A negative code, or a null request, protocol or message, throws IllegalStateException
        // before the copy is built.
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (responseRequest == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }
        return new g0(responseRequest, protocol, message, code, handshake, responseHeaders.c(), progressBody,
                networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }
}
