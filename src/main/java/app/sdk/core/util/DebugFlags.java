/*
 * Holds one volatile switch, so a change made on one thread is seen by tasks running on others.
 */
package app.sdk.core.util;

/**
 * Debug switch of the install SDK: when enabled, its tasks log the outcome of their requests.
 * Set by RalneZo.setDebug.
 */
public final class DebugFlags {

    public static volatile boolean enabled = false;

    private DebugFlags() {
    }
}
