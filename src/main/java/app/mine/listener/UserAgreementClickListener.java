/*
 * Opens the user service terms and disclaimer page in the app's web view screen on click, loading
 * ServerUrls.rulesUrl.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

import app.config.ServerUrls;

/**
 * 用户服务条款点击
 */
public class UserAgreementClickListener implements View.OnClickListener {

    private final MineSettingActivity activity;

    public UserAgreementClickListener(MineSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the privacy policy listener, this passes the activity itself as the launch
        // context.
        MSWebViewActivity.launch(activity, ServerUrls.rulesUrl, ("用户服务条款&免责声明"));
    }
}
