/*
 * Forwards tag events from a LineBreakLayout to MineTagActivity. A selected tag goes to
 * MineTagActivity.addTag, and an added tag goes to MineTagActivity.removeTag.
 */
package app.mine.listener;

import com.lanlelia.commonlib.view.LineBreakLayout;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;

public class MineTagRemoveListener implements LineBreakLayout.OnTagChangeListener {
  public final MineTagActivity activity;

  public MineTagRemoveListener(MineTagActivity activity) {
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
