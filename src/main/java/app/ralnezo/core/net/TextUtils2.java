/*
 * Stateless helper whose one check reads switch values that may arrive as different types.
 */
package app.ralnezo.core.net;

/**
 * Text helper shared by the install SDK's managers; isValid reads a switch value from the SDK's
 * configuration.
 */
public class TextUtils2 {

    public TextUtils2() {
    }

    /**
     * True when a configuration switch is on: Boolean true, a number 1, or the text "1" or "true"
     * (any case). Null and anything else is off.
     */
    public static boolean isValid(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // intValue truncates, so 1.9 counts as on, while 2 and 0.5 are off.
            return ((Number) value).intValue() == 1;
        }
        if (value instanceof CharSequence) {
            // The text is trimmed first, so " TRUE " is on and "yes" is off.
            String text = value.toString().trim();
            return "1".equals(text) || "true".equalsIgnoreCase(text);
        }
        return false;
    }
}
