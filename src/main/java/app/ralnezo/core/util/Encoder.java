/*
 * Single static helper; NO_WRAP keeps the output on one line, so no newline ends up inside the
 * stored value.
 */
package app.ralnezo.core.util;

import android.util.Base64;

/**
 * Encodes values before the install SDK stores them in MediaStore: Base64 without line breaks,
 * the form app.config.FormatUtil.format reads back.
 */
public final class Encoder {

    private Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
