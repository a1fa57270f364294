/*
 * For a logged-in user, opens the purse screen through MineMyPurseActivity.start with the
 * fragment's context. Without a login it starts nothing and calls AppLoginUtils.goToLogin instead.
 */
package e.n.d.q.mine;

import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity;

public class MinePurseClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MinePurseClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    if (AppLoginUtils.isLogin()) {
      MineMyPurseActivity.start(fragment.getContext());
    } else {
      AppLoginUtils.goToLogin();
    }
  }
}
