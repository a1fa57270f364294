// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, not served by
// the registry), written from the app's callers.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Media cache without a local proxy: getProxyUrl returns the cached file's URI once a URL has been
 * fetched completely, and otherwise returns the URL itself and fetches it into the cache in the
 * background (with the injected headers). Only the newest maxCacheFilesCount files are kept.
 */
public class HttpProxyCacheServer {

    private static final String TAG = "HttpProxyCacheServer";
    private static final String PARTIAL_SUFFIX = ".download";

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final HeaderInjector headerInjector;
    private final int maxCacheFilesCount;
    private final Set<String> fetching = Collections.synchronizedSet(new HashSet<String>());

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.headerInjector = builder.headerInjector;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    /**
     * The cached file's URI for a completely fetched URL; otherwise the URL unchanged (a fetch
     * into the cache starts once per URL). Non-http URLs are returned as they are.
     */
    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        startFetch(url, file);
        return url;
    }

    private void startFetch(final String url, final File target) {
        if (!fetching.add(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, target);
                    trim();
                } catch (Exception e) {
                    Log.w(TAG, "caching " + url + " failed", e);
                } finally {
                    fetching.remove(url);
                }
            }
        }, TAG).start();
    }

    private void fetch(String url, File target) throws Exception {
        if (!cacheRoot.exists() && !cacheRoot.mkdirs()) {
            throw new IllegalStateException("no cache directory " + cacheRoot);
        }
        File partial = new File(target.getPath() + PARTIAL_SUFFIX);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (headerInjector != null) {
                Map<String, String> headers = headerInjector.addHeaders(url);
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(target)) {
                throw new IllegalStateException("cannot rename " + partial);
            }
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    /** Deletes the least recently used complete files beyond maxCacheFilesCount. */
    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        int kept = 0;
        for (File file : files) {
            if (file.getName().endsWith(PARTIAL_SUFFIX)) {
                continue;
            }
            if (++kept > maxCacheFilesCount) {
                file.delete();
            }
        }
    }

    /**
     * Settings of the cache: directory (default "video-cache" in the app's cache dir), file names,
     * request headers and the number of files kept.
     */
    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        private HeaderInjector headerInjector;
        /**
         * The default keeps 100 files. The library's Builder by default limits the cache by total
         * size (512 MB) rather than by file count.
         */
        private int maxCacheFilesCount = 100;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public Builder headerInjection(HeaderInjector headerInjector) {
            this.headerInjector = headerInjector;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
