package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for the NetEase one-tap login SDK's entry (com.netease.nis.quicklogin.QuickLogin); the
 * SDK and the carrier gateways behind it are not available here. Every request answers, on the
 * main thread, that one-tap login is not available, so the app takes its SMS login path.
 */
public class QuickLogin {

    /** Message of every answer. */
    public static final String NOT_AVAILABLE = "one-tap login is not available";

    /** Timeouts in milliseconds for the number prefetch and the token fetch. */
    public static int prefetchNumberTimeout = 3000;
    public static int fetchNumberTimeout = 3000;

    private static QuickLogin instance;

    public final Context context;
    public final String businessId;

    private QuickLogin(Context context, String businessId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin(context, businessId);
        }
        return instance;
    }

    /** Answers onGetMobileNumberError: no number can be prefetched here. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        if (listener != null) {
            post(() -> listener.onGetMobileNumberError("", NOT_AVAILABLE));
        }
    }

    /** Answers onGetTokenError: no token can be fetched here. */
    public void onePass(final QuickLoginTokenListener listener) {
        if (listener != null) {
            post(() -> listener.onGetTokenError("", NOT_AVAILABLE));
        }
    }

    /** Closes the one-tap page; this stand-in never opens one. */
    public void quitActivity() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
