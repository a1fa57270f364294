/*
 * For a logged-in user, shows the share bottom sheet with isShowTopCard set to true. The sheet is
 * built on the fragment's host activity and shown through the parent fragment manager under the
 * tag ZoneShareBottomDialog. Otherwise it routes to login.
 */
package e.n.d.q.mine;

import android.os.Bundle;
import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.MineFragment;

public class MineShareDialogClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineShareDialogClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    if (AppLoginUtils.isLogin()) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isShowTopCard", true);
      ZoneShareBottomDialog dialog =
          new ZoneShareBottomDialog(fragment.getActivity(), bundle);
      dialog.show(fragment.getParentFragmentManager(), "ZoneShareBottomDialog");
    } else {
      AppLoginUtils.goToLogin();
    }
  }
}
