/*
 * intercept first checks the level and the URL. For a logged call it writes the request line and,
 * optionally, the request body. It then times the call and writes the response line and,
 * optionally, the response body. An IOException from the call is logged and rethrown unchanged.
 */
package com.lanlelia.commonlib.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * OkHttp interceptor that logs requests and responses through a {@link Logger}, like OkHttp's
 * logging interceptor, except for URLs that start with one of {@link #filterUrls}, which pass
 * unlogged.
 */
public class FilterLoggingInterceptor implements Interceptor {

    /**
     * URL prefixes whose calls are not logged.
     */
    public static final List<String> filterUrls = new ArrayList<>();

    public final Logger logger;
    /**
     * Declared volatile so that a level changed on one thread is seen by calls running on OkHttp's
     * threads. With the default NONE nothing is logged until the level is raised.
     */
    public volatile Level level = Level.NONE;

    public FilterLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // The prefixes are checked on every call, so a prefix added to filterUrls takes effect
        // from the next request.
        if (level == Level.NONE || isFiltered(url)) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;
        logger.log("--> " + request.method() + " " + url);
        RequestBody requestBody = request.body();
        if (logBody && requestBody != null) {
            Buffer buffer = new Buffer();
            // writeTo serializes the body into a separate buffer just for the log; the request
            // itself is still sent by proceed below.
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(charsetOf(requestBody.contentType())));
            // contentLength is -1 when the body's size is unknown.
            logger.log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
        }
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logger.log("<-- " + response.code() + " " + response.message() + " " + url + " (" + tookMs + "ms)");
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            // The body is read from a copy of the buffer so the caller still receives all of it.
            BufferedSource source = responseBody.source();
            // Long.MAX_VALUE asks the source to buffer the whole response body before it is
            // logged.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            logger.log(buffer.clone().readString(charsetOf(responseBody.contentType())));
            logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
        }
        return response;
    }

    /**
     * True when the URL starts with one of the filtered prefixes.
     */
    public boolean isFiltered(String url) {
        for (String prefix : filterUrls) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Charset charsetOf(MediaType contentType) {
        // A missing content type, or one without a charset parameter, falls back to UTF-8.
        return contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
    }

    /**
     * How much is logged: nothing, request and response lines, or those with their bodies.
     */
    public enum Level {
        NONE, BASIC, BODY
    }

    /**
     * Receives each line to log.
     */
    public interface Logger {
        void log(String message);
    }
}
