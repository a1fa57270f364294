/*
 * Click handler on the share screen. It opens the friends list by starting MineMyFrendsActivity
 * with an explicit intent from the share activity.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineMyFrendsActivity;
import com.lanlelia.ms.ui.mine.activity.MineShareActivity;

/**
 * 点击事件
 */
public class ShareFriendsClickListener implements View.OnClickListener {

    private final MineShareActivity activity;

    public ShareFriendsClickListener(MineShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, MineMyFrendsActivity.class);
        // No extras or flags are set, so the friends screen opens on top of the share screen.
        activity.startActivity(intent);
    }
}
