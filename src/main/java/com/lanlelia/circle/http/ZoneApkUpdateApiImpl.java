/*
 * Checks for and installs app updates: checkUpdate sends the installed version code,
 * showUpdateDialog offers a newer build, and download saves and installs it. Control reaches the
 * dialog only when the response passes every check, and reaches download only through the positive
 * button. The manual flag decides whether negative outcomes reach the user, while download
 * failures are always shown.
 */
package com.lanlelia.circle.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsAppVersionDO;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.api.ApiManager;
import app.config.UpdatePaths;
import app.network.retrofit.ObservableSchedulerAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * App update check (app/getAppVersion). When the server names a higher versionCode than the
 * installed one, a dialog offers the update; accepting downloads the APK into UpdatePaths.updatePath
 * with FileDownloader and opens the installer through the app's FileProvider. The request is
 * disposed with the owner.
 */
public class ZoneApkUpdateApiImpl {

    public final Activity activity;
    /**
     * Used here only to hold the version request's disposable.
     */
    public final ZoneCommonApiImpl requests;

    public ZoneApkUpdateApiImpl(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.requests = new ZoneCommonApiImpl(activity, owner);
    }

    /**
     * Asks the server for the newest version of this app (query appType=android, versionCode =
     * installed version code).
     *
     * @param manual true when the user asked: "already newest" and failures are then shown too
     */
    public void checkUpdate(boolean manual) {
        Map<String, Object> params = new HashMap<>();
        params.put("appType", "android");
        params.put("versionCode", AppUtils.getAppVersionCode());
        requests.addDisposable(ApiManager.getInstance().api.getAppVersion(params)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> {
                    MsAppVersionDO version = response.data;
                    // All checks must pass. For example, installed 12 and server 13 with a downUrl
                    // shows the dialog; server 12, a null code or an empty downUrl falls to the
                    // toast branch, which runs only when manual.
                    if (response.isSuccess() && version != null && version.versionCode != null
                            && version.versionCode > AppUtils.getAppVersionCode()
                            && !TextUtils.isEmpty(version.downUrl)) {
                        showUpdateDialog(version);
                    } else if (manual) {
                        ToastUtils.showShort(R.string.common_text_app_is_newest);
                    }
                }, throwable -> {
                    // Errors are swallowed for automatic checks; a manual check shows the generic
                    // update error.
                    if (manual) {
                        ToastUtils.showShort(R.string.apk_update_control_error);
                    }
                }));
    }

    public void showUpdateDialog(MsAppVersionDO version) {
        // A finishing activity cannot show a dialog window, so the offer is dropped.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(version.updateTitle) ? version.versionName : version.updateTitle)
                .setMessage(version.note)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(version))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Downloads the APK named by downUrl and starts the installer when it is complete.
     */
    public void download(MsAppVersionDO version) {
        // For versionCode 13 the file is updatePath + "update_13.apk"; updatePath is concatenated
        // directly, so it must already end with a separator.
        String path = UpdatePaths.updatePath + "update_" + version.versionCode + ".apk";
        FileDownloader.getImpl().create(version.downUrl)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // getTargetFilePath is the path set above, now that the download has
                        // finished.
                        File apk = new File(task.getTargetFilePath());
                        // A content Uri from the FileProvider is needed because file Uris passed
                        // to other apps throw FileUriExposedException on Android 7 and later; the
                        // file must lie under a path the provider declares, or getUriForFile
                        // throws IllegalArgumentException.
                        AppUtils.installApp(FileProvider.getUriForFile(activity, UpdatePaths.fileProviderAuthority, apk));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Unlike the version check, a download failure is reported even for
                        // automatic checks.
                        ToastUtils.showShort(R.string.apk_update_control_error);
                    }
                })
                .start();
    }
}
