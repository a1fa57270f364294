/*
 * Writes each message to the debug log under one tag, split into pieces of at most 2000 characters
 * so long HTTP traces are logged in order.
 */
package app.network;

import android.util.Log;

import com.lanlelia.commonlib.network.FilterLoggingInterceptor;

/**
 * OkHttpClient使用的日志
 */
public class NetLogger implements FilterLoggingInterceptor.Logger {

    public NetLogger(NetworkManager networkManager) {
    }

    @Override
    public void log(String message) {
        int log_max_length = 2000;
        int strLength = message.length();
        int start = 0;
        int end = log_max_length;
        // The loop stops after 100 pieces, that is 200,000 characters. For example, 4500
        // characters log as 0–2000, 2000–4000 and 4000–4500. An empty message logs one empty
        // piece.
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于log_max_length
            if (strLength > end) {
                Log.d("OkHttpClientManager", message.substring(start, end));
                start = end;
                end = end + log_max_length;
            } else {
                Log.d("OkHttpClientManager", message.substring(start, strLength));
                break;
            }
        }
    }
}
