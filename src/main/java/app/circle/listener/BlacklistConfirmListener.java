/*
 * Handles the two buttons of the blacklist hint shown from the post menu sheet. Submit builds a
 * fresh ZoneCommonApiImpl from the hint's own activity, passed as both constructor arguments, and
 * sends block for the sheet's post. Cancel hands the hint to ZoneDialogUtils.
 */
package app.circle.listener;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.http.ZoneCommonApiImpl;

import app.zone.dialog.ZoneDialogUtils;

/**
 * Confirmation of "add to / remove from blacklist" in the post menu sheet. Submit toggles the
 * block of the post's author, whose FlagState result refreshes the lists; cancel just closes
 * the hint. The sheet is already dismissed (and its API's calls disposed) when the hint answers, so
 * the call runs on an API bound to the host activity.
 */
public final class BlacklistConfirmListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZoneItemMenuBottomDialog menuDialog;

    public BlacklistConfirmListener(ZoneItemMenuBottomDialog menuDialog) {
        this.menuDialog = menuDialog;
    }

    @Override
    public void onSubmitClick(ZoneSimpleHintDialog dialog) {
        // requireActivity throws IllegalStateException once the hint is detached, so this must run
        // before the dismiss below.
        FragmentActivity host = dialog.requireActivity();
        new ZoneCommonApiImpl(host, host).block(menuDialog.post);
        dialog.dismiss();
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        ZoneDialogUtils.dismissHint(this, dialog);
    }
}
