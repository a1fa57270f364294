/*
 * Opens the page at ServerUrls.helpUrl in MSWebViewActivity with a fixed title string, using the
 * fragment's context. No login check is made.
 */
package e.n.d.q.mine;

import android.view.View;

import app.config.ServerUrls;
import app.ui.util.DebouncedClickListener;

import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.ms.ui.mine.MineFragment;

public class MineUsageGuideClickListener extends DebouncedClickListener {
  public final MineFragment fragment;

  public MineUsageGuideClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    MSWebViewActivity.launch(fragment.getContext(), ServerUrls.helpUrl, "使用说明");
  }
}
