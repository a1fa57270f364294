/*
 * Cancels each queued or running call on the shared client whose request tag equals the given
 * string. Any exception, including a null tag argument failing in equals, is caught and printed.
 * The static block parses four media types and keeps none of the results.
 */
package app.network;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 通过tag来取消已创建的OkHttp请求
 */
public abstract class OkHttpCancel {
    static {
        MediaType.parse("application/octet-stream");
        MediaType.parse("application/json; charset=utf-8");
        MediaType.parse("text/x-markdown; charset=utf-8");
        MediaType.parse("x-www-form-urlencoded; charset=utf-8");
    }

    public static void cancelByTag(String tag) {
        try {
            Dispatcher dispatcher = NetworkManager.getInstance().client.dispatcher();
            if (dispatcher == null) {
                return;
            }
            // The dispatcher is locked while both call lists are walked.
            synchronized (dispatcher) {
                for (Call call : dispatcher.queuedCalls()) {
                    Request request = call.request();
                    if (request == null) {
                        // throw null raises a NullPointerException, which the catch below prints,
                        // ending the whole scan.
                        throw null;
                    }
                    // A request without a tag yields null, which never equals the given tag.
                    if (tag.equals(request.tag(Object.class))) {
                        call.cancel();
                    }
                }
                for (Call call : dispatcher.runningCalls()) {
                    Request request = call.request();
                    if (request == null) {
                        throw null;
                    }
                    if (tag.equals(request.tag(Object.class))) {
                        call.cancel();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
