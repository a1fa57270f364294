package com.ralnezo.listener;

import com.ralnezo.model.XAppData;

/**
 * Stand-in for the install-attribution SDK's wake-up listener (com.ralnezo.listener
 * .XWakeUpListener); the SDK is not served by any registry. Hears the parameters a wake-up link
 * carried.
 */
public interface XWakeUpListener {

    void onWakeUp(XAppData data);
}
