/*
 * Plays one post's video full screen with a short free trial, and shows its comments as floating
 * danmaku. The post arrives in the intent, and each onResume reloads it through the view model;
 * refreshVideoState then builds the player once a video URL is known. A one-second timer in
 * checkPlayTime, and the player's end-of-playback event, pause playback and open the reward dialog
 * for viewers who may not watch for free. Buying from that dialog calls onResume again, and the
 * reloaded post resumes play from the saved position. EventBus events keep the post's flags and
 * the gift overlay up to date.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ReflectUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MsPostCommentDTO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneActivityVideoBinding;
import com.lanlelia.circle.dialog.ZoneCommentDialog;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.utils.danmu.model.DanmakuEntity;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.utils.AppLoginUtils;

import app.api.ApiManager;
import app.model.FlagState;
import zone.danmu.DanmakuManager;
import app.config.FormatUtil;
import gift.overlay.GiftOverlayManager;
import gift.overlay.GiftQueueEntry;
import app.util.AppHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.anbetter.danmuku.view.IDanMuParent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.network.retrofit.ObservableSchedulerAdapter;

/**
 * 网络视频播放页面 播放逻辑 先判断是否是vip，是就直接播放，否就进入解锁流程
 */
public class ZoneVideoActivity extends BaseMvvmActivity<ZoneNewsDetailViewModel, ZoneActivityVideoBinding> {
    /**
     * 封面图片地址，为空时显示默认背景图
     */
    public String coverUrl;

    /**
     * 视频播放地址
     */
    public String videoUrl;

    /**
     * 当前视频播放到的时间点，解锁后从该时间点继续播放
     */
    public long playPosition = 0;

    /**
     * Static, so every instance of this screen shares one player. onDestroy releases it, so a
     * recreated activity builds its own player, and onResume only builds one when it is null.
     */
    public static SimpleExoPlayer exoPlayer;

    /**
     * Non-null only from showRewardDialog until the dialog's onDismissed runs; showRewardDialog
     * returns early while it is set, so repeated timer ticks never stack dialogs.
     */
    public ZoneRewardActivationDialog rewardDialog;

    /**
     * One-second ticker made in onResume and disposed and cleared in onPause, so each resume
     * starts exactly one timer.
     */
    public Disposable timerDisposable;

    /**
     * Read from the intent at start, then replaced by every result of loadPost.
     */
    public MsPostDTO postDto;

    /**
     * Null until the account request succeeds; until then the reward dialog shows a balance of 0.
     */
    public AccountDetail accountDetail;

    /**
     * Saved under the "ZoneBarrage" preference key, and true when no value is stored.
     */
    public boolean barrageEnabled;

    public RequestManager glideRequests;

    /**
     * 弹幕管理
     */
    public DanmakuManager danmakuView;

    /**
     * Sends the comments typed in the comment dialog; see sendDanmaku.
     */
    public ZoneCommonApiImpl apiImpl;

    /**
     * The post goes in as the "data" extra, and initDataAndEvent reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, MsPostDTO item) {
        Intent intent = new Intent(context, ZoneVideoActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    /**
     * Static helper that opens the share sheet with its top card turned off.
     */
    public static void showShareDialog(ZoneVideoActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTopCard", false);
        new ZoneShareBottomDialog(activity, bundle).show(activity.getSupportFragmentManager(), "share");
    }

    /**
     * Registers with EventBus, which onDestroy undoes. No player is built here, because videoUrl
     * stays unset until refreshVideoState reads it from the reloaded post.
     */
    @Override
    public void initDataAndEvent() {
        EventBus.getDefault().register(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        // ImmersionBar calls adjustLayout with the current bar sizes whenever they change.
        immersionBar.setOnBarListener(this::adjustLayout);
        immersionBar.init();

        apiImpl = new ZoneCommonApiImpl(this, this);

        glideRequests = Glide.with(this);
        // Used below without a null check, so starting this screen needs the "data" extra.
        postDto = (MsPostDTO) getIntent().getSerializableExtra("data");

        barrageEnabled = SPUtils.getInstance().getBoolean("ZoneBarrage", true);

        // The loading view stays up until the player's first onIsPlayingChanged(true).
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        coverUrl = postDto.getCoverUrl();

        updateBarrageButton();

        // Glide is given either the cover URL string or, when there is none, the default drawable.
        Object object = coverUrl;
        if (object == null) {
            object = getResources().getDrawable(R.drawable.mobile_zone_video_bg_shape);
        }
        // 加载背景图片
        try {
            // The thumbnail at 0.2 shows a 20%-size version first; any load exception is ignored.
            glideRequests.load(object)
                    .thumbnail(0.2f)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.mobile_zone_video_bg_shape)
                            .error(R.drawable.mobile_zone_video_bg_shape)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mViewDataBinding.ivCover);
        } catch (Exception e) {

        }

