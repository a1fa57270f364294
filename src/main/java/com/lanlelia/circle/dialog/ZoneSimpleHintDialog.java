/*
 * Shows a centered hint dialog, 80% of the screen wide, whose title, content, button texts and
 * visibility, submit color and cancel behavior all come from argument Bundle keys that Builder
 * fills. onCreateView reads the keys into the views and the two cancel flags, and onStart, which
 * runs after it, applies size, gravity and those flags to the dialog. Taps go to
 * OnHintClickListener, which is held only in a field and not in the Bundle, so a dialog recreated
 * through the empty constructor keeps its texts but its submit and cancel taps do nothing.
 */
package com.lanlelia.circle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanlelia.circle.databinding.ZoneDialogSimpleHintBinding;
import com.lanlelia.commonlib.R;

import app.common.StringUtils;

/**
 * 1.提示内容动态调整，可能只有标题没有内容
 * 2.通过Bundle动态控制内容调整，如果btnSubmit的backgroundColor没传入指定值则会采用元素中指定的默认值
 */
public class ZoneSimpleHintDialog extends DialogFragment {

    /**
     * May be null, in which case submit and cancel taps are ignored.
     */
    public OnHintClickListener listener;
    public ZoneDialogSimpleHintBinding binding;
    public Bundle arguments;
    // 在提示框外点击是否取消弹框
    public boolean canceledOnTouchOutside = true;
    // 是否可以通过返回按钮点击取消弹框
    public boolean cancelable = true;

    /**
     * Used by the fragment manager when it restores the dialog: the arguments come back, the
     * listener does not.
     */
    public ZoneSimpleHintDialog() {
    }

    public ZoneSimpleHintDialog(OnHintClickListener listener, Bundle arguments) {
        this.listener = listener;
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = requireArguments();
        // Set in onCreate, before the dialog is created, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = ZoneDialogSimpleHintBinding.inflate(getLayoutInflater());
        // 是否显示取消按钮
        if (arguments.getBoolean("showCancelButton", false)) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnCancel.setVisibility(View.GONE);
        }
        // 设置标题
        if (!StringUtils.isEmpty(arguments.getString("title"))) {
            binding.tvTitle.setText(arguments.getString("title"));
        }
        // 设置显示的内容
        if (!StringUtils.isEmpty(arguments.getString("content"))) {
            binding.tvContent.setText(arguments.getString("content"));
        }
        // 设置提交按钮显示的内容
        if (!StringUtils.isEmpty(arguments.getString("submitText"))) {
            binding.btnSubmit.setText(arguments.getString("submitText"));
        }
        // 设置取消按钮显示的内容
        if (!StringUtils.isEmpty(arguments.getString("cancelText"))) {
            binding.btnCancel.setText(arguments.getString("cancelText"));
        }
        // 确认按钮的背景颜色
        if (arguments.containsKey("backgroundColor")) {
            binding.btnSubmit.setBackgroundColor(arguments.getInt("backgroundColor"));
        }
        // 在提示框外点击是否取消弹框
        canceledOnTouchOutside = arguments.getBoolean("canceledOnTouchOutside", true);
        // 是否可以通过返回按钮点击取消弹框
        cancelable = arguments.getBoolean("cancelable", true);
        // 是否显示关闭按钮
        if (arguments.getBoolean("showCloseView", true)) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // 点击提交
        binding.btnSubmit.setOnClickListener(v -> {
            if (null != listener) {
                listener.onSubmitClick(this);
            }
        });
        // 点击取消
        binding.btnCancel.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCancelClick(this);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // E.g. a 1080 px wide screen gives 864 px; height wraps the content.
        int width = (int) (StringUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        getDialog().setCancelable(cancelable);
    }

    /**
     * Only onSubmitClick is abstract, so a lambda can be the listener and cancel then falls back
     * to dismissing.
     */
    public interface OnHintClickListener {
        // 提交
        void onSubmitClick(ZoneSimpleHintDialog dialog);

        // 取消
        default void onCancelClick(ZoneSimpleHintDialog dialog) {
            // Callers that only act on submit (lambdas) close the hint on cancel.
            dialog.dismiss();
        }
    }

    /**
     * Builder has setters only for title, content, button texts and cancel-button visibility;
     * backgroundColor, canceledOnTouchOutside, cancelable and showCloseView keep their defaults
     * unless put into the public arguments directly.
     */
    public static class Builder {
        public OnHintClickListener listener;
        public Bundle arguments = new Bundle();

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            arguments.putString("title", title);
            return this;
        }

        /**
         * 设置提示内容
         */
        public Builder setContent(String content) {
            arguments.putString("content", content);
            return this;
        }

        /**
         * 是否显示取消按钮
         */
        public Builder setShowCancelButton(boolean showCancelButton) {
            arguments.putBoolean("showCancelButton", showCancelButton);
            return this;
        }

        /**
         * 设置提交按钮显示的内容
         */
        public Builder setSubmitText(String submitText) {
            arguments.putString("submitText", submitText);
            return this;
        }

        /**
         * 设置取消按钮显示的内容
         */
        public Builder setCancelText(String cancelText) {
            arguments.putString("cancelText", cancelText);
            return this;
        }

        /**
         * listener has no setter, so it must be assigned to the public field before build.
         */
        public ZoneSimpleHintDialog build() {
            return new ZoneSimpleHintDialog(listener, arguments);
        }
    }
}
