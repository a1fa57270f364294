/*
 * Single-method callback through which an auth task delivers its JSON result.
 */
package app.auth.task;

import org.json.JSONObject;

/**
 * Receives the result of a carrier auth task (loginAuth, mobileAuth, preGetMobile) that
 * AuthManager ran.
 */
public interface AuthCallback {

    void onResult(JSONObject result);
}
