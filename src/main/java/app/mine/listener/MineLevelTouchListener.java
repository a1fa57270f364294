/*
 * Consumes every touch on its view, because onTouch always returns true and the view's own touch
 * handling never runs.
 */
package app.mine.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;

public class MineLevelTouchListener implements View.OnTouchListener {
  public MineLevelTouchListener(MineLevelActivity activity) {
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
