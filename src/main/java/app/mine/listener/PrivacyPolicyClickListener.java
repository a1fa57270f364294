/*
 * Opens the privacy policy in the app's web view screen on click, loading ServerUrls.privacyUrl
 * under a fixed title.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

import app.config.ServerUrls;

/**
 * 隐私政策点击
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {

    private final MineSettingActivity activity;

    public PrivacyPolicyClickListener(MineSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The launch context comes from MineSettingActivity.getContext rather than from the
        // activity passed in directly.
        MSWebViewActivity.launch(MineSettingActivity.getContext(activity), ServerUrls.privacyUrl, ("隐私政策"));
    }
}
