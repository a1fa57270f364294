/*
 * Wraps a response body so content type and length pass through while its bytes are read through a
 * ProgressSource reporting progress for the stored URL.
 */
package app.image.loader;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    public String url;
    /**
     * Shared by all instances so progress callbacks are posted to the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ResponseBody responseBody;
    public ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ProgressListener l, ResponseBody body) {
        this.url = url;
        this.listener = l;
        this.responseBody = body;
    }

    /**
     * 回调接口
     */
    public interface ProgressListener {
        void onProgress(String url, long bytesRead, long contentLength);
    }


    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Made once and reused, so every read goes through one ProgressSource and its running byte
        // total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(this,
                    responseBody.source()));
        }
        return bufferedSource;
    }
}
