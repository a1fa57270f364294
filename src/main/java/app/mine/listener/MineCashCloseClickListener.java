/*
 * Finishes the MineCashActivity it was built with whenever the view it is attached to is clicked.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineCashActivity;

public class MineCashCloseClickListener implements View.OnClickListener {
  public final MineCashActivity activity;

  public MineCashCloseClickListener(MineCashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
