package com.ralnezo.listener;

/**
 * Stand-in for the install-attribution SDK's wake-up adapter (com.ralnezo.listener
 * .XWakeUpAdapter), the class apps subclass to hear wake-ups; the SDK is not served by any
 * registry.
 */
public abstract class XWakeUpAdapter implements XWakeUpListener {
}