        // 返回
        mViewDataBinding.ivBack.setOnClickListener(v -> finish());

        mViewDataBinding.ivShare.setOnClickListener(v -> showShareDialog(this));
        // 弹幕开关
        mViewDataBinding.ivBarrage.setOnClickListener(v -> {
            //切换弹幕状态
            barrageEnabled = !barrageEnabled;
            // Saved at once, so the next opening of this screen starts in the same state.
            SPUtils.getInstance().put("ZoneBarrage", barrageEnabled);
            updateBarrageButton();

        });

        // 点击更多
        mViewDataBinding.ivMore.setOnClickListener(this::onMenuClick);

        //2个按钮 评论以及送礼物
        mViewDataBinding.btnComment.setOnClickListener(this::onCommentClick);

        mViewDataBinding.btnGift.setOnClickListener(this::onGiftClick);

        // 横竖屏
        findViewById(R.id.iv_change_screen).setOnClickListener(v -> {
            // Switches to the other orientation on each tap.
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(ZoneVideoActivity.this);
            } else {
                ScreenUtils.setLandscape(ZoneVideoActivity.this);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each post result replaces postDto and runs refreshVideoState, which builds, resumes or
        // unlocks playback.
        mViewModel.postLiveData.observe(this, d -> {
            postDto = d;
            refreshVideoState();
        });

        // Only the first comment list is shown; loadDanmaku ignores any later ones.
        mViewModel.commentsLiveData.observe(this, this::loadDanmaku);
    }

    @Override
    public Class<ZoneNewsDetailViewModel> onBindViewModel() {
        return ZoneNewsDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void onDestroy() {
        // The gift overlay is dismissed before the activity's own teardown runs.
        GiftOverlayManager.getInstance(this).dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The player is released with this activity; a recreated activity builds its own.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses: the player stays prepared and keeps its position for onResume.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        // Stops the trial check while the screen is hidden; onResume builds a new timer because
        // the field is null.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume videoUrl is still empty, so the player is built later by
        // refreshVideoState.
        if (exoPlayer == null && !StringUtils.isSpace(videoUrl)) {
            initPlayer();
        }
        if (timerDisposable == null) {
            // The first tick comes after one second, then one every second, each passed to
            // checkPlayTime; errors are only logged.
            timerDisposable = Observable.interval(1L,
                    1L, TimeUnit.SECONDS).compose(new ObservableSchedulerAdapter<>()).subscribe(this::checkPlayTime,
                    LogUtils::e, Functions.EMPTY_ACTION);
        }
        // The balance is fetched on each resume when logged in; handleAccountResponse puts it on
        // the reward dialog's first button.
        if (AppLoginUtils.isLogin()) {
            addSubscribe(ApiManager.getInstance().api.getAccountDetail().compose(new ObservableSchedulerAdapter<>()).subscribe(this::handleAccountResponse,
                    LogUtils::e, Functions.EMPTY_ACTION));
        }
        //查询视频状态
        mViewModel.loadPost(String.valueOf(postDto.post.id));
    }

    /**
     * 判断播放了多少秒，不能免费观看时暂停并弹出解锁提示
     */
    public void checkPlayTime(Long aLong) throws Throwable {
        // The position is in milliseconds and integer division truncates it, so 6500 ms gives 6
        // and triggers the check. From then on every tick calls showRewardDialog, which returns
        // early while the dialog exists.
        if (exoPlayer != null && exoPlayer.getCurrentPosition() / 1000 >= 6) {
            if (postDto.vipCanFreeBrowse) {
                return;
            }
            // Saved so refreshVideoState can seek back here after unlocking.
            playPosition = exoPlayer.getCurrentPosition();
            showRewardDialog();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The immersive flags are set again each time the window regains focus, such as after
            // a dialog closes.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * NavigationBar改变了,更改布局
     */
    public final void adjustLayout(BarProperties barConfig) {
        // These are the player view's layout params, despite the variable's name.
        FrameLayout.LayoutParams frameLayout =
                (FrameLayout.LayoutParams) mViewDataBinding.playerView.getLayoutParams();
        // Without a navigation bar the player simply takes the full screen size.
        if (barConfig.hasNavigationBar()) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mViewDataBinding.controlLayout.getLayoutParams();
            if (barConfig.isPortrait()) {
                // In portrait the player loses the status and navigation bar heights; for example
                // 2340 - 80 - 130 = 2130. The control layout gets the same two values as top and
                // bottom margins so the two stay aligned. In landscape the status bar height and
                // navigation bar width come off the width, with left and right margins.
                params.setMargins(0, barConfig.getStatusBarHeight(), 0, barConfig.getNavigationBarHeight());

                frameLayout.height = ScreenUtils.getScreenHeight() - barConfig.getStatusBarHeight() - barConfig.getNavigationBarHeight();
                frameLayout.width = ScreenUtils.getScreenWidth();
            } else {
                params.setMargins(barConfig.getStatusBarHeight(), 0, barConfig.getNavigationBarWidth(), 0);

                frameLayout.height = ScreenUtils.getScreenHeight();
                frameLayout.width = ScreenUtils.getScreenWidth() - barConfig.getStatusBarHeight() - barConfig.getNavigationBarWidth();
            }
            // Only the control layout's margins change; the player view's params are set below in
            // every case.
            mViewDataBinding.controlLayout.setLayoutParams(params);
        } else {
            frameLayout.height = ScreenUtils.getScreenHeight();
            frameLayout.width = ScreenUtils.getScreenWidth();
        }
        mViewDataBinding.playerView.setLayoutParams(frameLayout);
    }

    public final MediaSource buildMediaSource() {
        // Playback reads the URL that AppHelper's downloader returns for videoUrl, not videoUrl
        // itself.
        Uri uri = Uri.parse(AppHelper.getDownloader(mContext).getProxyUrl(videoUrl));
        // The user agent is built from the app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)));
        // A progressive source plays one media file, without an adaptive manifest.
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        return mediaSource;
    }

    /**
     * 加载弹幕
     */
    public final void loadDanmaku(List<MsPostCommentDTO> data) {
        // Once the manager exists, later comment lists are ignored; new items reach the screen
        // only through sendDanmaku.
        if (danmakuView != null) {
            return;
        }
        // The layout is prepared before the manager is created and the layout is cleared.
        mViewDataBinding.danmakuLayout.prepare();

        danmakuView = new DanmakuManager(mContext);
        IDanMuParent danmakuLayout = mViewDataBinding.danmakuLayout;
        if (danmakuLayout != null) {
            danmakuLayout.clear();
        }

        // The manager holds the danmaku layout only through a weak reference in its listeners
        // list.
        ArrayList viewRefs = danmakuView.listeners;
        if (viewRefs != null) {
            viewRefs.add(new WeakReference(danmakuLayout));
        }
        // The manager is kept even when there are no comments, so comments sent later can still be
        // shown.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            MsPostCommentDTO comment = data.get(i);
            // 弹幕的文本
            String text = comment.comment.content;
            // 用户头像
            DanmakuEntity userEntity = new DanmakuEntity();
            // Every item, from the server or sent here, uses type 0 with the commenter's avatar
            // and text.
            userEntity.type = 0;
            userEntity.avatar = comment.user.avatar;
            userEntity.text = text;

            danmakuView.addDanmaku(userEntity);
        }

    }

    public final void initPlayer() {
        // Assigns the static field, so every later null check in this class sees this player.
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        exoPlayer.prepare(buildMediaSource());
        // With repeat off the player reaches STATE_ENDED, and that is handled below.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Reaching the end counts like the six-second trial limit for viewers without free
                // access.
                if (playbackState == Player.STATE_ENDED && !postDto.vipCanFreeBrowse) {
                    playPosition = exoPlayer.getCurrentPosition();
                    showRewardDialog();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // On the first real playback the cover and loading views are hidden and the
                // controller is shown.
                if (isPlaying) {
                    mViewDataBinding.ivCover.setVisibility(View.GONE);
                    findViewById(R.id.loading).setVisibility(View.GONE);
                    mViewDataBinding.playerView.showController();
                }
            }
        });
        // The controller hides after 2.5 seconds; the listener below gives the top and bottom bars
        // the same visibility.
        mViewDataBinding.playerView.setControllerShowTimeoutMs(2500);
        mViewDataBinding.playerView.setPlayer(exoPlayer);
        mViewDataBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mViewDataBinding.playerView.setControllerVisibilityListener(visibility -> {
            mViewDataBinding.topBar.setVisibility(visibility);
            mViewDataBinding.bottomBar.setVisibility(visibility);
        });
    }

