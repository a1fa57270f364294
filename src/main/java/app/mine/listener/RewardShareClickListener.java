/*
 * Opens the share bottom sheet on the reward screen when its share control is tapped. Clicks
 * arrive through DebouncedClickListener's onSafeClick rather than onClick.
 */
package app.mine.listener;

import android.os.Bundle;
import android.view.View;

import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.ms.ui.mine.activity.MineRewordActivtity;

import app.ui.util.DebouncedClickListener;

/**
 * 分享点击事件
 */
public class RewardShareClickListener extends DebouncedClickListener {

    private final MineRewordActivtity activity;

    public RewardShareClickListener(MineRewordActivtity activtity) {
        super();
        this.activity = activtity;
    }

    @Override
    public void onSafeClick(View v) {
        Bundle bundle = new Bundle();
        // The dialog receives isShowTopCard set to true through its argument bundle.
        bundle.putBoolean("isShowTopCard", true);
        // Shown through the activity's support fragment manager under the tag
        // ZoneShareBottomDialog.
        new ZoneShareBottomDialog(activity, bundle).show(activity.getSupportFragmentManager(), "ZoneShareBottomDialog");
    }
}
