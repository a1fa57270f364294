package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the NetEase one-tap login SDK's page builder (com.netease.nis.quicklogin.utils
 * .LoginUiHelper); the SDK is not served by any registry and this stand-in builds no page. Only
 * the state and calls its touch and click listeners use.
 */
public class LoginUiHelper {

    /** Called when an app-supplied view on the page is clicked. */
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    /** An app-supplied view on the page and its click listener. */
    public static class CustomViewConfig {
        public View view;
        public CustomViewListener listener;
    }

    public Context context;
    public UnifyUiConfig uiConfig;
    /** The page's terms check box, while the page exists. */
    public WeakReference<CheckBox> privacyCheckBox;

    /** Tells the configuration's click-event listener, if any, about a click. */
    public static void notifyClickEvent(LoginUiHelper helper, int viewType, int code) {
        if (helper.uiConfig != null && helper.uiConfig.getClickEventListener() != null) {
            helper.uiConfig.getClickEventListener().onClick(viewType, code);
        }
    }
}
