/*
 * Shows a bottom-anchored, full-width comment input whose send button starts disabled and whose
 * keyboard opens as soon as the view is attached. A hint can be passed in the arguments Bundle
 * under "commentHint". The send button and the keyboard's send action both go through
 * submitComment. That method hands the text to CommentListener, clears the field and dismisses the
 * dialog. Arguments are also stored as fragment arguments, so they survive recreation; the
 * listener lives only in a field and is lost.
 */
package com.lanlelia.circle.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneDialogCommentBinding;

import app.circle.listener.CommentTextWatcher;
import app.common.StringUtils;
import app.tools.util.common.KeyboardUtils;
import app.ui.util.ResourceUtils;

/**
 * 圈子系统 动态评论弹框
 */
public class ZoneCommentDialog extends DialogFragment {

    /**
     * Set in onCreateView; submitComment and onDismiss read it, so both rely on the view having
     * been created.
     */
    public ZoneDialogCommentBinding binding;
    /**
     * When null (for example after the fragment manager recreates the dialog), submitComment does
     * nothing and the dialog stays open.
     */
    public CommentListener listener;
    public Bundle args;

    /**
     * Used by the fragment manager when it restores the dialog: args come back, the listener does
     * not.
     */
    public ZoneCommentDialog() {
    }

    /**
     * Passing args to setArguments lets onCreate read them back with requireArguments, even when
     * the no-arg constructor rebuilt the dialog.
     */
    public ZoneCommentDialog(CommentListener listener, Bundle args) {
        this.listener = listener;
        this.args = args;
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if no arguments were set, so the no-arg constructor only
        // works for restoration.
        args = requireArguments();
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the window size and gravity are set later in onStart.
        View root = getLayoutInflater().inflate(R.layout.zone_dialog_comment, null, false);

        // viewId 记录最后查找的控件 id，用于缺失时的报错信息
        int viewId;
        EditText etComment;
        LinearLayout llComment;
        TextView tvSend;
        // Lookups short-circuit, so viewId ends up as the first missing id: if ll_comment is
        // absent, et_comment was found and the message names ll_comment.
        if ((etComment = root.findViewById(viewId = R.id.et_comment)) == null
                || (llComment = root.findViewById(viewId = R.id.ll_comment)) == null
                || (tvSend = root.findViewById(viewId = R.id.tv_send)) == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        binding = new ZoneDialogCommentBinding((LinearLayout) root, etComment, llComment, tvSend);

        // Without a non-empty "commentHint" the layout's own hint stays; a Builder-made dialog
        // gets an empty Bundle and so keeps it.
        if (!StringUtils.isEmpty(args.getString("commentHint"))) {
            binding.etComment.setHint(args.getString("commentHint"));
        }

        binding.etComment.setFocusable(true);

        // The button starts disabled with a gray pill background (a 99dp radius rounds any normal
        // button height fully); the dialog is handed to CommentTextWatcher below.
        binding.tvSend.setEnabled(false);
        int disabledColor = ResourceUtils.getColor(android.R.color.darker_gray);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(StringUtils.dp2px(99));
        background.setColor(disabledColor);
        binding.tvSend.setBackground(background);
        // Posting defers focus and the keyboard request until the view is attached, so the
        // keyboard call has a focused window to target.
        binding.etComment.post(() -> {
            // 让keyboardUtils生效
            binding.etComment.setFocusableInTouchMode(true);
            binding.etComment.requestFocus();

            KeyboardUtils.showSoftInput(binding.etComment);
        });

        binding.etComment.addTextChangedListener(new CommentTextWatcher(this));
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            // Checking isEnabled makes the keyboard's send action follow the same rule as the
            // disabled button, which gets no clicks.
            if (actionId == EditorInfo.IME_ACTION_SEND && binding.tvSend.isEnabled()) {
                submitComment();
                return true;
            }
            return false;
        });
        binding.tvSend.setOnClickListener(v ->  submitComment());

        return binding.getRoot();
    }

    /**
     * The text is delivered before the field is cleared, so the listener gets the typed value; the
     * keyboard is hidden before dismiss.
     */
    public final void submitComment() {
        if (listener != null) {
            listener.onCommentSent(binding.etComment.getText().toString());
            KeyboardUtils.hideSoftInput(binding.etComment);
            binding.etComment.setText("");
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        KeyboardUtils.hideSoftInput(binding.etComment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width with wrap-content height and bottom gravity makes the dialog sit like an
        // input bar above the keyboard.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM); // 底部显示

        // 清除 FLAG_ALT_FOCUSABLE_IM，使弹框内的输入框可以唤起输入法
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 弹框显示时始终弹出软键盘
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // 允许触摸外部关闭
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    public interface CommentListener {
        void onCommentSent(String commentText);
    }

    /**
     * Starts with an empty Bundle; callers can put "commentHint" into the public args field before
     * build.
     */
    public static class Builder {
        public CommentListener listener;
        public Bundle args;

        public Builder() {
            args = new Bundle();
        }

        public ZoneCommentDialog build() {
            return new ZoneCommentDialog(listener, args);
        }

        public Builder setListener(CommentListener listener) {
            this.listener = listener;
            return this;
        }
    }

}
