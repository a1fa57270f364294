/*
 * Constant holder with a private constructor; the strings are compile-time constants, so callers
 * inline them, and changing one means rebuilding those callers.
 */
package app.ralnezo.core.util;

/**
 * Intent extra the install SDK uses to mark how an activity was opened, and its two values that
 * make WakeUpManager treat the intent as a wake-up.
 */
public final class IntentKeys {

    /** Extra holding the source of the intent. */
    public static final String KEY_SOURCE = "ralnezo_source";
    /** Opened by a wake-up link. */
    public static final String SOURCE_WAKEUP = "wakeup";
    /** Opened through the app's URL scheme. */
    public static final String SOURCE_SCHEME = "scheme";

    private IntentKeys() {
    }
}
