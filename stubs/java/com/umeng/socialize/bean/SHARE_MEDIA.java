package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA); Umeng share is
 * not served by any registry. Only the platforms the app shares to.
 */
public enum SHARE_MEDIA {
    /**
     * The real enum lists many more platforms.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
