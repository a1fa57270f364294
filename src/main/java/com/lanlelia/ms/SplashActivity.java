/*
 * Splash screen used both at launch and on return from a long stay in the background. onCreate
 * starts a 5-second countdown on the skip button, requests the channel list, asks for storage
 * permissions and reads install parameters. Once permissions are granted it clears the update
 * path, refreshes user data, marks initialisation done and loads banner ads. toHome can be reached
 * from the timer, the skip button or a return from an ad page. It leaves only after
 * initialisation, starting MainActivity unless the screen is in ad mode, where it just finishes.
 * isClickAd holds the screen while an opened ad page is in front.
 */
package com.lanlelia.ms;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;

import com.lanlelia.circle.bean.BannerOriginBean;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.view.AdVideoView;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.databinding.ActivitySplashBinding;
import com.ralnezo.RalneZo;
import com.ralnezo.listener.RalneZoAdapter;
import com.ralnezo.listener.XWakeUpAdapter;
import com.ralnezo.model.XAppData;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import app.util.AppHelper;
import app.api.ApiManager;
import app.channel.ChannelListConsumer;
import app.channel.ChannelListErrorConsumer;
import app.channel.ChannelManager;
import app.config.UpdatePaths;
import app.image.loader.GlideImageLoader;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.DebouncedClickListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;
import io.reactivex.rxjava3.internal.functions.Functions;

public class SplashActivity extends BaseActivity {

    /**
     * Intent extra read in onCreate; it is true when MsApplication opens this screen after more
     * than 60 seconds in the background.
     */
    private static final String KEY_IS_AD = "isAd";

    public ActivitySplashBinding mBinding;
    /**
     * Set when permissions are granted; toHome leaves only once this is true.
     */
    public boolean isInitSuccess = false;
    /**
     * Set by every toHome call, so a permission grant that arrives after the countdown goes home
     * at once.
     */
    public boolean isCountDownTimerFinish = false;
    /**
     * Stops MainActivity from being started twice when the timer, the skip button and the grant
     * all reach toHome.
     */
    public boolean loadMain = false;
    public boolean isOpenVolume;
    public boolean isAd;
    public AdVideoView videoView;
    /**
     * True while an ad page opened from this screen is in front; toHome then returns early, and
     * onResume goes home on return.
     */
    public boolean isClickAd;

