/*
 * Forwards every call to blankj ToastUtils.showShort; the extra method names only route to the
 * text overload or the resource overload.
 */
package app.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts of messages, errors and string resources, shown from any thread.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    /** Shows the text; nothing for an empty text. */
    public static void show(String message) {
        // Both null and "" return without a toast, so showError(null) shows nothing, while a blank
        // text such as " " is still shown.
        if (message != null && message.length() > 0) {
            ToastUtils.showShort(message);
        }
    }

    /** Shows the text of a string resource. */
    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }

    /** Shows a message; same as {@link #show(String)}. */
    public static void showMessage(String message) {
        show(message);
    }

    /** Shows an error message; same as {@link #show(String)}. */
    public static void showError(String message) {
        show(message);
    }

    /** Shows the text of a string resource; same as {@link #show(int)}. */
    public static void showRes(int resId) {
        show(resId);
    }
}
