package com.umeng.socialize;

/**
 * Stand-in for Umeng share's platform key registry (com.umeng.socialize.PlatformConfig); Umeng
 * share is not served by any registry. It only keeps the keys the app registers.
 */
public class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String qqZoneAppId;
    public static String qqZoneAppKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqZoneAppId = appId;
        qqZoneAppKey = appKey;
    }
}
