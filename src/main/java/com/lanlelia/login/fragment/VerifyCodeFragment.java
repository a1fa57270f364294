/*
 * Runs the code-entry step of SMS login. It reads the same phone and country code arguments as the
 * phone screen, shows where the code went, and starts a 60-second countdown that locks the resend
 * link. A code is submitted from the button when it has at least four characters, or automatically
 * when the text reaches exactly four. submitCode sends the login request directly through
 * LoginApiClient and passes the response or error to the view model. The loginSuccess observer
 * either ends the whole login flow or clears the field. A resend that reports codeSent true
 * restarts the countdown.
 */
package com.lanlelia.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.R;
import com.lanlelia.login.databinding.MsActivityVerifyCodeBinding;
import com.lanlelia.login.viewmodel.LoginViewModel;

import app.ui.util.ResourceUtils;
import login.callback.LoginCallback;
import app.config2.ConfigHolder;
import login.network.LoginApiClient;
import login.onepass.QuickLoginHelper;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.tools.util.common.KeyboardUtils;
import app.util.ToastUtil;
import app.common.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.internal.functions.Functions;

public class VerifyCodeFragment extends BaseMvvmFragment<LoginViewModel, MsActivityVerifyCodeBinding> {

    /**
     * Both stay null when the matching argument is absent.
     */
    public String phone, countryCode;

    public LoginCallback loginListener;

    /**
     * 1.页面初始化
     */
    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        phone = getArguments().getString("phone");
        countryCode = getArguments().getString("countryCode");

        KeyboardUtils.showSoftInput(mBinding.etCode);

        // For countryCode "86" and phone "5551234", the hint receives "+86 5551234".
        mBinding.tvSendHint.setText(getString(R.string.login_verify_code_send_hint, "+" + countryCode + " " + phone));
        mBinding.etCode.addTextChangedListener(codeWatcher);
        // The countdown starts at once, so resend stays locked for the first 60 seconds on this
        // screen.
        countDownTimer.start();

        mBinding.btnSubmit.setOnClickListener(v -> {
            String code = mBinding.etCode.getText().toString();
            // Only a lower bound is checked: "123" is rejected, while "123456" is submitted as is.
            if (code.length() < 4) {
                ToastUtil.show("请输入正确的验证码");
                return;
            }
            submitCode(code);
        });
        // Only the phone is sent; the country code is not passed with a resend.
        mBinding.tvResend.setOnClickListener(v -> mViewModel.sendSmsCode(phone));

        mBinding.tvSwitchLogin.setOnClickListener(v ->{
            if (loginListener != null) {
                KeyboardUtils.hideSoftInput(mBinding.etCode);
                // Switching hands both values back to the host through onFailure, which the host
                // uses to change the login method.
                loginListener.onFailure(countryCode, phone);
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.codeSent.observe(this, aBoolean -> {
            if (aBoolean) {
                countDownTimer.start();
            }
        });
        // On failure the field is emptied; this fires the watcher with empty text, which does not
        // submit.
        mViewModel.loginSuccess.observe(this, aBoolean -> {
            setLoading(false);
            if (aBoolean) {
                ToastUtil.show("登录成功");
                // A new ConfigHolder is posted on the default EventBus. Then the quick-login auth
                // page and the host activity are both closed.
                EventBus.getDefault().post(new ConfigHolder());

                //关闭授权登录页面
                QuickLoginHelper.getInstance().authManager.quitActivity();
                getActivity().finish();
            } else {
                mBinding.etCode.setText("");
            }
        });
    }

    public final void submitCode(String code) {
        setLoading(true);
        LoginViewModel viewModel = mViewModel;
        // The request parameters come from loginParams with type "yx_sms" and the code, then get
        // the phone added. The subscription is registered with the view model through
        // addDisposable, and its callbacks forward to onLoginResponse and onLoginError.
        HashMap<String, String> params = LoginApiClient.loginParams("yx_sms", code);
        params.put("phone", phone);
        viewModel.addDisposable(LoginApiClient.getInstance().loginService.login(params).compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> viewModel.onLoginResponse((BaseResponse) response),
                        throwable -> viewModel.onLoginError((Throwable) throwable),
                        Functions.EMPTY_ACTION));
    }

    public static VerifyCodeFragment newInstance(String countryCode, String phone) {

        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("countryCode", countryCode);

        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * 页面布局的id
     */
    @Override
    public int onBindLayout() {
        return R.layout.ms_activity_verify_code;
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // 输入满4位自动提交
            if (!StringUtils.isEmpty(charSequence)) {
                // The check is for exactly four characters. Typing "1234" submits on the fourth
                // key, while pasting six characters at once does not auto-submit.
                if (charSequence.length() == 4) {
                    submitCode(charSequence.toString());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The false branch restores the same label text as the phone screen's button, and it uses the
     * faded accent and gray text colors.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            mBinding.pbLoading.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setEnabled(false);
            mBinding.btnSubmit.setClickable(false);
            mBinding.btnSubmit.setBackgroundColor(ResourceUtils.resolveAttr(R.attr.colorAccent));
            mBinding.btnSubmit.setText("");
        } else {
            mBinding.pbLoading.setVisibility(View.GONE);
            mBinding.btnSubmit.setBackgroundColor(getResources().getColor(R.color.colorAccent_a55));
            mBinding.btnSubmit.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
            mBinding.btnSubmit.setText("获取短信验证码");
            mBinding.btnSubmit.setEnabled(true);
            mBinding.btnSubmit.setClickable(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that no onTick or onFinish touches the binding after the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The timer runs for 60000 ms and ticks every 1000 ms. onTick shows whole seconds by integer
     * division, so 42500 ms remaining shows 42.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long l) {
            mBinding.tvResend.setText("重新获取(" + l / 1000 + ")");
            mBinding.tvResend.setEnabled(false);
            mBinding.tvResend.setClickable(false);
        }

        @Override
        public void onFinish() {
            mBinding.tvResend.setText("重新获取");
            mBinding.tvResend.setEnabled(true);
            mBinding.tvResend.setClickable(true);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The same precondition as the phone screen applies: the host activity must implement
        // LoginCallback, or this cast throws.
        loginListener = (LoginCallback) context;
    }
}
