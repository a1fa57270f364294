/*
 * Sets up the application. It configures the analytics and social-share SDK keys, the file
 * downloader and a shared QuickLoginHelper, and in the main process only it sets up RalneZo; it
 * then registers itself for activity lifecycle callbacks. The callbacks track background state
 * through static fields and the fromBackground and restartPending flags. A stop that leaves the
 * app out of the foreground records the time and marks the app as backgrounded. The next resume
 * clears the marks, and after more than 60 seconds away it opens SplashActivity in ad mode over
 * the resumed activity.
 */
package com.lanlelia.ms;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.ralnezo.RalneZo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

import app.common.CircleApplication;
import login.onepass.QuickLoginHelper;

public class MsApplication extends CircleApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * 0 after a normal resume or a stop while the app is still in the foreground, 1 after a resume
     * that follows a background stop, 2 after a stop that left the app in the background.
     */
    public static int activityState = 0;

    /**
     * Wall-clock time of the last stop that sent the app to the background; onActivityResumed
     * compares it with the resume time for the 60-second rule.
     */
    public static long lastStopTime = 0;
    public static long lastResumeTime = 0;
    // 应用进入后台时置为true
    public boolean fromBackground;
    public boolean restartPending;

    @Override
    public void onCreate() {
        super.onCreate();
        // 友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET"); //appId&appSecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"); //appId&appKey
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        FileDownloader.setup(this);

        // Double-checked creation under the class lock, so a QuickLoginHelper that already exists
        // is kept and only one is ever built.
        if (QuickLoginHelper.instance == null) {
            synchronized (QuickLoginHelper.class) {
                if (QuickLoginHelper.instance == null) {
                    QuickLoginHelper.instance = new QuickLoginHelper(this);
                }
            }
        }

        //如果是主进程才需要初始化
        String currentProcName = Utils.getApp().getPackageName();
        // The package name equals the current process name only in the main process, so other
        // processes skip RalneZo setup.
        String mainAppName = ProcessUtils.getCurrentProcessName();
        if (currentProcName.equals(mainAppName)) {
            //初始化xinstall
            RalneZo.init(this);
            RalneZo.setDebug(false);
        }

        registerActivityLifecycleCallbacks(this);

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // If neither flag is set, this is an ordinary resume. For example, a background stop at
        // 100000 ms followed by a resume at 170000 ms gives 70000 > 60000, so SplashActivity
        // starts with isAd true. A resume at 130000 ms only clears the flags.
        if (!restartPending && !fromBackground) {
            activityState = 0;
        } else {
            restartPending = false;
            fromBackground = false;
            activityState = 1;
            long nowTime = lastResumeTime = System.currentTimeMillis();
            // 后台停留超过60秒后回到前台时展示开屏页
            boolean isAd = activityState == 1 && nowTime - lastStopTime > 60_000;
            if (isAd) {
                SplashActivity.start(activity, true);
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // When the app is no longer in the foreground the stop counts as leaving the foreground and records the stop time.
        if (!AppUtils.isAppForeground()) {
            activityState = 2;
            lastStopTime = System.currentTimeMillis();
            fromBackground = true;
        } else {
            activityState = 0;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
