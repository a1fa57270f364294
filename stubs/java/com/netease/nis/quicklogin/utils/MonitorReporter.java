package com.netease.nis.quicklogin.utils;

/**
 * Stand-in for the NetEase one-tap login SDK's internal monitor (an obfuscated utils class); the
 * SDK is not served by any registry. The SDK sends failure records to its maker's monitoring
 * service; this stand-in has none, so records are dropped.
 */
public final class MonitorReporter {

    /** Kinds of monitored operation. */
    public enum Type {
        MONITOR_GET_TOKEN
    }

    private static final MonitorReporter INSTANCE = new MonitorReporter();

    private MonitorReporter() {
    }

    public static MonitorReporter getInstance() {
        return INSTANCE;
    }

    /** Records one failure (dropped here). */
    public void record(Type type, int eventType, String requestId, int operator, int resultCode, int errorType,
                       String message, long time) {
    }

    /** Sends the records (none here). */
    public void upload() {
    }
}
