/*
 * Opens MineEditInfoActivity from the mine tab for a logged-in user and otherwise calls
 * AppLoginUtils.goToLogin. The Intent is built from getActivity() but started through
 * getContext().
 */
package e.n.d.q.mine;

import android.content.Intent;
import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.mine.activity.MineEditInfoActivity;

public class MineEditInfoClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineEditInfoClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    if (AppLoginUtils.isLogin()) {
      Intent intent = new Intent(fragment.getActivity(), MineEditInfoActivity.class);
      fragment.getContext().startActivity(intent);
    } else {
      AppLoginUtils.goToLogin();
    }
  }
}
