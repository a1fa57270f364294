/*
 * Builds a bottom-sheet menu from a layout with blacklist, collect and report rows and their
 * labels, and closes itself on EventBus events. onCreateDialog binds each view, clears the sheet
 * container's background, registers with EventBus and creates a ZoneCommonApiImpl. onDestroy
 * unregisters. The class is marked @Deprecated.
 */
package com.lanlelia.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.VideoDialogMenuItemBinding;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.model.FlagState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class VideoItemMenuBottomDialog extends BottomSheetDialogFragment {
    /**
     * Holds the views found in onCreateDialog; its root is the menu layout.
     */
    public VideoDialogMenuItemBinding binding;
    /**
     * Created with this fragment as its second argument once the views are bound.
     */
    public ZoneCommonApiImpl api;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_menu_item, null, false);

        // 逐个查找布局中的视图，缺少任一视图时抛出异常
        int viewId = R.id.ll_blacklist;
        LinearLayout blacklistLayout = view.findViewById(viewId);
        if (blacklistLayout != null) {
            viewId = R.id.ll_collect;
            LinearLayout collectLayout = view.findViewById(viewId);
            if (collectLayout != null) {
                viewId = R.id.ll_report;
                LinearLayout reportLayout = view.findViewById(viewId);
                if (reportLayout != null) {
                    viewId = R.id.tv_black;
                    TextView blackText = view.findViewById(viewId);
                    if (blackText != null) {
                        viewId = R.id.tv_collect;
                        TextView collectText = view.findViewById(viewId);
                        if (collectText != null) {
                            viewId = R.id.tv_exit;
                            TextView exitText = view.findViewById(viewId);
                            if (exitText != null) {
                                // The layout root is cast to QMUIRoundLinearLayout, so the layout
                                // must keep that view type at its root.
                                binding = new VideoDialogMenuItemBinding((QMUIRoundLinearLayout) view,
                                        blacklistLayout, collectLayout, reportLayout, blackText, collectText, exitText);
                                dialog.setContentView(binding.rootView);

                                // Clears the sheet container's own background so only the menu
                                // layout's background shows.
                                View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                                bottomSheet.setBackgroundResource(android.R.color.transparent);

                                // Paired with the unregister in onDestroy.
                                EventBus.getDefault().register(this);
                                api = new ZoneCommonApiImpl(getContext(), this);

                                TextView title = binding.menuText;
                                // 已废弃：创建弹窗时始终抛出 NullPointerException
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the lookup that returned null, so the message names that
        // view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState flagState) {
        // Any FlagState closes the menu. Unlike DouyinCommentBottomDialog, pageNum is not checked.
        dismiss();
    }
}
