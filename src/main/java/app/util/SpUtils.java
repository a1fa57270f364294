/*
 * Every method forwards to blankj SPUtils.getInstance(), which is looked up again on each call.
 * The class holds no state, so its single instance is only a handle.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's default shared preferences (the same file blankj SPUtils.getInstance() uses), kept as
 * one instance.
 */
public final class SpUtils {

    /**
     * Built when the class loads; the private constructor keeps this the only instance.
     */
    private static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /** Stores the text under the key. */
    public void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /** Stores the text under the key; same as {@link #put}. */
    public void putString(String key, String value) {
        // putString and put write the same entry, so getString reads back a value stored by either
        // one.
        put(key, value);
    }

    /** Stores the flag under the key. */
    public void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    /** The flag under the key, or the default when none is stored. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }

    /** The text under the key, or "" when none is stored. */
    public String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
