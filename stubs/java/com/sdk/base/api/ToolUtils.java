package com.sdk.base.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Stand-in for the China Unicom one-tap SDK's tools (com.sdk.base.api.ToolUtils); the SDK is not
 * served by any registry. Only the members called.
 */
public final class ToolUtils {

    private ToolUtils() {
    }

    /** Clears the SDK's cache; this stand-in keeps none. */
    public static void clearCache(Context context) {
    }

    /** Lower-case hex MD5 of the app's first signing certificate, or "" when unreadable. */
    public static String getAppMd5(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
