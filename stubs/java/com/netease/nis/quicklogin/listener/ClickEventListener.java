package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase one-tap login SDK's click-event listener (com.netease.nis.quicklogin
 * .listener.ClickEventListener); the SDK is not served by any registry.
 */
public interface ClickEventListener {

    /** A view of the one-tap page was clicked: its type and the resulting code. */
    void onClick(int viewType, int code);
}
