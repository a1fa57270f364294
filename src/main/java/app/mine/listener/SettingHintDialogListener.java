/*
 * Forwards the confirm click of the settings screen's simple hint dialog to the activity's
 * onCacheCleared.
 */
package app.mine.listener;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

public final class SettingHintDialogListener implements ZoneSimpleHintDialog.OnHintClickListener {

    private final MineSettingActivity activity;

    public SettingHintDialogListener(MineSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        // The dialog itself is passed along, so the activity decides what to do with it.
        activity.onCacheCleared(dialog);
    }
}
