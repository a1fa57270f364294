package app.login.ui;

import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

/**
 * Clicks are ignored while config.d is null.
 */
public class ClickListenerAdapter implements View.OnClickListener {
    public final LoginUiHelper.d_2 config;

    public ClickListenerAdapter(LoginUiHelper uiHelper, LoginUiHelper.d_2 clickConfig) {
        this.config = clickConfig;
    }

    // 点击事件分发给自定义视图监听器
    @Override
    public void onClick(View view) {
        if (this.config.d != null) {
            this.config.d.onClick(view.getContext(), this.config.a);
        }
    }
}
