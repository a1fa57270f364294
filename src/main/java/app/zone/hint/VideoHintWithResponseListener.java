/*
 * Hint-dialog listener that carries one BaseResponse. Confirming passes that stored response and
 * the dialog to the activity's onPurseHintConfirm, and cancelling uses the interface default. The
 * response is fixed when the listener is built, so each dialog needs its own instance holding the
 * response it was shown for.
 */
package app.zone.hint;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.activity.ZoneVideoActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;

public final class VideoHintWithResponseListener implements ZoneSimpleHintDialog.OnHintClickListener {

    public final ZoneVideoActivity activity;
    public final BaseResponse response;

    public VideoHintWithResponseListener(ZoneVideoActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        activity.onPurseHintConfirm(response, dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog zoneSimpleHintDialog) {
        ZoneSimpleHintDialog.OnHintClickListener.super.onCancelClick(zoneSimpleHintDialog);
    }
}
