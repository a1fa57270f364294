/*
 * Back-button handler for the reward screen: every click finishes the held MineRewordActivtity.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineRewordActivtity;

/**
 * 返回点击事件
 */
public class RewardBackClickListener implements View.OnClickListener {

    private final MineRewordActivtity activity;

    public RewardBackClickListener(MineRewordActivtity activtity) {
        this.activity = activtity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns the user to the previous screen in the back stack.
        activity.finish();
    }
}
