package com.sdk.base.module.manager;

import android.content.Context;

/**
 * Stand-in for the China Unicom one-tap SDK's set-up (com.sdk.base.module.manager.SDKManager);
 * the SDK is not served by any registry. It keeps the settings; there is no gateway to talk to.
 */
public final class SDKManager {

    public static boolean useCache;
    public static String appKey;
    public static String appId;

    private SDKManager() {
    }

    public static void setUseCache(boolean use) {
        useCache = use;
    }

    public static void init(Context context, String key, String id) {
        appKey = key;
        appId = id;
    }
}
