/*
 * Shows a centered privacy notice that can only be answered with one of its two buttons, recording
 * the choice in SPUtils under agreement_dialog. newInstance stores the isLogin flag in the
 * arguments, and onCreateView reads it back into fromLogin. onCreateView also builds the notice
 * text with two clickable links and wires the buttons. onStart sizes the window and applies the
 * cancel settings. Agreeing stores "1" and, when opened from login, continues to login;
 * browse-only stores "0".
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

import com.blankj.utilcode.util.SpanUtils;
import com.lanlelia.circle.databinding.ZoneDialogSimpleHintBinding;
import com.lanlelia.login.R;
import com.lanlelia.login.utils.AppLoginUtils;

import app.config.ServerUrls;
import app.ui.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;

import e.n.a.b.AgreementLinkSpan;

public class ZoneAgreementDialog extends DialogFragment {

    public ZoneDialogSimpleHintBinding binding;
    /**
     * Both flags stay false and are applied in onStart, so neither a tap outside nor the back key
     * closes the dialog.
     */
    public boolean canceledOnTouchOutside = false;
    public boolean cancelable = false;
    public boolean fromLogin;

    /**
     * The only way to supply the arguments; onCreateView reads them without a null check, so a
     * bare constructor would fail there.
     */
    public static ZoneAgreementDialog newInstance(boolean isLogin) {
        Bundle args = new Bundle();
        args.putBoolean("isLogin", isLogin);
        ZoneAgreementDialog fragment = new ZoneAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, com.lanlelia.commonlib.R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ZoneDialogSimpleHintBinding.inflate(getLayoutInflater());

        // Defaults to false when the key is absent.
        fromLogin = getArguments().getBoolean("isLogin", false);

        // 显示取消按钮
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("个人隐私保护提示");
        // 设置内容文本
        SpanUtils spanUtils = SpanUtils.with(binding.tvContent);
        spanUtils.append("欢迎使用青禾App。根据相关法律法规要求,请您仔细阅读");
        spanUtils.setForegroundColor(ResourceUtils.getAttrColor(R.attr.attr_textcolor_gray_dark));
        spanUtils.append("《用户协议》");
        spanUtils.setClickSpan(new AgreementLinkSpan(this, ServerUrls.rulesUrl, "用户协议"));
        spanUtils.append("及");
        spanUtils.setForegroundColor(ResourceUtils.getAttrColor(R.attr.attr_textcolor_gray_dark));
        spanUtils.append("《隐私政策》");
        spanUtils.setClickSpan(new AgreementLinkSpan(this, ServerUrls.privacyUrl, "隐私政策"));
        spanUtils.append("相关条款。为了提供分享功能,我们的产品集成友盟+SDK ,SDK将采集您的设备标识和您需要分享的社交账户。在您同意并接受后,将可以正常使用青禾App为您提供的全部功能。\n\n同时,我们为您提供了仅浏览模式,此模式下您可以正常浏览,但无法注册登录与发言。");
        spanUtils.setForegroundColor(ResourceUtils.getAttrColor(R.attr.attr_textcolor_gray_dark));
        binding.tvContent.setText(spanUtils.create());
        // 设置按钮文本
        binding.btnSubmit.setText("同意并继续");
        binding.btnCancel.setText("仅浏览");
        // The close icon is hidden, so its listener is never reached and the two buttons are the
        // only way out.
        binding.ivClose.setVisibility(View.GONE);
        binding.tvContent.setGravity(Gravity.LEFT);
        // 设置按钮点击事件
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> {
            // Agreement is recorded before closing; the value "1" is what distinguishes it from
            // browse-only.
            SPUtils.getInstance().put("agreement_dialog", "1");
            dismiss();
            // Only a notice opened from the login flow goes on to the login screen after closing.
            if (fromLogin) {
                AppLoginUtils.goToLogin();
            }

        });
        binding.btnCancel.setOnClickListener(v -> {
            // Browse-only records "0" and simply closes.
            SPUtils.getInstance().put("agreement_dialog", "0");
            dismiss();
        });

        // The binding's root becomes the fragment's view, which the dialog displays.
        return binding.rootLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置 Dialog 窗口大小
        int width = ScreenUtils.getScreenWidth();
        // Window width is 80% of the screen, truncated; for example, a 1080 px wide screen gives
        // 864 px.
        int dialogWidth = (int) (width * 0.8);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Applied here rather than in onCreate because getDialog() exists by onStart.
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        getDialog().setCancelable(cancelable);
    }
}
