package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.widget.CheckBox;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for the NetEase one-tap login SDK's login page (com.netease.nis.quicklogin.ui
 * .YDQuickLoginActivity); the SDK is not served by any registry and this stand-in never opens
 * it. Only the state its click listeners read.
 */
public class YDQuickLoginActivity extends Activity {

    /** Listener of the running one-tap request. */
    public static QuickLoginTokenListener tokenListener;

    /** The terms check box. */
    public CheckBox privacyCheckBox;
    public UnifyUiConfig uiConfig;
    public LoginListener loginListener;
    /** Carrier token and gateway auth of the fetched number. */
    public String accessToken;
    public String gwAuth;
    public String requestId;
}
