/*
 * Fills the level screen from user data each time the observed LiveData changes. A null user only
 * produces an error toast. Otherwise the avatar is loaded through GlideImageLoader and the level
 * label is set.
 */
package app.mine.listener;

import androidx.lifecycle.Observer;

import app.image.loader.GlideImageLoader;
import app.util.ToastUtil;

import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityLevelBinding;
import com.lanlelia.ms.ui.mine.activity.MineLevelActivity;

public class MineLevelUserObserver implements Observer {
  public final MineLevelActivity activity;

  public MineLevelUserObserver(MineLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    AuthUser authUser = (AuthUser) o;
    if (authUser == null) {
      ToastUtil.showError("用户信息获取失败");
    } else {
      // R.drawable.default_avatar is passed in alongside the avatar value. The label below becomes
      // "LV.3" for level 3.
      GlideImageLoader.getInstance().loadForActivity(activity,
              ((ActivityLevelBinding) MineLevelActivity.getDataBinding(activity)).avatarImage, authUser.avatar, R.drawable.default_avatar);
      ((ActivityLevelBinding) activity.mViewDataBinding).levelText.setText(new StringBuilder("LV.").append(authUser.level).toString());
    }
  }
}
