/*
 * Routes the two buttons of a simple hint dialog shown over the picture preview. Confirm hands the
 * dialog to the activity's purse navigation, and cancel dismisses it.
 */
package app.zone.hint;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;

import app.zone.dialog.ZoneDialogUtils;

public final class PreviewHintListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZonePicturePreviewActivity activity;

    public PreviewHintListener(ZonePicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        activity.gotoMinePurse(dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        // Dismissal goes through the shared dialog helper, which gets this listener along with the
        // dialog.
        ZoneDialogUtils.dismissHint(this, dialog);
    }
}
