/*
 * Timer task for a network switch that took too long. It unregisters the pending network callback,
 * so a late network no longer sends the request, then reports status 4 asking the user to retry.
 */
package app.login.ui;

import android.net.ConnectivityManager;

import androidx.annotation.RequiresApi;

import java.util.TimerTask;

// 网络超时检测
public final class NetworkTimeoutTask extends TimerTask {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final LoginCallback callback;

    public NetworkTimeoutTask(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback, LoginCallback loginCallback) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
        this.callback = loginCallback;
    }

    @RequiresApi(api = 21)
    @Override
    public void run() {
        // Unregistering comes before the status report, so the callback is already detached when
        // the caller is told of the timeout.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        this.callback.onStatus(4, "当前状态为wifi和数据流量同时开启，切换到数据流量超时，请重试");
    }
}
