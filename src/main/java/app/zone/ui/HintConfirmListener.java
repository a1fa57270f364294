/*
 * Handles the recharge hint dialog on the video list. It keeps the BaseResponse given at
 * construction so that confirm can pass both that response and the dialog to
 * onRechargeHintConfirm. Cancel only dismisses the dialog.
 */
package app.zone.ui;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import app.zone.dialog.ZoneDialogUtils;

public final class HintConfirmListener implements ZoneSimpleHintDialog.OnHintClickListener{

    public final VideoDouYinModeListFragment fragment;

    /**
     * Held unchanged until confirm; cancel never reads it.
     */
    public final BaseResponse response;

    public HintConfirmListener(VideoDouYinModeListFragment fragment, BaseResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void onSubmitClick(ZoneSimpleHintDialog dialog) {
        fragment.onRechargeHintConfirm(response, dialog);
    }

    @Override
    public void onCancelClick(ZoneSimpleHintDialog dialog) {
        ZoneDialogUtils.dismissHint(this, dialog);
    }
}