    /**
     * 点击评论
     */
    public void onCommentClick(View view) {
        // 登录逻辑
        if (!AppLoginUtils.isLogin()) {
            AppLoginUtils.goToLogin();
        } else {
            Bundle bundle = new Bundle();
            // A sent comment goes to sendDanmaku, which shows it and posts it to the server.
            ZoneCommentDialog dialog = new ZoneCommentDialog(new ZoneCommentDialog.CommentListener() {

                @Override
                public void onCommentSent(String content) {
                    sendDanmaku(content);
                }

            }, bundle);
            dialog.show(getSupportFragmentManager(), "ZoneCommentDialog");
        }
    }

    /**
     * 点击送礼物
     */
    public void onGiftClick(View view) {
        // 登录逻辑
        if (!AppLoginUtils.isLogin()) {
            AppLoginUtils.goToLogin();
        } else {
            // The gift dialog gets the post author's id.
            ZoneSendGiftDialog dialog = new ZoneSendGiftDialog(postDto.user.id);
            dialog.show(getSupportFragmentManager(), "ZoneSendGiftDialog");
        }
    }

    /**
     * 点击更多
     */
    public final void onMenuClick(View view) {
        // The menu dialog gets the whole current post.
        ZoneItemMenuBottomDialog menuDialog = new ZoneItemMenuBottomDialog(postDto);
        menuDialog.show(getSupportFragmentManager(), "ZoneMenuBottomDialog");
    }

