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
        // Skips reads that added no bytes, such as the final -1, so each total is reported once.
        if (responseBody.listener != null && lastNotified != totalBytesRead) {
            //避免更新相同的值
            lastNotified = totalBytesRead;
            // Runs on the main thread. totalBytesRead is read when the task runs, which may be
            // after further reads.
            ProgressResponseBody.mainHandler.post(() -> responseBody.listener.onProgress(responseBody.url, totalBytesRead, responseBody.contentLength()));
        }
        return bytesRead;
    }
}
