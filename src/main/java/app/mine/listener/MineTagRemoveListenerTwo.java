/*
 * Passes tag events from a LineBreakLayout on to MineTagActivity. Selection calls addTag with the
 * tag, and onTagAdded calls removeTag with it.
 */
package app.mine.listener;

import com.lanlelia.commonlib.view.LineBreakLayout;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;

public class MineTagRemoveListenerTwo implements LineBreakLayout.OnTagChangeListener {
  public final MineTagActivity activity;

  public MineTagRemoveListenerTwo(MineTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagSelected(String s) {
    MineTagActivity.addTag(activity, s);
  }

  @Override
  public void onTagAdded(String s) {
    MineTagActivity.removeTag(activity, s);
  }
}
