/*
 * Opens the reward screen from MineShareActivity by starting MineRewordActivtity with an explicit
 * Intent that carries no extras. The share activity itself is not finished.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineRewordActivtity;
import com.lanlelia.ms.ui.mine.activity.MineShareActivity;

public class MineShareRewardClickListener implements View.OnClickListener {
  public final MineShareActivity activity;

  public MineShareRewardClickListener(MineShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, MineRewordActivtity.class);
    activity.startActivity(intent);
  }
}
