/*
 * Both methods end in the same dismiss call, so a listener can use either name for its cancel
 * reaction.
 */
package app.zone.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The shared cancel reaction of the hint dialog listeners (ZoneSimpleHintDialog.OnHintClickListener
 * implementations): the dialog is closed and nothing else happens.
 */
public final class ZoneDialogUtils {

    private ZoneDialogUtils() {
    }

    /** Closes the hint dialog whose cancel button the listener received. */
    public static void dismissHint(Object listener, DialogFragment dialog) {
        // A null dialog is skipped, so a cancel that arrives without a dialog does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Closes the hint dialog on cancel; same as {@link #dismissHint}. */
    public static void onCancelClick(Object listener, DialogFragment dialog) {
        dismissHint(listener, dialog);
    }
}
