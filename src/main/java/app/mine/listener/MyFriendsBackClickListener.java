/*
 * Back-button handler for the friends list screen: every click finishes the held
 * MineMyFrendsActivity.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineMyFrendsActivity;

/**
 * 点击返回事件
 */
public class MyFriendsBackClickListener implements View.OnClickListener {

    private final MineMyFrendsActivity activity;

    public MyFriendsBackClickListener(MineMyFrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns the user to the screen below in the back stack.
        activity.finish();
    }
}
