/*
 * Wraps one private preferences file, "ralnezo_init", which InitManager writes and reads through
 * the public preferences field.
 */
package app.ralnezo.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the install SDK: the last init answer ("init_data"), the last init error
 * ("init_error") and the server's cookie ("cookie").
 */
public class InitDataStore {

    public final SharedPreferences preferences;

    public InitDataStore(Context context) {
        preferences = context.getSharedPreferences("ralnezo_init", Context.MODE_PRIVATE);
    }

    /** The message of the last failed init, or an empty string. */
    public String getErrorMessage() {
        // A later successful init removes this key, so this call returns the empty default again.
        return preferences.getString("init_error", "");
    }
}
