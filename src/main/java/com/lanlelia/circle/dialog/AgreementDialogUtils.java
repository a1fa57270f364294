/*
 * Shows the privacy prompt as a dialog fragment after checking that the host can still take one.
 */
package com.lanlelia.circle.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Shows the privacy prompt (ZoneAgreementDialog). AppLoginUtils.goToLogin reaches it by name when
 * the user has not agreed yet; opened from login, agreeing continues into the login flow.
 */
public class AgreementDialogUtils {

    /** Shows the prompt over the activity; fromLogin makes "同意并继续" go on to the login. */
    public static void showAgreementDialog(Activity activity, FragmentManager fragmentManager, boolean fromLogin) {
        // Showing after state is saved would throw IllegalStateException, and a finishing activity
        // cannot host the dialog, so both cases return quietly.
        if (activity == null || activity.isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        ZoneAgreementDialog.newInstance(fromLogin).show(fragmentManager, "ZoneAgreementDialog");
    }
}
