/*
 * Finishes the MineLevelActivity it was constructed with whenever the view it is attached to is
 * clicked.
 */
package app.mine.listener;

import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;

public class MineLevelCloseClickListener implements View.OnClickListener {
  public final MineLevelActivity activity;

  public MineLevelCloseClickListener(MineLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
