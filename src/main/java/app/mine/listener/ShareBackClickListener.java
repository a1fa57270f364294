/*
 * Back-button handler for the share screen: every click finishes the held MineShareActivity.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineShareActivity;

/**
 * 点击返回事件
 */
public class ShareBackClickListener implements View.OnClickListener {

    private final MineShareActivity activity;

    public ShareBackClickListener(MineShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns the user to the previous screen in the back stack.
        activity.finish();
    }
}
