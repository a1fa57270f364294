/*
 * Hint-dialog listener for the video screen. Confirming passes the dialog to the activity's
 * onTaskHintConfirm. Cancelling falls back to the interface's default onCancelClick.
 */
package app.zone.hint;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.activity.ZoneVideoActivity;

public final class VideoHintDialogListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZoneVideoActivity activity;

    public VideoHintDialogListener(ZoneVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        activity.onTaskHintConfirm(dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog zoneSimpleHintDialog) {
        ZoneSimpleHintDialog.OnHintClickListener.super.onCancelClick(zoneSimpleHintDialog);
    }
}
