package com.sdk.mobile.handler;

/**
 * Stand-in for the China Unicom one-tap SDK's page handle (com.sdk.mobile.handler.UiHandler); the
 * SDK is not served by any registry and this stand-in opens no page.
 */
public class UiHandler {

    /** Closes the page; there is none here. */
    public void disMiss() {
    }
}
