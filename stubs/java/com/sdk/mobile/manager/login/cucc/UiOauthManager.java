package com.sdk.mobile.manager.login.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.UiOauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.mobile.handler.UiHandler;
import com.sdk.mobile.manager.login.manager.UiConfig;

/**
 * Stand-in for the China Unicom one-tap SDK's login manager (com.sdk.mobile.manager.login.cucc
 * .UiOauthManager); the SDK and the carrier gateway are not available here. Every call answers
 * failure on the main thread.
 */
public class UiOauthManager {

    /** Status and message of every answer. */
    public static final int STATUS_NOT_AVAILABLE = 1;
    public static final String NOT_AVAILABLE = "carrier one-tap login is not available";

    private static UiOauthManager instance;

    private UiOauthManager() {
    }

    public static synchronized UiOauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UiOauthManager();
        }
        return instance;
    }

    /** Answers onFailed: no number can be prefetched. */
    public void login(int timeout, final CallBack callBack) {
        if (callBack != null) {
            post(() -> callBack.onFailed(STATUS_NOT_AVAILABLE, -1, NOT_AVAILABLE, ""));
        }
    }

    /** Answers onFailed: no login page can be opened. */
    public void openActivity(UiConfig config, int timeout, final UiOauthListener listener) {
        if (listener != null) {
            post(() -> listener.onFailed(new OauthResultMode(-1, STATUS_NOT_AVAILABLE, null, NOT_AVAILABLE, ""),
                    new UiHandler()));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
