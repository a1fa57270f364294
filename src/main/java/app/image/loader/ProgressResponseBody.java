package app.image.loader;

import android.os.Handler;
import android.os.Looper;

import j.h0;
import j.y;

import k.r;

public class ProgressResponseBody extends h0 {
    public String url;
    /**
     * One handler for the main looper, shared by every body.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public h0 responseBody;
    public ProgressListener listener;
    public k.h_2 bufferedSource;

    public ProgressResponseBody(String url, ProgressListener l, h0 body) {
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
    public y z() {
        return responseBody.z();
    }

    @Override
    public long r() {
        // This value is what listeners receive as contentLength.
        return responseBody.r();
    }

    @Override
    public k.h_2 A() {
        // Created once and reused. A new ProgressSource per call would restart the byte count.
        if (bufferedSource == null) {
            bufferedSource = new r(new ProgressSource(this,
                    responseBody.A()));
        }
        return bufferedSource;
    }
}
