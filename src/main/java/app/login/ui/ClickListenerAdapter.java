/*
 * Forwards an Android click to the listener held in a custom view config, passing the clicked
 * view's context but the config's own view rather than the clicked one.
 */
package app.login.ui;

import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

/**
 * Clicks are ignored while the config has no listener.
 */
public class ClickListenerAdapter implements View.OnClickListener {
    /**
     * The listener is read on every click, so one assigned to this config after construction is
     * still used.
     */
    public final LoginUiHelper.CustomViewConfig config;

    public ClickListenerAdapter(LoginUiHelper uiHelper, LoginUiHelper.CustomViewConfig clickConfig) {
        this.config = clickConfig;
    }

    // 点击事件分发给自定义视图监听器
    @Override
    public void onClick(View view) {
        if (this.config.listener != null) {
            this.config.listener.onClick(view.getContext(), this.config.view);
        }
    }
}
