package com.sdk.base.api;

/**
 * Stand-in for the China Unicom one-tap SDK's result callback (com.sdk.base.api.CallBack); the SDK
 * is not served by any registry.
 */
public interface CallBack<T> {

    void onFailed(int status, int code, String msg, String seq);

    void onSuccess(int status, String msg, int code, T obj, String seq);
}
