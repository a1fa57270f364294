/*
 * Thin static access to UtilCode's top-activity lookup, kept in one place so callers need not
 * reference the library directly.
 */
package app.base.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Knows the activity in front, so theme attributes resolve against the screen the user sees.
 */
public class ActivityTracker {

    /**
     * The activity on top of the app's stack, or null before any activity exists.
     */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
