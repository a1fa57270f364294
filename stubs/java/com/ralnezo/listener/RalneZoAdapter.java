package com.ralnezo.listener;

import com.ralnezo.model.XAppData;

/**
 * Stand-in for the install-attribution SDK's install-parameter callback (com.ralnezo.listener
 * .RalneZoAdapter); the SDK is not served by any registry.
 */
public abstract class RalneZoAdapter {

    /** Called on the main thread with the install's parameters (empty when there are none). */
    public abstract void onInstall(XAppData data);
}
