/*
 * Shows the about screen: the back arrow closes it, the content text shows the app version name,
 * and a touch listener built with this activity is attached to that text. A click counter and a
 * handler that can reset it are public fields, so other classes can reach them; the handler sets
 * the counter back to 0 when it receives a message whose what is 0.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.MineActivityAboutBinding;

import app.common.StringUtils;

import app.mine.listener.MineAboutTouchListener;

import java.lang.ref.WeakReference;

/**
 * 关于界面
 *
 */
public class MineAboutActivity extends BaseMvvmActivity<BaseViewModel, MineActivityAboutBinding> {

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_activity_about;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> finish());
        mViewDataBinding.contentView.setText("Version " + StringUtils.getAppVersionName());
        mViewDataBinding.contentView.setOnTouchListener(new MineAboutTouchListener(this));
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * Count kept per activity instance; in this class only GuardHandler resets it, back to 0.
     */
    public int clickGuard = 0;
    public GuardHandler guardHandler = new GuardHandler(this);

    /**
     * Static nested class, so the handler holds no implicit reference to the activity and reaches
     * it only through the weak reference.
     */
    public static class GuardHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public GuardHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected the message is dropped, since there is no
            // counter left to reset.
            if (activityRef.get() == null) {
                return;
            }
            MineAboutActivity mineAboutActivity = (MineAboutActivity) activityRef.get();
            // 消息 0 时重置计数
            if (msg.what == 0) {
                mineAboutActivity.clickGuard = 0;
            }
        }

    }

}
