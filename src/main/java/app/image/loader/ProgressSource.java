package app.image.loader;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource {
    public long totalBytesRead = 0;
    public long lastNotified = 0;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody br, Source i) {
        super(i);
        this.responseBody = br;
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink,
                byteCount);
        // -1 marks end of stream and must not lower the running total.
        totalBytesRead += bytesRead == -1 ? 0 : bytesRead;
        // At the end of the stream (-1) the total is the length. Before it, a body of unknown
        // length (-1) reports nothing, as no percentage can be worked out.
        long contentLength = bytesRead == -1 ? totalBytesRead : responseBody.contentLength();
        // Skips reads that added no bytes, so each total is reported once, and the end once more.
        if (responseBody.listener != null && contentLength != -1
                && (lastNotified != totalBytesRead || bytesRead == -1)) {
            //避免更新相同的值
            lastNotified = totalBytesRead;
            // Runs on the main thread. totalBytesRead is read when the task runs, which may be
            // after further reads.
            ProgressResponseBody.mainHandler.post(() -> responseBody.listener.onProgress(responseBody.url, totalBytesRead, contentLength));
        }
        return bytesRead;
    }
}
