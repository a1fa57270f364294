/*
 * Each post opens its own HttpURLConnection, writes the body, reads the whole answer and parses it
 * into an HttpResult, and always disconnects in finally. Every failure is folded into the returned
 * result instead of being thrown, so callers check code alone. The only shared state is the cache
 * switch, fixed at construction.
 */
package app.sdk.core.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.ralnezo.core.net.HttpResult;

/**
 * Small HTTP client of the install SDK. post() sends a body with the app key in the "appKey"
 * header and reads the SDK server's answer {code, msg, data} (code 1 = success); any transport
 * failure or non-200 answer gives code -1 with the reason as message.
 */
public class HttpRequest {

    public final boolean useCaches;

    public HttpRequest(boolean useCaches) {
        this.useCaches = useCaches;
    }

    /** Posts body to url, as JSON when jsonBody is set, else as a form body. */
    public HttpResult post(String url, String appKey, String body, boolean jsonBody) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setUseCaches(useCaches);
            // Connecting and reading get ten seconds each, so an unresponsive server ends the call
            // with code -1 rather than blocking it.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", jsonBody
                    ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");
            if (appKey != null) {
                connection.setRequestProperty("appKey", appKey);
            }
            try (OutputStream out = connection.getOutputStream()) {
                // A null body is sent as an empty one, so the request stays a POST.
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // On a non-200 answer the body is not read; status 500, for example, gives code -1 and
            // the message "http 500", and any Set-Cookie is still kept.
            if (status != HttpURLConnection.HTTP_OK) {
                HttpResult result = new HttpResult(-1, "http " + status);
                result.cookie = connection.getHeaderField("Set-Cookie");
                return result;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            // A reply without code counts as a failure (-1), and a missing msg becomes the empty
            // string.
            HttpResult result = new HttpResult(json.optInt("code", -1), json.optString("msg"));
            Object data = json.opt("data");
            // Absent or JSON-null data gives null; anything else gives its text form, so
            // {"data":{"a":1}} yields {"a":1} and {"data":5} yields 5.
            result.data = data == null || data == JSONObject.NULL ? null : data.toString();
            result.cookie = connection.getHeaderField("Set-Cookie");
            return result;
        } catch (Exception e) {
            return new HttpResult(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
