package app.zone.ui;

import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

import com.blankj.utilcode.util.ThreadUtils;

import app.util.AppHelper;

import java.io.InputStream;
import java.net.URL;

public class UrlPrefetchTask extends ThreadUtils.SimpleTask<Object> {

    public final VideoDouYinModeListFragment fragment;

    public final String url;

    public UrlPrefetchTask(VideoDouYinModeListFragment fragment, Object callback, String url) {
        // The callback argument is not used; callers pass null.
        super();
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public Object doInBackground() throws Throwable {
        try {
            // Reads the whole response from the URL built via getDownloader(...).getProxyUrl in 5 KB chunks
            // and discards the bytes. Any failure is printed, and the task always returns null.
            URL protocolUrl = new URL(AppHelper.getDownloader(fragment.getActivity()).getProxyUrl(url));
            try (InputStream inputStream = protocolUrl.openStream()) {
                byte[] buffer = new byte[1024 * 5];
                while (inputStream.read(buffer) != -1) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The prefetch has no result to deliver, so nothing is done on success. */
    @Override
    public void onSuccess(Object result) {
    }
}
