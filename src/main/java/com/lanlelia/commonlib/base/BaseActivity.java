/*
 * Base activity that sets up shared behaviour in a fixed order. onCreate forces light mode, blocks
 * screenshots unless a stored preference allows them and creates the RxJava lifecycle manager;
 * onPostCreate styles the status bar and applies window insets to the content view unless a
 * subclass opts out. A loading dialog is created lazily and torn down in onDestroy, bound
 * empty-state views swap places with the content list, and permission requests report through
 * PermissionCallback. When the activity finishes, network calls tagged with its class name are
 * cancelled.
 */
package com.lanlelia.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.utils.RxJavaLifecycleManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.umeng.socialize.UMShareAPI;

import app.network.OkHttpCancel;
import app.ui.common.EmptyStateApi;
import app.ui.common.EmptyViewController;
import app.ui.common.TipDialogHelper;
import app.ui.util.StatusBarUtil;
import app.ui.util.WindowInsetsAdjuster;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;

public class BaseActivity extends AppCompatActivity {

    public TipDialogHelper globalLoadingDialog;
    public RxJavaLifecycleManager mRxJavaLifecycleManager;
    public EmptyStateApi iEmptyView;

    public Context mContext;
    /**
     * Simple class name, set in onCreate; network calls tagged with it are cancelled when the
     * activity finishes.
     */
    public String TAG;
    public View contentListView;

    /**
     * Return true to skip the content-view insets setup in onPostCreate and handle insets in the
     * subclass.
     */
    public boolean isChildHandleWindowInsets() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This AppCompat setting is process-wide, so it holds every activity to light mode, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        TAG = getClass().getSimpleName();
        // 未允许截屏时禁止截屏
        if (!SPUtils.getInstance().getBoolean("canScreenShot", false)) {
            // Reached when canScreenShot is missing or false, since the default read is false.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        // addSubscribe relies on this manager, so it must not be called before onCreate.
        mRxJavaLifecycleManager = new RxJavaLifecycleManager(this);
    }

    public void addSubscribe(Disposable disposable) {
        mRxJavaLifecycleManager.addDisposable(disposable);
    }

    /**
     * activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the UMShareAPI instance after the framework's own
        // handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (globalLoadingDialog != null) {
            globalLoadingDialog.dismiss();
        }
        // Cleared so a showLoading after this point builds a new dialog rather than reusing the
        // dismissed one.
        globalLoadingDialog = null;
        // Clears input-method references to this activity so the destroyed activity is not kept
        // alive.
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setStatusBarColor();
        setStatusBarFontColor();
        // Failures in the insets setup are printed and ignored so the activity still shows.
        if (!isChildHandleWindowInsets()) {
            try {
                ViewGroup view = findViewById(android.R.id.content);
                setApplyWindowInsets(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing separates a real finish from going to the background; only requests tagged
        // with TAG are cancelled.
        if (isFinishing()) {
            OkHttpCancel.cancelByTag(TAG);
        }
    }

    public void setApplyWindowInsets(View view) {
        // Lets the content view take window insets, which the WindowInsetsAdjuster listener then
        // handles; a failure setting it is printed, not thrown.
        view.setFitsSystemWindows(true);
        try {
            view.setOnApplyWindowInsetsListener(new WindowInsetsAdjuster());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarColor() {
        ImmersionBar.with(this).init();
    }

    public void setStatusBarFontColor() {
        StatusBarUtil.setStatusBarDarkMode(this);
    }


    public void showLoading(@StringRes int stringRes) {
        showLoading(getResources().getString(stringRes));
    }

    public void showLoading(String notice) {
        // One dialog per activity, created on first use; later calls reuse it and only change the
        // notice.
        if (globalLoadingDialog == null) {
            globalLoadingDialog = new TipDialogHelper(this);
        }
        globalLoadingDialog.show(notice);
    }

    public void dismissLoading() {
        if (globalLoadingDialog != null) {
            globalLoadingDialog.dismiss();
        }
    }

    /**
     * 绑定空布局View
     *
     * @param iEmptyView
     * @param contentListView
     */
    public void bindEmptyView(EmptyStateApi iEmptyView, View contentListView) {
        // Must run before the show and hide methods below, which do nothing while no empty view is
        // bound; contentListView is then expected to be non-null.
        this.iEmptyView = iEmptyView;
        this.contentListView = contentListView;
    }

    /**
     * 绑定空布局View
     *
     * @param emptyView
     * @param contentListView
     */
    @Deprecated
    public void bindEmptyView(QMUIEmptyView emptyView, View contentListView) {
        // Wraps the QMUI view in an EmptyViewController so the methods below work through
        // EmptyStateApi alike.
        EmptyViewController controller = new EmptyViewController();
        controller.emptyView = emptyView;
        this.iEmptyView = controller;
        this.contentListView = contentListView;
    }

    /**
     * 其他异常信息,  暂无数据
     */
    public void showNoDatas() {
        if (iEmptyView == null) return;
        iEmptyView.showMessage(getString(R.string.common_text_no_data), null);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 网络异常
     */
    public void showNetError() {
        if (iEmptyView == null) return;
        iEmptyView.showRequestError();
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 自定义异常状态
     *
     * @param mainTip
     * @param viceTip
     */
    public void showEmptyView(String mainTip, String viceTip) {
        if (iEmptyView == null) return;

        iEmptyView.showMessage(mainTip, viceTip);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 自定义异常状态
     *
     * @param mainTip
     * @param viceTip
     * @param listener
     */
    public void showEmptyView(String mainTip, String viceTip, View.OnClickListener listener) {
        if (iEmptyView == null) return;
        // The listener is handed to the empty state, with the content list hidden as in the other
        // variants.
        iEmptyView.showState(false, mainTip, null, viceTip, listener);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 隐藏其他异常界面
     */
    public void hideEmptyView() {
        if (iEmptyView == null) return;
        // Undoes any of the show methods above by resetting the empty state and showing the
        // content list again.
        iEmptyView.reset();
        contentListView.setVisibility(View.VISIBLE);
    }

    public void initCheckPermissions(String[] permissionss, PermissionCallback callback) {

        // PermissionX splits the list itself, background location included, by system version.
        PermissionX.init(this).permissions(Arrays.asList(permissionss))
                .onExplainRequestReason((perScope, deniedList, beforeRequest) -> perScope.showRequestReasonDialog(deniedList,
                        getString(R.string.permissionx_title, getString(R.string.app_name)),
                        getString(R.string.common_text_confirm),
                        getString(R.string.common_text_cancel)))
                .onForwardToSettings((forwardScope, deniedList) -> forwardScope.showForwardToSettingsDialog(deniedList,
                        getString(R.string.permissionx_forward),
                        getString(R.string.common_text_confirm),
                        getString(R.string.common_text_cancel)))
                .request((allGranted, grantedList, deniedList) -> {
                    // A single refusal reports onDenied: asking for two permissions with one
                    // refused calls onDenied, not onGranted.
                    if (allGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }


}
