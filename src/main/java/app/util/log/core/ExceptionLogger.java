/*
 * Sends errors to Logcat at error level under one tag; all three methods end in Log.e.
 */
package app.util.log.core;

import android.util.Log;

/**
 * Writes caught failures and error messages to the log, so a handled error still leaves a trace.
 */
public final class ExceptionLogger {

    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    /** Logs the failure with its stack trace. */
    public static void log(Throwable throwable) {
        // String.valueOf keeps a null from failing, so log((Throwable) null) writes the text null.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /** Logs an error message. */
    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs the failure with its stack trace; same as {@link #log(Throwable)}. */
    public static void logException(Throwable throwable) {
        log(throwable);
    }
}
