/*
 * Pairs a Context with a tag string; tag starts null.
 */
package app.ui.util;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public String tag;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
