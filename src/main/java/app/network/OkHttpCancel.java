package app.network;

import j.b0;
import j.f_2;
import j.q;
import j.y;

/**
 * 通过tag来取消已创建的OkHttp请求
 */
public abstract class OkHttpCancel {
    static {
        // These media type parses run once, at class load, and their results are discarded.
        y.c("application/octet-stream");
        y.c("application/json; charset=utf-8");
        y.c("text/x-markdown; charset=utf-8");
        y.c("x-www-form-urlencoded; charset=utf-8");
    }

    /**
     * Failures are printed and never thrown to the caller.
     */
    public static void cancelByTag(String tag) {
        try {
            q dispatcher = NetworkManager.getInstance().client.a_4;
            if (dispatcher == null) {
                return;
            }
            // Both call lists are scanned while holding the dispatcher's lock.
            synchronized (dispatcher) {
                for (f_2 call : dispatcher.e()) {
                    b0 request = call.S();
                    if (request == null) {
                        // A call with no request ends the whole scan; the catch below logs it, and
                        // later calls stay uncancelled.
                        throw null;
                    }
                    h.h.b.d_2.f(Object.class, "type");
                    // Only calls whose value under Object.class equals tag are cancelled. A null
                    // tag throws and is caught below.
                    if (tag.equals(Object.class.cast(request.f.get(Object.class)))) {
                        call.cancel();
                    }
                }
                for (f_2 call : dispatcher.d()) {
                    b0 request = call.S();
                    if (request == null) {
                        throw null;
                    }
                    h.h.b.d_2.f(Object.class, "type");
                    if (tag.equals(Object.class.cast(request.f.get(Object.class)))) {
                        call.cancel();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
