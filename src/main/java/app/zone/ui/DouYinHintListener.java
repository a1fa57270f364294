/*
 * Handles the task hint dialog on the video list. Confirm hands the dialog to the fragment's
 * onTaskHintConfirm, and cancel dismisses it through ZoneDialogUtils.
 */
package app.zone.ui;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

import app.zone.dialog.ZoneDialogUtils;

public final class DouYinHintListener implements ZoneSimpleHintDialog.OnHintClickListener{

    public final VideoDouYinModeListFragment fragment;

    public DouYinHintListener(VideoDouYinModeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        fragment.onTaskHintConfirm(dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        ZoneDialogUtils.dismissHint(this, dialog);
    }

}
