package app.zone.ui;

import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

import e.d.a.a.t;
import e.d.a.a.v;
import app.util.r;

import java.io.InputStream;
import java.net.URL;

public class UrlPrefetchTask extends v<Object> {

    public final VideoDouYinModeListFragment fragment;

    public final String url;

    public UrlPrefetchTask(VideoDouYinModeListFragment fragment, t callback, String url) {
        // The callback argument is not used; null goes to the superclass.
        super(null);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public Object a() throws Throwable {
        try {
            // Reads the whole response from the URL built via r.q(...).getProxyUrl in 5 KB chunks
            // and discards the bytes. Any failure is printed, and the task always returns null.
            URL protocolUrl = new URL(r.q(fragment.getActivity()).getProxyUrl(url));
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
}
