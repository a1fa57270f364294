/*
 * Connects the hint dialog's buttons to the picture preview screen. Confirming hands the dialog to
 * the activity's gotoMineTask. Cancelling keeps the interface's default onCancelClick behaviour.
 */
package app.zone.hint;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;

public final class PicturePreviewHintDialogListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZonePicturePreviewActivity activity;

    public PicturePreviewHintDialogListener(ZonePicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        // The dialog itself is passed on, so the activity's gotoMineTask can act on it.
        activity.gotoMineTask(dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog zoneSimpleHintDialog) {
        ZoneSimpleHintDialog.OnHintClickListener.super.onCancelClick(zoneSimpleHintDialog);
    }
}
