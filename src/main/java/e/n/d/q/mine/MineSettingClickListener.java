/*
 * Opens MineSettingActivity from the mine tab with an explicit Intent on the fragment's context.
 * Unlike the neighbouring listeners it makes no login check, so logged-out users reach it too.
 */
package e.n.d.q.mine;

import android.content.Intent;
import android.view.View;

import app.ui.util.DebouncedClickListener;

import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

public class MineSettingClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineSettingClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    Intent intent = new Intent(fragment.getContext(), MineSettingActivity.class);
    fragment.getContext().startActivity(intent);
  }
}
