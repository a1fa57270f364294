/*
 * doInBackground asks the app's HttpProxyCacheServer for a proxy address of url and reads the
 * whole stream from it, so the video passes through the proxy and lands in its cache. The task
 * holds the activity only as the context for AppHelper.getDownloader. Nothing is returned, and
 * onSuccess ignores the null result.
 */
package main.listener;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanlelia.ms.MainActivity;

import app.util.AppHelper;

import java.io.InputStream;
import java.net.URL;

/**
 * Pre-downloads the splash ad video that was not cached yet: reading it once through the video
 * cache proxy stores it locally, so the next splash can play it. MainActivity runs it on Wi-Fi
 * only.
 */
public class UrlStreamTask extends ThreadUtils.SimpleTask<Object> {

    public final MainActivity activity;

    public final String url;

    public UrlStreamTask(MainActivity activity, Object callback, String url) {
        // The callback argument is not used; the caller passes null.
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // Every failure, from building the URL to a broken read, is printed and swallowed; the
        // task still returns null normally.
        try {
            // The bytes are read in 5 KB chunks and dropped: only the proxy's cache keeps them.
            URL proxyUrl = new URL(AppHelper.getDownloader(activity).getProxyUrl(url));
            // try-with-resources closes the stream even when a read throws.
            try (InputStream inputStream = proxyUrl.openStream()) {
                byte[] buffer = new byte[1024 * 5];
                while (inputStream.read(buffer) != -1) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The download has no result to deliver. */
    @Override
    public void onSuccess(Object result) {
    }
}
