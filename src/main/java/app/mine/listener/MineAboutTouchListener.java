/*
 * Turns a burst of touch-downs on the about screen into a toggle of the stored canScreenShot flag.
 * The count lives in the activity's clickGuard field, and the timer is message 0 on guardHandler.
 */
package app.mine.listener;

import android.view.MotionEvent;
import android.view.View;

import app.util.SpUtils;
import app.util.ToastUtil;

import com.lanlelia.ms.ui.mine.activity.MineAboutActivity;

public class MineAboutTouchListener implements View.OnTouchListener {
  public final MineAboutActivity activity;

  public MineAboutTouchListener(MineAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Cancelling the pending message first restarts the one-second window on every tap. From a
      // count of 0, the thirteenth tap in a row toggles the flag.
      activity.guardHandler.removeMessages(0);
      int clickGuard = activity.clickGuard;
      // enough quick taps toggle the screenshot switch; otherwise count and let the counter expire
      if (clickGuard >= 12) {
        if (!SpUtils.getInstance().getBoolean("canScreenShot", false)) {
          SpUtils.getInstance().putBoolean("canScreenShot", true);
          ToastUtil.show("开发者模式：已启用截屏功能,请重启应用");
        } else {
          SpUtils.getInstance().putBoolean("canScreenShot", false);
          ToastUtil.show("开发者模式：已关闭截屏功能,请重启应用");
        }
        activity.clickGuard = 0;
      } else {
        activity.clickGuard = clickGuard + 1;
        activity.guardHandler.sendEmptyMessageDelayed(0,1000);
      }
    }
    // Returning false leaves the touch unconsumed.
    return false;
  }
}
