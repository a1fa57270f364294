/*
 * Finishes the MineTransCoinActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineTransCoinActivity;

public class MineTransCoinCloseClickListener implements View.OnClickListener {
  public final MineTransCoinActivity activity;

  public MineTransCoinCloseClickListener(MineTransCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