    public XWakeUpAdapter wakeUpAdapter = new XWakeUpAdapter() {
        @Override
        public void onWakeUp(XAppData xAppData) {
            // Parses the uo extra as JSON and stores its shareId. A blank uo is skipped, and
            // malformed JSON is only printed.
            String channelCode = xAppData.getChannelCode();
            String uoCode =  (String) xAppData.getExtraData().get("uo");
            if (!StringUtils.isSpace(uoCode)) {
                try {
                    JSONObject jsonObject = new JSONObject(uoCode);
                    String shareId = jsonObject.optString("shareId");
                    SPUtils.getInstance().put("shareId", shareId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Runs for 5000 ms, ticking every 1000 ms, and calls toHome when it finishes.
     */
    public CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down: 3400 ms shows the 跳过 label plus 3, and below 1000
            // ms only the label is shown.
            long last = millisUntilFinished / 1000;
            mBinding.enterButton.setText("跳过" + (last > 0 ? " " + last : ""));
        }

        @Override
        public void onFinish() {
            toHome();
        }
    };



    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an ad page clears the hold and goes home.
        if (isClickAd) {
            isClickAd = false;
            toHome();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * With isAd true, toHome finishes without starting MainActivity, so the activity underneath
     * shows again.
     */
    public static void start(Context context, boolean isAd) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(KEY_IS_AD, isAd);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher brings an existing task to the front, this new instance finishes at
        // once and leaves the running task as it was.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        isAd = getIntent().getBooleanExtra(KEY_IS_AD, false);

        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The countdown starts before permissions are requested, so the two run side by side and
        // meet in toHome.
        timer.start();
        ChannelManager channelManager = ChannelManager.getInstance();
        ApiManager.getInstance()
                .api
                .getChannelList()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(new ChannelListConsumer(channelManager), new ChannelListErrorConsumer(channelManager), Functions.EMPTY_ACTION);
        // With no connection, the static logo is shown straight away.
        if (!NetworkUtils.isConnected()) {
            mBinding.logoImage.setVisibility(View.VISIBLE);
        }

        if (isAd) {
            mBinding.adContainer.setVisibility(View.GONE);
        }

        getPermissions();
        // 获取 install 携带的数据
        RalneZo.getInstallParam(new RalneZoAdapter() {
            @Override
            public void onInstall(XAppData appData) {
                // Same shareId extraction as wakeUpAdapter, applied here to the install
                // parameters.
                String channelCode = appData.getChannelCode();
                String uoCode =  (String) appData.getExtraData().get("uo");
                if (!StringUtils.isSpace(uoCode)) {
                    try {
                        JSONObject jsonObject = new JSONObject(uoCode);
                        String shareId = jsonObject.optString("shareId");
                        SPUtils.getInstance().put("shareId", shareId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        initListener();
    }

    /**
     * Both storage permissions are requested; a denial finishes the splash without opening the
     * home screen.
     */
    private void getPermissions() {
        initCheckPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                },
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Deletes whatever exists at UpdatePaths.updatePath, file or directory; a
                        // null lookup result means there is nothing to delete.
                        File file = FileUtils.getFileByPath(UpdatePaths.updatePath);
                        if (file != null) {
                            if (file.isDirectory()) {
                                FileUtils.delete(file);
                            } else {
                                FileUtils.delete(file);
                            }
                        }

                        if (AppLoginUtils.isLogin()) {
                            refreshUserData();
                        }

                        // The flag is set before toHome so that a countdown which has already
                        // ended can leave now; initAd still runs after that call.
                        isInitSuccess = true;
                        if (isCountDownTimerFinish) {
                            toHome();
                        }
                        initAd();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
    }

    private void initAd() {
        // Results go to handleAdResponse; errors are only logged.
        ApiManager.getInstance()
                .api
                .getBannerList("1", "10", "0")
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::handleAdResponse, throwable -> LogUtils.e(throwable), Functions.EMPTY_ACTION);
    }

    private void initListener() {
        // Skip calls the timer's onFinish directly, so toHome runs at once. The timer keeps
        // running until onDestroy cancels it, and loadMain prevents a second launch.
        mBinding.enterButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                timer.onFinish();
            }
        });

        // Toggles the ad video's sound and stores the choice under is_open as 1 or an empty
        // string, the form handleAdResponse reads back. It does nothing until a video ad view
        // exists.
        mBinding.avatarImage.setOnClickListener(v -> {
            if (videoView != null) {
                if (isOpenVolume) {
                    isOpenVolume = false;
                    mBinding.avatarImage.setImageResource(R.mipmap.ico_barrage_close);
                    SPUtils.getInstance().put("is_open", "");
                } else {
                    isOpenVolume = true;
                    mBinding.avatarImage.setImageResource(R.mipmap.ico_barrage_open);
                    SPUtils.getInstance().put("is_open", "1");
                }
                videoView.setOpenVolume(isOpenVolume);
            }
        });
    }

    private void refreshUserData() {
        // On success saveUserData stores the user; errors are only logged.
        addSubscribe(ApiManager.getInstance()
                .api
                .getCurrentUserData()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(SplashActivity::saveUserData, throwable -> LogUtils.e(throwable), Functions.EMPTY_ACTION));
    }

    /**
     * Only acts when code is 0, and it walks every record. resType 0 loads an image into the logo
     * view with a click-through. resType 1 inflates the video stub and plays the file at the
     * downloader's proxy path.
     */
    public void handleAdResponse(BaseResponse<BasePageBean<BannerOriginBean>> response) throws Throwable {
        if (response.code == 0) {
            if (response.data.records != null && response.data.records.size() != 0) {
                for (int i = 0; i < response.data.records.size(); i++) {
                    BannerOriginBean bean = response.data.records.get(i);
                    if (bean.adBannerDO.resType == 0) {
                        mBinding.logoImage.setVisibility(View.VISIBLE);
                        String url = bean.adBannerDO.resUrl;
                        GlideImageLoader.getInstance().loadActivity(this, mBinding.logoImage, url, R.drawable.shape_fe2363_round50dp, R.drawable.shape_fe2363_round50dp);
                        mBinding.logoImage.setOnClickListener(v-> skipAdDetails(bean));
                    } else if (bean.adBannerDO.resType == 1) {
                        ((ViewStub) findViewById(R.id.ad_video_view_stub)).inflate();
                        videoView = findViewById(R.id.video_view);

                        try {
                            String url = bean.adBannerDO.resUrl;
                            String path = AppHelper.getDownloader(mContext).getProxyUrl(url);
                            if (StringUtils.isSpace(path) || path.contains("http://")) {
                                mBinding.logoImage.setVisibility(View.VISIBLE);
                                EventBus.getDefault().postSticky(bean);
                                videoView.setVisibility(View.GONE);
                            } else {
                                mBinding.avatarImage.setVisibility(View.VISIBLE);
                                videoView.setVideoPath(path);
                                videoView.setOnClickListener(v -> skipAdDetails(bean));
                                // Any non-blank is_open value means sound on, matching what the
                                // volume toggle stores.
                                if (!StringUtils.isSpace(SPUtils.getInstance().getString("is_open"))) {
                                    isOpenVolume = true;
                                    mBinding.avatarImage.setImageResource(R.mipmap.ico_barrage_open);
                                } else {
                                    isOpenVolume = false;
                                    mBinding.avatarImage.setImageResource(R.mipmap.ico_barrage_close);
                                }
                                videoView.setOpenVolume(isOpenVolume);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mBinding.logoImage.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the user as JSON under userData_v2 when code is 0; any other code leaves the stored
     * value unchanged.
     */
    public static void saveUserData(BaseResponse<AuthUserDetailVo> response) throws Throwable {
        if (response.code == 0) {
            SPUtils.getInstance().put("userData_v2", GsonUtils.toJson(response.data.authUser));
        }
    }

    /**
     * If the timer ends before the grant, isInitSuccess is false, so only isCountDownTimerFinish
     * is set; the later grant sees it and calls toHome again, and that call leaves. If the grant
     * comes first, the timer or skip call leaves directly.
     */
    private void toHome() {
        if (isClickAd) {
            return;
        }

        if (isInitSuccess && !loadMain) {
            loadMain = true;
            mBinding.enterButton.setEnabled(false);
            // In ad mode, finishing alone uncovers the activity that was resumed beneath this
            // screen.
            if (!isAd) {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
        }

        isCountDownTimerFinish = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
        // Cancelling keeps onFinish from firing after destruction; the ad player is stopped if it
        // is playing, then released.
        timer.cancel();
        if (videoView != null) {
            if (videoView.mediaPlayer != null) {
                if (videoView.mediaPlayer.isPlaying()) {
                    videoView.mediaPlayer.stop();
                }
                videoView.mediaPlayer.release();
            }
            videoView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for the back key without calling the superclass, so Activity's default
        // back-key handling is skipped for this event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
       //获取唤醒参数
        RalneZo.getWakeUpParam(intent,wakeUpAdapter);
    }

    /**
     * Action 1 opens actionPath as a web page when it is not blank. Action 2 parses actionPath as
     * a number, for example 123 becomes 123L, and opens that zone detail. isClickAd is set only
     * when a page opens, so a failed parse leaves the countdown path in charge.
     */
    private void skipAdDetails(BannerOriginBean bean) {
        if ("1".equals(bean.adBannerDO.action)) {
            if (!StringUtils.isSpace(bean.adBannerDO.actionPath)) {
                MSWebViewActivity.launch(mContext, bean.adBannerDO.actionPath, "");
                isClickAd = true;
            }
        }

        if ("2".equals(bean.adBannerDO.action)) {
            try {
                Long adId = Long.parseLong(bean.adBannerDO.actionPath);
                ZoneDetailActivity.start(mContext, adId, false);
                isClickAd = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
