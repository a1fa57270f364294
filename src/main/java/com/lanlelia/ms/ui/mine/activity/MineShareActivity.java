/*
 * Share screen. initDataAndEvent reads the current user from AppHelper, loads the avatar into
 * avatarImage with GlideImageLoader and shows the nickname and phone number. It also turns off
 * load-more on the refresh layout and wires four views to click listeners, each of which receives
 * this activity.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityShareBinding;
import com.lanlelia.ms.ui.mine.model.MineShareModel;

import app.util.AppHelper;
import app.image.loader.GlideImageLoader;
import app.mine.listener.MineShareRewardClickListener;
import app.mine.listener.MineShareDialogOpenListener;
import app.mine.listener.ShareFriendsClickListener;
import app.mine.listener.ShareBackClickListener;

public class MineShareActivity extends BaseMvvmActivity<MineShareModel, ActivityShareBinding> {

    @Override
    public void initDataAndEvent() {
        // A logged-in user is assumed. A null result throws NullPointerException at user.avatar.
        AuthUser user= AppHelper.getCurrentUser();
        GlideImageLoader.getInstance().loadForActivity(MineShareActivity.this,
                mViewDataBinding.avatarImage, user.avatar, 0);

        mViewDataBinding.subtitleText.setText(user.nickName);
        mViewDataBinding.actionText.setText(user.phoneNumber);
        // Only load-more is turned off; refresh is left as the layout sets it.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // The header, body and title text views, plus the back image, are the tap targets, and the
        // listener for each is chosen here.
        mViewDataBinding.headerLayout.setOnClickListener(new ShareFriendsClickListener(MineShareActivity.this));
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new ShareBackClickListener(MineShareActivity.this));
        mViewDataBinding.bodyLayout.setOnClickListener(new MineShareRewardClickListener(MineShareActivity.this));
        mViewDataBinding.titleText.setOnClickListener(new MineShareDialogOpenListener(MineShareActivity.this));
    }

    @Override
    public Class<MineShareModel> onBindViewModel() {
        return MineShareModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
