/*
 * Plain mutable holder: the constructor sets only code and message, so data, extra and cookie stay
 * null until a caller assigns them.
 */
package app.ralnezo.core.net;

/**
 * Outcome of an install-SDK request or init: a result code (1 success), a message, the returned
 * data, an extra value for the cache and the cookie the server set.
 */
public class HttpResult {
    public int code;
    public String message;
    public String data;
    public String extra;
    public String cookie;

    public HttpResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
