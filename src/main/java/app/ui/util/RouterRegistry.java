/*
 * Shared registry that maps string keys to Handler2 callbacks through the static instance; the map
 * starts empty and typeKey defaults to type.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class RouterRegistry {

    public static interface Handler2 {
        void handle(Context context, Intent intent);
    }
    public RouterRegistry() {
        handlers = new HashMap<>();
        typeKey = "type";
    }

    public static RouterRegistry instance = new RouterRegistry();

    public Map<String, Handler2> handlers;
    public String typeKey;

}
