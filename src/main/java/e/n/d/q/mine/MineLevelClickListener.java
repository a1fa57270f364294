/*
 * Opens MineLevelActivity from the mine tab when AppLoginUtils reports a login, and otherwise
 * routes to login. Both building the Intent and starting it use the fragment's context, so the
 * fragment must be attached.
 */
package e.n.d.q.mine;

import android.content.Intent;
import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;

public class MineLevelClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineLevelClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    if (AppLoginUtils.isLogin()) {
      Intent intent = new Intent(this.fragment.getContext(), MineLevelActivity.class);
      this.fragment.getContext().startActivity(intent);
    } else {
      AppLoginUtils.goToLogin();
    }
  }
}
