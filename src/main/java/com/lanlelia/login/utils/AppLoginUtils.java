/*
 * Keeps the login session in SPUtils under three keys and starts a login flow. isLogin reports the
 * stored state and tidies it up, and clearLoginInfo drops the state and broadcasts a ConfigHolder
 * event on EventBus. goToLogin first checks the agreement flag, then prefetches the mobile number.
 * It then either runs one-pass quick login or falls back to LoginActivity. A successful one-pass
 * login posts the same ConfigHolder event through the callback handed to OnePassTokenListener.
 */
package com.lanlelia.login.utils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.login.activity.LoginActivity;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import com.blankj.utilcode.util.StringUtils;

import app.config2.ConfigHolder;
import login.onepass.OnePassTokenListener;
import login.onepass.QuickLoginHelper;
import app.config.FormatUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * APP登陆工具
 */
public class AppLoginUtils {
    /**
     * Reading the login state also cleans it: if StringUtils.isSpace holds for either the access
     * token or the user data, all three keys are removed, including the refresh token.
     */
    public static boolean isLogin(){
        if (StringUtils.isSpace(SPUtils.getInstance().getString("access_token_v2")) || StringUtils.isSpace(SPUtils.getInstance().getString("userData_v2"))) {
            SPUtils.getInstance().remove("access_token_v2");
            SPUtils.getInstance().remove("refresh_token_v2");
            SPUtils.getInstance().remove("userData_v2");
            return false;
        }
        return true;
    }

    /**
     * Removes the same three keys that isLogin checks, then posts a ConfigHolder event so
     * subscribers learn the session changed.
     */
    public static void clearLoginInfo(){
        SPUtils.getInstance().remove("access_token_v2");
        SPUtils.getInstance().remove("refresh_token_v2");
        SPUtils.getInstance().remove("userData_v2");
        EventBus.getDefault().post(new ConfigHolder());
    }

    public static void goToLogin(){
        // Every later step needs a current activity to host the dialog, the loading indicator or
        // LoginActivity, so nothing happens without one.
        if (ActivityUtils.getTopActivity() == null) return;
        String agreementDialog = SPUtils.getInstance().getString("agreement_dialog");
        // Only the stored value "1" counts as agreed; any other value shows the agreement dialog
        // and ends the call without starting login.
        if (!agreementDialog.equals("1")) {
            // 未同意用户协议时，通过反射弹出协议弹窗
            ReflectUtils.reflect("com.lanlelia.circle.dialog.AgreementDialogUtils")
                    .method("showAgreementDialog", ActivityUtils.getTopActivity(), ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), true);
            return;
        }
        // Loading stays visible until the prefetch answers: on success it is hidden right after
        // onePass is started, on error before LoginActivity is opened.
        FormatUtil.showLoading(ActivityUtils.getTopActivity());
        QuickLoginHelper.getInstance().quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String s, String s1) {
                // 预取号成功后走一键登录
                QuickLoginHelper helper = QuickLoginHelper.getInstance();
                QuickLoginHelper.LoginSuccessCallback callback = () -> EventBus.getDefault().post(new ConfigHolder());
                helper.quickLogin.onePass(new OnePassTokenListener(helper, callback));
                FormatUtil.hideLoading();
            }

            @Override
            public void onGetMobileNumberError(String s, String s1) {
                FormatUtil.hideLoading();
                LoginActivity.start(ActivityUtils.getTopActivity());
            }
        });
    }
}
