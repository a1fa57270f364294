/*
 * One shared handler for a ZoneSimpleHintDialog's two buttons: cancel goes, with this listener, to
 * ZoneDialogUtils.onCancelClick, and submit goes to ZoneVlItemSearchHistoryAdapter.dismissDialog;
 * the private constructor leaves INSTANCE as the only instance.
 */
package app.zone.adapter;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchHistoryAdapter;

import app.zone.dialog.ZoneDialogUtils;

public final class HintDialogListener implements ZoneSimpleHintDialog.OnHintClickListener {
    public static final HintDialogListener INSTANCE = new HintDialogListener();

    private HintDialogListener() {
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        ZoneDialogUtils.onCancelClick(this, dialog);
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        ZoneVlItemSearchHistoryAdapter.dismissDialog(dialog);
    }
}
