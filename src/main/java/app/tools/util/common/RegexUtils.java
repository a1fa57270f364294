/*
 * Holds one precompiled pattern that is reused across calls.
 */
package app.tools.util.common;

import java.util.regex.Pattern;

/**
 * Checks typed text against the formats the app accepts before sending it to the server.
 */
public final class RegexUtils {

    /** A mainland China mobile number: 11 digits, starting with 1 and a digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /** Whether the text is a mobile number the SMS login can send a code to. */
    public static boolean isMobile(CharSequence input) {
        // Null gives false, and the whole text must match: 13000000000 passes, 12000000000 fails
        // on its second digit, and a trailing space fails.
        return input != null && MOBILE.matcher(input).matches();
    }
}
