/*
 * Network callback that, once the requested network is available, stops the switch timeout, sends
 * the URL request bound to that network and unregisters itself. The timer and the one-element
 * boolean arrays are shared with the code that created it, so cancellation and request state stay
 * visible outside this object.
 */
package app.login.ui;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.Network;

import app.config.FormatUtil;

import java.util.Timer;

public final class NetworkSwitchCallback extends ConnectivityManager.NetworkCallback {
    public final Timer timer;
    /**
     * Single-element arrays act as mutable flags that the caller can also read and set; index 0 is
     * the only slot used.
     */
    public final boolean[] timerCancelledFlags;
    public final boolean[] requestSentFlags;
    public final String url;
    public final LoginCallback callback;
    public final ConnectivityManager connectivityManager;

    // 构造函数，初始化类的成员变量
    public NetworkSwitchCallback(Timer timer, boolean[] timerCancelledFlags, boolean[] requestSentFlags, String url, LoginCallback callback, ConnectivityManager connectivityManager) {
        this.timer = timer;  // 定时器，用于控制网络连接超时
        this.timerCancelledFlags = timerCancelledFlags;  // 用于标记定时器是否已取消
        this.requestSentFlags = requestSentFlags;  // 用于标记是否已经发起请求
        this.url = url;  // 网络请求的目标 URL
        this.callback = callback;  // 登录回调接口，回调网络请求结果
        this.connectivityManager = connectivityManager;  // 系统服务类，用于管理网络连接
    }

    // 当网络可用时调用此方法
    @TargetApi(21)
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        FormatUtil.logDebug("切换网络成功");

        // 如果定时器不为空，则取消定时器，表示网络已可用，停止超时检测
        if (this.timer != null) {
            this.timer.cancel();  // 取消定时器
            this.timer.purge();  // 清空已取消的任务

            // 标记定时器已取消
            this.timerCancelledFlags[0] = true;
        }

        // 如果尚未发起请求，则通过切换后的网络请求 URL 并标记
        if (!this.requestSentFlags[0]) {
            FormatUtil.requestUrlOnNetwork(this.url, this.callback, network);  // 使用切换的网络请求 URL
            this.requestSentFlags[0] = true;  // 标记为已发起请求
        }

        // 取消当前的网络回调监听，避免多次回调
        this.connectivityManager.unregisterNetworkCallback(this);
    }
}
