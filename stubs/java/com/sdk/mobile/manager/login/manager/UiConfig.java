package com.sdk.mobile.manager.login.manager;

/**
 * Stand-in for the China Unicom one-tap SDK's page configuration (com.sdk.mobile.manager.login
 * .manager.UiConfig); the SDK is not served by any registry. Only the setters called.
 */
public class UiConfig {

    public boolean adapterSystemBar;
    public boolean showLoading;

    public void setAdapterSystemBar(boolean adapterSystemBar) {
        this.adapterSystemBar = adapterSystemBar;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
