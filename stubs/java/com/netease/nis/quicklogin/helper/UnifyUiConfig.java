package com.netease.nis.quicklogin.helper;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.sdk.mobile.manager.login.manager.UiConfig;

/**
 * Stand-in for the NetEase one-tap login SDK's page configuration (com.netease.nis.quicklogin
 * .helper.UnifyUiConfig); the SDK is not served by any registry. Only the getters called.
 */
public class UnifyUiConfig {

    public LoginListener loginListener;
    public ClickEventListener clickEventListener;
    public UiConfig cuUiConfig = new UiConfig();

    /** The carrier SDK's page configuration derived from this one. */
    public UiConfig getCuUiConfig() {
        return cuUiConfig;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public ClickEventListener getClickEventListener() {
        return clickEventListener;
    }
}
