package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase one-tap login SDK's number-prefetch listener (com.netease.nis.quicklogin
 * .listener.QuickLoginPreMobileListener); the SDK is not served by any registry.
 */
public interface QuickLoginPreMobileListener {

    void onGetMobileNumberSuccess(String requestId, String maskedNumber);

    void onGetMobileNumberError(String requestId, String message);
}
