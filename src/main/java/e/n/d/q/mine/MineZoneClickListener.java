/*
 * For a logged-in user, opens ZonePersonalDetailsActivity for the id returned by
 * AppHelper.getCurrentUser(). Otherwise it sends the user to login, so getCurrentUser is reached
 * only after the login check passes.
 */
package e.n.d.q.mine;

import android.view.View;

import app.ui.util.DebouncedClickListener;
import app.util.AppHelper;

import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.MineFragment;

public class MineZoneClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineZoneClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    if (AppLoginUtils.isLogin()) {
      ZonePersonalDetailsActivity.start(
          fragment.getContext(), AppHelper.getCurrentUser().id);
    } else {
      AppLoginUtils.goToLogin();
    }
  }
}
