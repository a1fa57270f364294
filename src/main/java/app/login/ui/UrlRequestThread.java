/*
 * Thread that logs the target URL and then runs FormatUtil.requestUrl with no specific network, so
 * the request runs off the starting thread and its result goes to the callback.
 */
package app.login.ui;

import app.config.FormatUtil;

public final class UrlRequestThread extends Thread {
    public final String url;//请求的目标URL
    public final LoginCallback callback;// 请求结果回调接口

    // 构造方法，传入URL和回调
    public UrlRequestThread(String url, LoginCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    // 线程的运行逻辑
    @Override
    public void run() {
        // 记录日志：开始发起请求
        FormatUtil.logDebug("get request url:" + this.url);
        //（url, callback, network）表示请求的目标链接、请求结果回调、网络参数（非必填）。
        FormatUtil.requestUrl(this.url, this.callback, null);
    }
}
