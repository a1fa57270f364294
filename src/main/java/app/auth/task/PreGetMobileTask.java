/*
 * Runs a pre-fetch of the mobile number as a background task: the constructor stores the manager,
 * options, app credentials and callback, and run() passes them to AuthManager.prepare under the
 * name preGetMobile with code 3, reporting only when prepare returns true.
 */
package app.auth.task;

import android.content.Context;
import android.os.Bundle;

import app.util.TaskBase;

public class PreGetMobileTask extends TaskBase.Task {

    public PreGetMobileTask(AuthManager authManager, Context context,  Bundle bundle, Bundle options, String appId, String appKey, AuthCallback authCallback) {
        super(context, bundle);
        this.authManager = authManager;
        this.options = options;
        this.appId = appId;
        this.appKey = appKey;
        this.callback = authCallback;
    }

    @Override
    public void run() {
		if (AuthManager.prepare(authManager, options, appId, appKey, "preGetMobile", 3,callback)) {
			long timeout = authManager.timeout;
		    // String.valueOf(3) passes the text "3".
		    AuthManager.report(authManager, String.valueOf(3), options);
		}
	}
    public final AuthManager authManager;

    public final Bundle options;
    public final String appId;
    public final String appKey;
    public final AuthCallback callback;
}
