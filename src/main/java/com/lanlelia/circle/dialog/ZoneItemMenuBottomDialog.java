/*
 * Bottom-sheet menu for one post, offering follow/unfollow, blacklist, report and close. Every
 * action except close first checks login and sends the user to login when needed. The post travels
 * in the fragment arguments and is read back in onCreate, so it survives recreation. The sheet
 * registers with EventBus from onCreate until onDestroy and closes itself on any FlagState event.
 * The blacklist action hands off to a confirmation dialog shown on the parent fragment manager.
 */
package com.lanlelia.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneDialogMenuItemBinding;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.ui.activity.ReportActivity;
import com.lanlelia.login.utils.AppLoginUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.circle.listener.BlacklistConfirmListener;
import app.model.FlagState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子系统 动态item的菜单弹框
 */
public class ZoneItemMenuBottomDialog extends BottomSheetDialogFragment {
    /**
     * Created in onCreateDialog; the click handlers use it after that.
     */
    public ZoneDialogMenuItemBinding binding;
    public MsPostDTO post;
    /**
     * Built in onCreateDialog with this fragment; follow clicks go through it.
     */
    public ZoneCommonApiImpl api;

    /**
     * MsPostDTO must be Serializable for putSerializable; the field is set again from the
     * arguments in onCreate.
     */
    public ZoneItemMenuBottomDialog(MsPostDTO post) {
        this.post = post;
        Bundle arguments = new Bundle();
        arguments.putSerializable("post", post);
        setArguments(arguments);
    }

    /**
     * Used by the fragment manager when it restores the sheet; onCreate reads the post back.
     */
    public ZoneItemMenuBottomDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation this is the only source of the post; if the "post" key is missing, the
        // handlers below would see null.
        post = (MsPostDTO) requireArguments().getSerializable("post");
        // Paired with unregister in onDestroy; registering twice without it would throw from
        // EventBus.
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass creates a BottomSheetDialog, so this cast holds.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.zone_dialog_menu_item, null, false);

        // viewId 记录最后查找的控件 id，用于缺失时的报错信息
        int viewId;
        LinearLayout llBlacklist;
        LinearLayout llFollow;
        LinearLayout llReport;
        TextView tvBlack;
        TextView tvExit;
        TextView tvFollow;
        if ((llBlacklist = root.findViewById(viewId = R.id.ll_blacklist)) == null
                || (llFollow = root.findViewById(viewId = R.id.ll_follow)) == null
                || (llReport = root.findViewById(viewId = R.id.ll_report)) == null
                || (tvBlack = root.findViewById(viewId = R.id.tv_black)) == null
                || (tvExit = root.findViewById(viewId = R.id.tv_exit)) == null
                || (tvFollow = root.findViewById(viewId = R.id.tv_follow)) == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a QMUIRoundLinearLayout for this cast.
        binding = new ZoneDialogMenuItemBinding((QMUIRoundLinearLayout) root,
                llBlacklist, llFollow, llReport, tvBlack, tvExit, tvFollow);

        bottomSheetDialog.setContentView(binding.getRoot());

        // Clears the sheet container's own background so the rounded root's corners show through.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        api = new ZoneCommonApiImpl(getContext(), this);

        // Labels follow the current flags: follow=true shows "取消关注", black=true shows "移出黑名单".
        binding.tvFollow.setText(post.follow ? "取消关注" : "关注");
        binding.tvBlack.setText(post.black ? "移出黑名单" : "加入黑名单");

        binding.llReport.setOnClickListener(this::onReportClick);
        // The sheet stays open after a follow request; it closes when a FlagState event arrives.
        binding.llFollow.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
            } else {
                api.g(post);
            }
        });

        binding.llBlacklist.setOnClickListener(this::onBlacklistClick);
        binding.tvExit.setOnClickListener(v -> dismiss());

        return bottomSheetDialog;
    }

    public void onReportClick(View view) {
        if (!AppLoginUtils.isLogin()) {
            AppLoginUtils.goToLogin();
        } else {
            // Without post.post the user id is passed for both arguments, so a user-only item
            // reports the user.
            ReportActivity.start(getContext(), post.user.id, (post.post != null) ? post.post.id : post.user.id);
            dismiss();
        }

    }

    public void onBlacklistClick(View view) {
        if (!AppLoginUtils.isLogin()) {
            AppLoginUtils.goToLogin();
        } else {
            // The confirmation is shown on the parent manager before this sheet dismisses itself,
            // so it stays up after the sheet is gone.
            ZoneSimpleHintDialog.Builder dialogBuilder = new ZoneSimpleHintDialog.Builder();
            dialogBuilder.setTitle(getString(R.string.zone_dialog_hint));
            dialogBuilder.setContent(getString(R.string.zone_blaklist));
            dialogBuilder.setSubmitText(getString(R.string.common_text_confirm));
            dialogBuilder.setCancelText(getString(R.string.common_text_cancel));
            dialogBuilder.setShowCancelButton(true);
            dialogBuilder.listener = new BlacklistConfirmListener(this);

            dialogBuilder.build().show(getParentFragmentManager(), "ZoneSimpleHintDialog");

            dismiss();
        }
    }

    /**
     * Runs on the main thread as dismiss requires; every FlagState event closes the sheet,
     * whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState event) {
        // 收到刷新事件后关闭弹框
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
