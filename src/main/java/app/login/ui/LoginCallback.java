/*
 * Receives numeric status codes with text, and plain messages, from requests and timeouts.
 */
package app.login.ui;

// 认证状态回调和消息传递
public interface LoginCallback {

    void onStatus(int code, String message);

    void onMessage(String message);
}