    /**
     * 更新弹幕状态
     */
    public final void updateBarrageButton() {
        // The icon and the danmaku layout follow the flag; hideAllDanMuView gets true when the
        // flag is off.
        if (barrageEnabled) {

            mViewDataBinding.ivBarrage.setImageResource(R.drawable.all_exo_icon_open_barrage);
        } else {

            mViewDataBinding.ivBarrage.setImageResource(R.drawable.all_exo_icon_close_barrage);
        }

        mViewDataBinding.danmakuLayout.hideAllDanMuView(!barrageEnabled);
    }

    /**
     * Runs after each post reload and has three outcomes: unlock and resume if the reward dialog
     * is showing and the post is now free, resume if no dialog is showing, otherwise refresh the
     * price text in the open dialog.
     */
    public final void refreshVideoState() {
        // The video URL comes only from the reloaded post, never from the intent's copy.
        videoUrl = postDto.getVideoUrl();
        if (exoPlayer == null && !StringUtils.isSpace(videoUrl)) {
            initPlayer();
        }

        if (rewardDialog != null && rewardDialog.isVisible() && postDto.vipCanFreeBrowse) {// 是vip
            // 发送状态刷新事件
            FlagState msg = new FlagState();
            msg.pageNum = 6;
            msg.targetId = postDto.post.id;
            msg.pinned = postDto.vipCanFreeBrowse;
            msg.checked = postDto.buy;
            EventBus.getDefault().post(msg);

            // Prepares the source again and seeks to the position saved when the dialog opened,
            // for example 6200 ms. Dismissing next runs onDismissed, which skips its re-prepare
            // because the post is now free, and clears rewardDialog.
            exoPlayer.prepare(buildMediaSource());
            exoPlayer.seekTo(playPosition);
            exoPlayer.setPlayWhenReady(true);

            rewardDialog.dismiss();
        } else if (rewardDialog == null || !rewardDialog.isVisible()) {
            exoPlayer.setPlayWhenReady(true);
        } else {
            ZoneRewardActivationDialog dialog =
                    rewardDialog;
            CharSequence beautifyNum = AppHelper.buildPriceHint(postDto);
            if (dialog != null) {
                try {
                    // The dialog's binding may not be ready yet, so failures here are only logged.
                    dialog.binding.tvContent.setText(beautifyNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示试用结束奖励
     */
    public final void showRewardDialog() {
        // Only one reward dialog at a time; the timer may call this every second.
        if (rewardDialog != null) {
            return;
        }
        // Pauses before the dialog appears, so no more of the trial plays behind it.
        exoPlayer.setPlayWhenReady(false);
        String firstButtonText;

        // When coinType is 2 the zuanshi balance is shown, otherwise the gold balance; 0 is shown
        // while accountDetail is null.
        if (postDto.video.coinType == 2) {
            firstButtonText = getString(R.string.zone_reward_3, FormatUtil.formatNum(accountDetail == null ?
                            new BigDecimal("0") : accountDetail.zuanshi.getAmount()),
                    "钻石");
        } else {
            firstButtonText = getString(R.string.zone_reward_3, FormatUtil.formatNum(accountDetail == null ?
                            new BigDecimal("0") : accountDetail.gold.getAmount()),
                    "金币");
        }

        // The post's allowed VIP grade decides the second button: it is hidden when the grade maps
        // to VIP_9.
        VipEnum vipEnum = VipEnum.fromGrade(postDto.post.allowVipGrade);

        Bundle bundle = new Bundle();
        bundle.putCharSequence("content", AppHelper.buildPriceHint(postDto));
        bundle.putBoolean("isShowTopImage", true);
        // The dialog cannot be cancelled, so the user must choose a button.
        bundle.putBoolean("cancelable", false);
        bundle.putString("firstButtonText", firstButtonText);
        bundle.putString("secondButtonText",
                getString((AppHelper.getCurrentUser().getVipInfo().enable == 1 ? R.string.zone_get_vip_update_hint : R.string.zone_get_vip_hint)));
        bundle.putBoolean("secondButtonVisibility", vipEnum != VipEnum.VIP_9);

        ZoneRewardActivationDialog.ActionListener listener =
                new ZoneRewardActivationDialog.ActionListener() {
                    @Override
                    public void onFirstButtonClick(ZoneRewardActivationDialog dialog) {
                        // 激活按钮
                        if (!AppLoginUtils.isLogin()) {
                            AppLoginUtils.goToLogin();
                            finish();
                        } else {
                            showLoading(R.string.common_text_loading);
                            // Buys the post; the loading view shown above is dismissed in both the
                            // success and the error handler.
                            addSubscribe(ApiManager.getInstance().api.buyPost(postDto.post.id).compose(new ObservableSchedulerAdapter<>())
                                    .subscribe(
                                            ZoneVideoActivity.this::handleUnlockResponse,
                                            ZoneVideoActivity.this::handleUnlockError,
                                            Functions.EMPTY_ACTION)
                            );
                        }
                    }

                    @Override
                    public void onSecondButtonClick(ZoneRewardActivationDialog dialog) {
                        if (!AppLoginUtils.isLogin()) {
                            AppLoginUtils.goToLogin();
                            finish();
                        } else {
                            // 获取VIP按钮
                            ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity").method("start", mContext);
                        }
                    }

                    @Override
                    public void onDismissed(ZoneRewardActivationDialog dialog) {
                        // For a video that is still locked the source is prepared again;
                        // ExoPlayer's prepare(MediaSource) resets to the start. Clearing
                        // rewardDialog lets the trial check open the dialog again.
                        if (!postDto.vipCanFreeBrowse) {
                            exoPlayer.prepare(buildMediaSource());
                        }
                        rewardDialog = null;
                    }
                };
        rewardDialog = new ZoneRewardActivationDialog(listener, bundle);
        rewardDialog.show(getSupportFragmentManager(), "ZoneRewardDialog");
    }

    /**
     * On success onResume runs again; its loadPost result reaches refreshVideoState while the
     * dialog is still visible and the post now free, which resumes from playPosition.
     */
    public void handleUnlockResponse(BaseResponse response) throws Throwable {
        dismissLoading();
        if (response.isSuccess()) {
            onResume();

        } else if (response.code == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.zone_dialog_hint));
            bundle.putString("content", response.msg);
            bundle.putString("submitText", getString(R.string.common_text_confirm));
            ZoneSimpleHintDialog dialog =
                    new ZoneSimpleHintDialog(hintDialog -> onPurseHintConfirm(response, hintDialog),
                            bundle);
            dialog.show(getSupportFragmentManager(), "ZoneSimpleHintDialog");
        } else if (response.code == 4) {//钻石不足
            showDiamondShortageHint();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * Shows the error message and removes the loading view.
     */
    public void handleUnlockError(Throwable th) throws Throwable {
        ToastUtils.showShort(th.getMessage());
        dismissLoading();
    }

    /**
     * 处理账户信息
     */
    public void handleAccountResponse(BaseResponse response) throws Throwable {
        // The new balance reaches the screen only if the reward dialog is open; otherwise it waits
        // for the next showRewardDialog.
        if (response.isSuccess()) {
            accountDetail = (AccountDetail) response.data;
            if (rewardDialog != null && rewardDialog.isVisible()) {
                String firstButtonText;

                if (postDto.video.coinType == 2) {
                    firstButtonText = getString(R.string.zone_reward_3,
                            FormatUtil.formatNum(accountDetail == null ?
                                            new BigDecimal("0") : accountDetail.zuanshi.getAmount()),
                            "钻石");
                } else {
                    firstButtonText = getString(R.string.zone_reward_3,
                            FormatUtil.formatNum(accountDetail == null ?
                                            new BigDecimal("0") : accountDetail.gold.getAmount()),
                            "金币");
                }
                ZoneRewardActivationDialog dialog =
                        rewardDialog;
                if (dialog != null) {
                    try {
                        dialog.binding.tvFirstBtn.setText(firstButtonText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Fixed hint text whose confirm button leads to the task screen through onTaskHintConfirm.
     */
    public final void showDiamondShortageHint() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.zone_dialog_hint));
        bundle.putString("content", "钻石不足，完成任务即可获取更多钻石");
        bundle.putString("submitText", getString(R.string.common_text_confirm));
        ZoneSimpleHintDialog dialog = new ZoneSimpleHintDialog(this::onTaskHintConfirm, bundle);
        dialog.show(getSupportFragmentManager(),
                "ZoneSimpleHintDialog");
    }

    /**
     * 去任务中心
     */
    public void onTaskHintConfirm(ZoneSimpleHintDialog dialog) {
        // The task activity class is looked up by name through reflection and started with a plain
        // Intent.
        ReflectUtils mineTaskActivity = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineTaskActivity");
        startActivity(new Intent(mContext, (Class<?>) mineTaskActivity.get()));
        dialog.dismiss();
    }

    /**
     * 去钱包
     */
    public void onPurseHintConfirm(BaseResponse resp, ZoneSimpleHintDialog dialog) {
        // The only caller passes a code-3 response, so the purse screen opens with argument 2, and
        // the dialog is dismissed in every case.
        if (resp.code == 3) {
            ReflectUtils mineTaskActivity = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity");
            mineTaskActivity.method("start", mContext, 2);
        }
        dialog.dismiss();
    }

    /**
     * 发送
     */
    public void sendDanmaku(String content) {
        DanmakuEntity userEntity = new DanmakuEntity();
        userEntity.type = 0;
        // Uses the current user's avatar, since the comment is the user's own.
        userEntity.avatar = AppHelper.getCurrentUser().avatar;
        userEntity.text = content;
        // Once the danmaku manager exists, the new item is shown locally at once, before the
        // comment is sent to the server.
        if (danmakuView != null) {
            danmakuView.addDanmaku(userEntity);
        }

        // The comment is sent whether or not it could be shown.
        apiImpl.sendComment(postDto, content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_video;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState msg) {
        // Each branch copies one field from the event into postDto, but only when the event's post
        // id or user id matches this post: pageNum 0 sets star and starCount, 2 follow, 4 collect,
        // 5 black. Other page numbers are ignored.
        if (msg.pageNum == 0) {
            if (postDto.post != null && postDto.post.id.equals(msg.targetId)) {
                postDto.star = msg.enabled;
                postDto.post.starCount = msg.status;
            }
        } else if (msg.pageNum == 2) {
            if (postDto.user != null && postDto.user.id.equals(msg.userId)) {
                postDto.follow = msg.hasMore;
            }
        } else if (msg.pageNum == 4) {
            if (postDto.post != null && postDto.post.id.equals(msg.targetId)) {
                postDto.collect = msg.visible;
            }
        } else if (msg.pageNum == 5) {
            if (postDto.user != null && postDto.user.id.equals(msg.userId)) {
                postDto.black = msg.selected;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GiftQueueEntry msg) {
        GiftOverlayManager manager = GiftOverlayManager.getInstance(this);
        if (msg.count == 0) {
            manager.addGiftQueue(msg.gift);
        } else {
            manager.removeWhenEmpty();
        }
    }
}
