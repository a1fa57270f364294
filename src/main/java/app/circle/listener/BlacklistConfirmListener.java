package app.circle.listener;

import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;

import app.zone.dialog.ZoneDialogUtils;

/**
 * Confirmation of "add to / remove from blacklist" in the post menu sheet. Submit toggles the
 * block of the post's author through the sheet's ZoneCommonApiImpl (E12), whose FlagState result
 * refreshes the lists; cancel just closes the hint.
 */
public final class BlacklistConfirmListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZoneItemMenuBottomDialog menuDialog;

    public BlacklistConfirmListener(ZoneItemMenuBottomDialog menuDialog) {
        this.menuDialog = menuDialog;
    }

    @Override
    public void onSubmitClick(ZoneSimpleHintDialog dialog) {
        menuDialog.api.block(menuDialog.post);
        dialog.dismiss();
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        ZoneDialogUtils.dismissHint(this, dialog);
    }
}
