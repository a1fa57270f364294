/*
 * Plays one video full screen in a loop for a user detail and URL passed through start, with
 * follow, share, gift and profile actions for that user. The ExoPlayer lives in a static field
 * shared by every instance: initPlayer releases any player already there before building a new
 * one, onResume rebuilds it when null, onPause pauses it, and onDestroy releases it when the
 * activity is finishing. The follow button starts from the passed detail and afterwards changes
 * only through FlagState events on EventBus, so follow() just sends the request.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AuthUserDetailDto;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.login.bean.AuthUser;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.image.loader.GlideImageLoader;
import app.config.FormatUtil;
import app.model.FlagState;
import app.util.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullScreenVideoActivity extends BaseActivity {

    public SurfaceView videoView;

    public AuthUser user;
    public AuthUserDetailDto detail;

    public String videoUrl;

    public TextView followButton;
    /**
     * Read from the passed detail only to pick the first label; onRefreshEvent changes the button
     * without updating this flag.
     */
    public boolean isFollowed;
    public ZoneCommonApiImpl api;


    public static void showShareDialog(FullScreenVideoActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTopCard", false);
        ZoneShareBottomDialog dialog = new ZoneShareBottomDialog(activity, bundle);
        dialog.show(activity.getSupportFragmentManager(), "share");
    }

    /**
     * detail must not be null, since onCreate reads its authUser and follow fields at once; it
     * travels as a Serializable extra, matching the cast in onCreate.
     */
    public static void start(Context context, AuthUserDetailDto detail, String videoUrl) {
        Intent starter = new Intent(context, FullScreenVideoActivity.class);
        starter.putExtra("data", detail);
        starter.putExtra("url", videoUrl);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_screen);
        // Paired with the unregister in onDestroy, so onRefreshEvent receives FlagState events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        api = new ZoneCommonApiImpl(this, this);
        videoView = findViewById(R.id.full_screen_view);
        findViewById(R.id.iv_close).setOnClickListener((v -> {
            finish();
        }));
        followButton = findViewById(R.id.tv_follow);
        followButton.setOnClickListener(v -> {
            follow();
        });
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            showShareDialog(FullScreenVideoActivity.this);
        });
        findViewById(R.id.iv_gift).setOnClickListener(v -> {
            showGiftDialog();
        });
        findViewById(R.id.iv_avatar).setOnClickListener(v -> {
            openPersonalDetails(v);
        });
        // Click listeners run only after onCreate returns, so user is already set when any of them
        // reads it.
        detail = (AuthUserDetailDto) getIntent().getSerializableExtra("data");
        user = detail.authUser;
        isFollowed = detail.follow;
        videoUrl = getIntent().getStringExtra("url");
        if (isFollowed) {
            followButton.setText(R.string.zone_circle_already_follow);
            followButton.setBackground(getResources().getDrawable(R.drawable.zone_picture_preview_follow_y_bg));

        } else {
            followButton.setText(R.string.zone_circle_follow);
            followButton.setBackground(getResources().getDrawable(R.drawable.zone_reward_bg));
        }
        GlideImageLoader.getInstance().loadActivity(this, (ImageView) findViewById(R.id.iv_avatar), user.avatar,
                R.drawable.default_useravatar, R.drawable.default_useravatar);


        FormatUtil.setFullScreen(this);
        // initPlayer reads videoUrl and videoView, so it must follow both assignments; onResume
        // then finds player set and only starts it.
        initPlayer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only a finishing activity releases the static player; when destroyed otherwise, the next
        // onCreate's initPlayer releases it before building another.
        if (this.isFinishing() && player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so onResume continues from the same position.
        player.setPlayWhenReady(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState flagState) {
        // Only pageNum 2 events for the user shown here are handled: hasMore true sets the
        // followed label, background and toast, false sets the follow label, the other background
        // and the cancel-follow toast.
        if (flagState.pageNum == 2) {
            if (user.id.equals(flagState.userId)) {
                if (flagState.hasMore) {
                    followButton.setText(R.string.zone_circle_already_follow);
                    followButton.setBackground(getResources().getDrawable(R.drawable.zone_picture_preview_follow_y_bg));
                    ToastUtils.showShort(R.string.zone_circle_already_follow);
                } else {
                    followButton.setText(R.string.zone_circle_follow);
                    followButton.setBackground(getResources().getDrawable(R.drawable.zone_reward_bg));
                    ToastUtils.showShort(R.string.zone_cancel_follow_success);
                }
            }
        }
    }

    /**
     * Static, so it is shared by all instances of this activity and outlives any one of them.
     */
    public static SimpleExoPlayer player;


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the player when an earlier release left the field null, before playback is
        // requested.
        if (player == null) {
            initPlayer();
        }
        player.setPlayWhenReady(true);

    }

    /**
     * 关注
     */
    public final void follow() {
        // Only the user field of a new MsPostDTO is filled for the request; the button changes
        // later in onRefreshEvent, not here.
        MsPostDTO dto = new MsPostDTO();
        dto.user = user;
        api.follow(dto, true);


    }


    public final void initPlayer() {
        // Opens the downloader's proxy URL for videoUrl, not videoUrl itself.
        Uri contentUri = Uri.parse(AppHelper.getDownloader(mContext).getProxyUrl(videoUrl));
        //构建媒体源
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(contentUri);
        // Each call builds a new player into the static field and releases the one already
        // held there.
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(this).build();
        player.prepare(mediaSource);
        // REPEAT_MODE_ALL loops the single item by itself, unlike the feed manager, which restarts
        // by seeking when playback ends.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height,
                                           int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // scale the view height so the video fills the screen width
                int newValue = height * 100 / width * ScreenUtils.getScreenWidth() / 100;
                // The surface view must sit in a FrameLayout. For a 1920x1080 frame, 1080*100/1920
                // truncates to 56, so the height is 56% of ScreenUtils.getScreenWidth().
                FrameLayout.LayoutParams cp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                cp.height = newValue;
                videoView.setLayoutParams(cp);
            }
        });


        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Runs on every change into playing, so also after each pause and resume.
                    FormatUtil.onVideoStarted();
                }
            }
        });
        // Frames render into videoView only from here; the size listener above then fixes its
        // height.
        player.setVideoSurfaceView(videoView);


    }

    public void openPersonalDetails(View view) {
        ZonePersonalDetailsActivity.start(this, user.id);
    }

    /**
     * 显示送礼对话框
     */
    public final void showGiftDialog() {
        // The gift dialog is addressed to the user from the passed detail.
        ZoneSendGiftDialog dialog = new ZoneSendGiftDialog(user.id);
        dialog.show(getSupportFragmentManager(), "ZoneSendGiftDialog");
    }

}
