/*
 * Hands out the application object that Utils.getApp returns, keeping no state of its own.
 */
package core.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Gives code without a context of its own the application context.
 */
public class AppGlobals {

    public static Context getAppContext() {
        return Utils.getApp();
    }
}
