/*
 * Routes LineBreakLayout tag events into MineTagActivity. onTagSelected passes the tag to addTag,
 * and onTagAdded passes it to removeTag.
 */
package app.mine.listener;

import com.lanlelia.commonlib.view.LineBreakLayout;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;

public class MineTagRemoveListenerThree implements LineBreakLayout.OnTagChangeListener {
  public final MineTagActivity activity;

  public MineTagRemoveListenerThree(MineTagActivity activity) {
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
