/*
 * Settings screen. initDataAndEvent shows the logout row only when logged in, displays the cache
 * size and wires each row. Rows that need an account check login when tapped and send the user to
 * login otherwise. The clear-cache row runs onClearCacheClick, which either shows a toast or opens
 * a confirm dialog with a SettingHintDialogListener. onCacheCleared takes that dialog, runs
 * clearCache and dismisses it. cacheSize links these steps: clearCache refreshes it and
 * onClearCacheClick tests it.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.http.ZoneApkUpdateApiImpl;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivitySettingBinding;
import com.lanlelia.ms.ui.mine.model.MineSettingModel;

import com.blankj.utilcode.util.ToastUtils;
import app.config.FormatUtil;
import app.mine.listener.SettingHintDialogListener;
import app.mine.listener.UserAgreementClickListener;
import app.mine.listener.PrivacyPolicyClickListener;

public class MineSettingActivity extends BaseMvvmActivity<MineSettingModel, ActivitySettingBinding> {
    /**
     * The last size text from FormatUtil.getCacheSize. It stays null if that read throws.
     */
    public String cacheSize;
    /**
     * Starts false. When it is true, the next onResume closes the screen.
     */
    public boolean shouldFinishOnResume = false;
    public ZoneApkUpdateApiImpl apkUpdateApi;

    @Override
    public void initDataAndEvent() {
        this.apkUpdateApi = new ZoneApkUpdateApiImpl(this, this);
        // Visibility is decided once here, and onResume does not revisit it.
        if (AppLoginUtils.isLogin()) {
            mViewDataBinding.logoutItem.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.logoutItem.setVisibility(View.GONE);
        }
        mViewDataBinding.titleBar.setTitle("设置");
        // A failure to size the cache is only logged. The size text is left as the layout set it,
        // and cacheSize stays null.
        try {
            this.cacheSize = FormatUtil.getCacheSize(this);
            mViewDataBinding.cacheSizeText.setText(this.cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        mViewDataBinding.checkUpdateItem.setOnClickListener(view -> this.apkUpdateApi.checkUpdate(true));
        mViewDataBinding.blacklistItem.setOnClickListener(v -> {
            // Login is checked each time the row is tapped, not once when the screen opens.
            if (AppLoginUtils.isLogin()) {
                MineBlackListActivity.start(this);
            } else {
                AppLoginUtils.goToLogin();
            }
        });
        mViewDataBinding.clearCacheItem.setOnClickListener(MineSettingActivity.this::onClearCacheClick);
        mViewDataBinding.aboutItem.setOnClickListener(view -> startActivity(new Intent(this.mContext, MineAboutActivity.class)));
        mViewDataBinding.userAgreementItem.setOnClickListener(new UserAgreementClickListener(MineSettingActivity.this));
        mViewDataBinding.privacyPolicyItem.setOnClickListener(new PrivacyPolicyClickListener(MineSettingActivity.this));
        mViewDataBinding.bindPhoneItem.setOnClickListener(view -> {
            if (AppLoginUtils.isLogin()) {
                MineBindPhoneActivity.start(this);
            } else {
                AppLoginUtils.goToLogin();
            }
        });
        mViewDataBinding.logoutItem.setOnClickListener(view -> {
            // There is no confirmation: one tap clears the login info and closes the screen.
            AppLoginUtils.clearLoginInfo();
            finish();
        });
    }

    @Override
    public Class<MineSettingModel> onBindViewModel() {
        return MineSettingModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.shouldFinishOnResume) {
            this.finish();
        }
    }

    public final void clearCache() {
        try {
            FormatUtil.deleteDir(this.getCacheDir());
            // Deletion of the internal cache is attempted every time, but the external cache is
            // deleted only when external storage is mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                FormatUtil.deleteDir(this.getExternalCacheDir());
            }
            // The size is recomputed after deleting, so a later tap compares against the new text,
            // for example "0K" when nothing is left.
            this.cacheSize = FormatUtil.getCacheSize(this);
            mViewDataBinding.cacheSizeText.setText(this.cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null cacheSize, left by a failed read, does not equal "0K", so it opens the dialog rather
     * than the toast.
     */
    public void onClearCacheClick(View view) {
        // "0K" is the size text shown when the cache is empty
        if ("0K".equals(this.cacheSize)) {
            ToastUtils.showShort("没有缓存数据");
        } else {
            ZoneSimpleHintDialog.Builder dialogBuilder = new ZoneSimpleHintDialog.Builder();
            dialogBuilder.setTitle(this.getString(R.string.zone_dialog_hint));
            dialogBuilder.arguments.putString("content", "是否删除缓存");
            dialogBuilder.setSubmitText(this.getString(R.string.common_text_confirm));
            dialogBuilder.setShowCancelButton(true);
            dialogBuilder.listener = new SettingHintDialogListener(MineSettingActivity.this);
            dialogBuilder.build().show(this.getSupportFragmentManager(), "ZoneSimpleHintDialog");
        }
    }

    /**
     * Clearing runs before the dismiss. clearCache catches its own exceptions, so dismiss is still
     * reached.
     */
    public void onCacheCleared(ZoneSimpleHintDialog dialog) {
        this.clearCache();
        dialog.dismiss();
    }


    /** The screen's context, for the listeners that open web pages from it. */
    public static Context getContext(MineSettingActivity activity) {
        return activity.mContext;
    }
}
