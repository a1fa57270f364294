/*
 * Answers carrier auth requests without contacting any gateway. prepare stores the caller's
 * callback on the manager and then always reports an error code. report later forwards any code to
 * that same stored callback. Both paths go through answer, which builds a JSON object with
 * resultCode and an optional desc. Because the callback lives in a shared field, prepare must run
 * before report, and a second prepare replaces the first callback.
 */
package app.auth.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core of the carrier auth tasks (loginAuth, mobileAuth, preGetMobile): prepare checks a request
 * and keeps its callback, report hands the result code to that callback. No carrier gateway is
 * reachable here, so prepare answers every well-formed request with {@link #CODE_NOT_AVAILABLE}
 * and returns false.
 */
public class AuthManager {

    /** A request without app id or app key. */
    public static final String CODE_BAD_ARGUMENTS = "102203";
    /** The carrier gateway can't be reached. */
    public static final String CODE_NOT_AVAILABLE = "200022";

    public final Context context;
    /** Milliseconds a task may take. */
    public long timeout = 8000L;
    public AuthCallback callback;

    public AuthManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the callback and answers the request; true only when the task may go on to the
     * carrier, which never happens here.
     */
    public static boolean prepare(AuthManager manager, Bundle options, String appId, String appKey, String action,
                                  int type, AuthCallback callback) {
        // Stored before any check, so even a rejected request is answered through this callback.
        manager.callback = callback;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            answer(manager, CODE_BAD_ARGUMENTS, action + ": appId or appKey is empty");
            return false;
        }
        answer(manager, CODE_NOT_AVAILABLE, action + ": carrier gateway not available");
        return false;
    }

    /** Hands the result code of the task to the kept callback. */
    public static void report(AuthManager manager, String code, Bundle options) {
        answer(manager, code, null);
    }

    /**
     * Builds {resultCode, desc?}. With no callback stored, the result is dropped silently, so a
     * report before any prepare does nothing.
     */
    private static void answer(AuthManager manager, String code, String desc) {
        if (manager.callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code);
            if (desc != null) {
                result.put("desc", desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        manager.callback.onResult(result);
    }
}
