/*
 * Single static forwarder to blankj GsonUtils.toJson, so all JSON text written here comes from one
 * Gson setup.
 */
package app.util;

import com.blankj.utilcode.util.GsonUtils;

/**
 * JSON text of beans, used where the user or a pay result is stored in preferences.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The object as JSON text by the app's Gson. */
    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }
}
