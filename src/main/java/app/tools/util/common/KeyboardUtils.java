/*
 * Forwards each call unchanged to blankj's KeyboardUtils and adds no state.
 */
package app.tools.util.common;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the soft keyboard for input fields and screens.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showSoftInput(View view) {
        // The fully qualified name is required because the library class shares this class's
        // simple name.
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    /** Closes the keyboard opened for the view. */
    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /** Closes the keyboard of the activity's window. */
    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
