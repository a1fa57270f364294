/*
 * Builds a new JSONObject on each call from the package name, the Build fields and, when it can be
 * read, the installed versionName. InitManager sends the string form of this object as the init
 * request body.
 */
package app.ralnezo.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the device and app parameters the install SDK sends with its init request.
 */
public class ParamProvider {

    public ParamProvider() {
    }

    /** Package, app version, OS version and device model; a field that can't be read is left out. */
    public JSONObject collect(Context context) {
        // A new object is made on each call, so a caller may add to it without affecting later
        // calls.
        JSONObject params = new JSONObject();
        try {
            params.put("packageName", context.getPackageName());
            params.put("osVersion", Build.VERSION.RELEASE);
            params.put("sdkInt", Build.VERSION.SDK_INT);
            params.put("model", Build.MODEL);
            params.put("brand", Build.BRAND);
            // If the package info cannot be read, only versionName is lost; the fields already put
            // stay in the object.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                params.put("versionName", info.versionName);
            } catch (Exception e) {
                // version unknown: left out
            }
        } catch (JSONException e) {
            // After a JSONException, the fields put before the failing put are still returned.
            e.printStackTrace();
        }
        return params;
    }
}
