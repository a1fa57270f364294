package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase one-tap login SDK's token listener base (com.netease.nis.quicklogin
 * .listener.QuickLoginListener); the SDK is not served by any registry. Only the members called.
 */
public interface QuickLoginListener {

    void onGetTokenSuccess(String requestId, String token);

    void onGetTokenError(String requestId, String message);
}
