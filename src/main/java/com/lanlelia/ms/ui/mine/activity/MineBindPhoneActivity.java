/*
 * Runs a phone-binding form with a 60-second countdown. Tapping confirmText checks that the number
 * has 11 characters and hides the keyboard. Unless a countdown is already running, it then stores
 * the expected code and starts the timer. Tapping sendCodeText checks the number, the entered
 * code, its match with the stored code and expiry, then closes the screen. The counting and
 * codeExpired flags are shared by both handlers and the timer.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineBindPhoneBinding;

import app.tools.util.common.KeyboardUtils;
import app.util.ToastUtil;

/**
 * 绑定手机号界面
 *
 */
public class MineBindPhoneActivity extends BaseMvvmActivity<BaseViewModel, ActivityMineBindPhoneBinding> {

    public int verifyCode = 0;
    public boolean counting = false;
    public boolean codeExpired = false;
    /**
     * Ticks once a second for 60 seconds; onFinish marks the code expired and clears counting so a
     * new countdown may start. The callbacks only run after a click has started the timer, once
     * the binding exists.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 59400 ms gives 59, so the label reads
            // 剩余(59)秒, and a value under 1000 ms gives 0, which switches the label to 获取验证码.
            long seconds = millisUntilFinished / 1000L;
            String title = seconds > 0L ? "剩余(" + seconds + ")秒" : "获取验证码";
            mViewDataBinding.confirmText.setText(title);
        }

        @Override
        public void onFinish() {
            codeExpired = true;
            counting = false;
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mine_bind_phone;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setTitleText("绑定手机号");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> finish());

        mViewDataBinding.confirmText.setOnClickListener(view -> {
            String phone = mViewDataBinding.phoneEdit.getText().toString();
            if (phone.length() != 11) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            if (counting) {
                ToastUtil.show("请请耐心等待");
                return;
            }
            // 模拟发送验证码
            startCountDown();
        });

        // 确认
        mViewDataBinding.sendCodeText.setOnClickListener(view -> {
            // 关闭输入法
            KeyboardUtils.hideSoftInput(this);
            String phone = mViewDataBinding.phoneEdit.getText().toString();
            if (phone.length() != 11) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            String code = mViewDataBinding.codeEdit.getText().toString();
            if ("".equals(code)) {
                ToastUtil.show("验证码不能为空");
                return;
            }
            // The input is compared as text with the decimal form of verifyCode, so any extra
            // spaces or leading zeros make it a mismatch.
            if (!String.valueOf(verifyCode).equals(code)) {
                ToastUtil.show("验证码错误");
                return;
            }
            // Expiry is checked only after the code matches, so a wrong code reports 验证码错误 even
            // after the timer has run out.
            if (codeExpired) {
                ToastUtil.show("请重新获取验证码");
                return;
            }
            closePage();
        });
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * counting is set here, so a second tap on confirmText shows a toast instead of restarting the
     * timer; codeExpired is cleared so the confirm check accepts the code again.
     */
    public final void startCountDown() {
        verifyCode = 3244;
        counting = true;
        countDownTimer.start();
        codeExpired = false;
    }

    public final void closePage() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick or onFinish calls from touching the label and flags after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineBindPhoneActivity.class);
        context.startActivity(intent);
    }

}
