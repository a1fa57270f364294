package com.sdk.base.api;

import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.mobile.handler.UiHandler;

/**
 * Stand-in for the China Unicom one-tap SDK's page listener (com.sdk.base.api.UiOauthListener);
 * the SDK is not served by any registry.
 */
public interface UiOauthListener {

    void onSuccess(OauthResultMode resultMode, UiHandler uiHandler);

    void onFailed(OauthResultMode resultMode, UiHandler uiHandler);
}
