package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.CallBack;

/**
 * Stand-in for the China Unicom one-tap SDK's token manager (com.sdk.mobile.manager.oauth.cucc
 * .OauthManager); the SDK and the carrier gateway are not available here. Every call answers
 * failure on the main thread.
 */
public class OauthManager {

    public static final String NOT_AVAILABLE = "carrier one-tap login is not available";

    private static OauthManager instance;

    private OauthManager() {
    }

    public static synchronized OauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new OauthManager();
        }
        return instance;
    }

    /** Answers onFailed: no authorisation code can be fetched. */
    public void getAuthoriseCode(int timeout, final CallBack<Object> callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onFailed(1, -1, NOT_AVAILABLE, ""));
        }
    }
}
