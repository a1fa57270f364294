/*
 * Runs the phone-entry step of SMS login. newInstance stores the phone and country code as
 * arguments, and initDataAndEvent reads them back, prefills the field and wires the controls.
 * phoneWatcher enables the get-code button only while the text passes RegexUtils.isMobile. A click
 * shows the loading state and asks the shared LoginViewModel to send a code. The codeSent observer
 * clears loading and, on true, passes the country code and the phone last read from the field to
 * the host's LoginCallback.onSuccess. setLoginAgree builds the agreement line, which opens the
 * agreement page in MSWebViewActivity.
 */
package com.lanlelia.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SpanUtils;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.login.R;
import com.lanlelia.login.databinding.FragmentLoginBinding;
import com.lanlelia.login.viewmodel.LoginViewModel;

import app.config.ServerUrls;
import app.ui.util.ResourceUtils;
import login.callback.LoginCallback;
import app.tools.util.common.KeyboardUtils;
import app.tools.util.common.RegexUtils;
import app.common.StringUtils;

public class LoginFragment extends BaseMvvmFragment<LoginViewModel, FragmentLoginBinding> {
    public LoginCallback loginListener;

    /**
     * The defaults hold only until initDataAndEvent, which overwrites both fields from the
     * arguments; a missing key yields null.
     */
    public String phone = "", countryCode = "86";

    /** 1.页面初始化 */
    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        // Arguments must come from newInstance; without them getArguments() returns null and these
        // reads throw.
        phone = getArguments().getString("phone");
        countryCode = getArguments().getString("countryCode");

        // The watcher is added before setText so a prefilled number goes through it and the button
        // state matches the number.
        mBinding.etPhone.addTextChangedListener(phoneWatcher);
        if (phone != null) {
            mBinding.etPhone.setText(phone);
            mBinding.tvCountryCode.setText("+" + countryCode);
        } else {
            countryCode = "86";
        }

        KeyboardUtils.showSoftInput(mBinding.etPhone);

        mBinding.btnGetCode.setOnClickListener(v -> {
            setLoading(true);
            // The number is read again at click time, so the observer reports the number that was
            // actually sent rather than the prefilled one.
            phone = mBinding.etPhone.getText().toString();
            mViewModel.sendSmsCode(phone);
        });

        setLoginAgree();
    }

    /** 2.绑定事件通知 */
    @Override
    public void initViewObservable() {
        // A false result only clears the loading state and leaves the user on this screen.
        mViewModel.codeSent.observe(
                this,
                aBoolean -> {
                    setLoading(false);
                    if (aBoolean) {
                        // loginListener is set in onAttach, so it is already set when this runs.
                        loginListener.onSuccess(countryCode, phone);
                    }
                });
    }

    public static LoginFragment newInstance(String countryCode, String phone) {

        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("countryCode", countryCode);

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /** 页面布局的id */
    @Override
    public int onBindLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds LoginViewModel through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * true hides the label and locks the button while the progress bar shows. false restores the
     * label and colors and re-enables the button without checking the number again.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            mBinding.pbLoading.setVisibility(View.VISIBLE);
            mBinding.btnGetCode.setEnabled(false);
            mBinding.btnGetCode.setClickable(false);
            mBinding.btnGetCode.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            mBinding.btnGetCode.setText("");
        } else {
            mBinding.pbLoading.setVisibility(View.GONE);
            mBinding.btnGetCode.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            mBinding.btnGetCode.setTextColor(getResources().getColor(R.color.common_color_white));
            mBinding.btnGetCode.setText("获取短信验证码");
            mBinding.btnGetCode.setEnabled(true);
            mBinding.btnGetCode.setClickable(true);
        }
    }

    /**
     * Runs on every edit. An invalid number disables the button and shows the faded accent with
     * gray text; a valid one restores full colors and enables it.
     */
    public TextWatcher phoneWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!RegexUtils.isMobile(charSequence)) {
                        mBinding.btnGetCode.setEnabled(false);
                        mBinding.btnGetCode.setClickable(false);
                        mBinding.btnGetCode.setBackgroundColor(
                                getResources().getColor(R.color.colorAccent_a55));
                        mBinding.btnGetCode.setTextColor(
                                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
                    } else {
                        mBinding.btnGetCode.setBackgroundColor(
                                getResources().getColor(R.color.colorAccent));
                        mBinding.btnGetCode.setTextColor(
                                ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                        mBinding.btnGetCode.setEnabled(true);
                        mBinding.btnGetCode.setClickable(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {}
            };

    /**
     * SpanUtils applies each setter to the segment appended just before it. The gray color
     * therefore goes to the lead-in text, and the click span goes only to the quoted agreement
     * title.
     */
    private void setLoginAgree() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("登录即同意");

        spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));

        spanUtils.append("\"用户服务协议及免责声明\"");

        ClickableSpan clickSpan =
                new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        KeyboardUtils.hideSoftInput(mBinding.etPhone);
                        MSWebViewActivity.launch(
                                getActivity(),
                                ServerUrls.AGREEMENT_URL,
                                "用户服务条款&免责声明");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super is not called, so the link gets the accent color but not the
                        // default underline.
                        ds.setColor(getResources().getColor(R.color.colorAccent));
                    }
                };

        spanUtils.setClickSpan(clickSpan);

        mBinding.tvLoginAgree.setText(spanUtils.create());

        // A listener on the whole TextView also opens the agreement, so a tap anywhere on the line
        // behaves like a tap on the link.
        mBinding.tvLoginAgree.setOnClickListener(
                v -> {
                    KeyboardUtils.hideSoftInput(mBinding.etPhone);
                    MSWebViewActivity.launch(
                            getActivity(), ServerUrls.AGREEMENT_URL, "用户服务条款&免责声明");
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity must implement LoginCallback; otherwise this cast throws
        // ClassCastException.
        loginListener = (LoginCallback) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟将光标移到手机号末尾
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The check uses the phone field, which holds the argument or the
                                // last clicked number, and not the current text.
                                if (!StringUtils.isEmpty(phone)) {
                                    mBinding.etPhone.setSelection(
                                            mBinding.etPhone.getText().length());
                                }
                            }
                        },
                        150);
    }
}
