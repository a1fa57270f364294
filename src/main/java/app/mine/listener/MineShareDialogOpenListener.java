/*
 * Opens the share bottom sheet from MineShareActivity. It passes a Bundle with isShowTopCard set
 * to true and shows the dialog through the activity's support fragment manager under the tag
 * ZoneShareBottomDialog.
 */
package app.mine.listener;

import android.os.Bundle;
import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.ms.ui.mine.activity.MineShareActivity;

public class MineShareDialogOpenListener extends DebouncedClickListener {
  public final MineShareActivity activity;

  public MineShareDialogOpenListener(MineShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSafeClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isShowTopCard", true);
    ZoneShareBottomDialog dialog = new ZoneShareBottomDialog(activity, bundle);
    dialog.show(activity.getSupportFragmentManager(), "ZoneShareBottomDialog");
  }
}
