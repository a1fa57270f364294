/*
 * Reacts to onTagAdded from a LineBreakLayout by removing the tag through
 * MineTagActivity.removeTag and then unchecking it in the category layout that offers it.
 * Selection events are ignored.
 */
package app.mine.listener;

import com.lanlelia.commonlib.view.LineBreakLayout;
import com.lanlelia.ms.databinding.ActivityMineTagBinding;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;

import app.config.FormatUtil;

public class MineTagSelectListener implements LineBreakLayout.OnTagChangeListener {
  public final MineTagActivity activity;

  public MineTagSelectListener(MineTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagSelected(String s) {
  }

  @Override
  public void onTagAdded(String s) {
    MineTagActivity.removeTag(activity, s);
    // The FormatUtil lists are tested in order, so a tag found in several is unchecked only in the
    // first match, and a tag in none leaves every layout unchanged. The third list maps to
    // fourthTagLayout.
    if (FormatUtil.getFirstTagList().contains(s)) {
      ((ActivityMineTagBinding) activity.mViewDataBinding).firstTagLayout.setTagChecked(s, false);
    } else if (FormatUtil.getSecondTagList().contains(s)) {
      ((ActivityMineTagBinding) activity.mViewDataBinding).secondTagLayout.setTagChecked(s, false);
    } else if (FormatUtil.getThirdTagList().contains(s)) {
      ((ActivityMineTagBinding) activity.mViewDataBinding).fourthTagLayout.setTagChecked(s, false);
    }
  }
}
