/*
 * Shows an advertisement video on a SurfaceView through its own MediaPlayer, muted at first, and
 * opens the ad's target when tapped. setVideoPath sets the source and prepares the player
 * synchronously. surfaceCreated binds the player to the surface once that surface exists. The
 * prepared, info and error listener objects each receive this view. setOpenVolume turns sound on
 * or off, and setAdData decides what a tap does.
 */
package com.lanlelia.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanlelia.circle.bean.BannerOriginBean;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

import app.common.StringUtils;

import app.zone.media.VideoErrorListener;
import app.zone.media.VideoInfoListener;
import app.zone.media.VideoPreparedListener;

public class AdVideoView extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder surfaceHolder;
    public MediaPlayer mediaPlayer;

    @SuppressLint("ClickableViewAccessibility")
    public AdVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setBackgroundColor(getResources().getColor(R.color.splash_color));
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Keeps the screen on while this surface is shown.
        surfaceHolder.setKeepScreenOn(true);
        mediaPlayer = new MediaPlayer();
        // Starts silent; setOpenVolume(true) raises both channels to full volume.
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mediaPlayer.setOnInfoListener(new VideoInfoListener(this));
        mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
    }

    /**
     * prepare() blocks the calling thread until the source is ready. Any failure, including a
     * second path given to the same player that is no longer idle, is only printed.
     */
    private void setVideoURI(Uri uri) {
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            // Fills the view by cropping the video's edges and does not letterbox.
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent's specs allow; getDefaultSize returns 0 only for an
        // UNSPECIFIED spec, so the video's aspect ratio never affects measurement.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public void setAdData(BannerOriginBean o) {
        setOnClickListener(view -> {
            // Action "1" opens a non-empty action path in the in-app web view. Action "2" parses
            // the path as a numeric post id for the detail screen, and a non-numeric path is
            // printed and ignored.
            if ("1".equals(o.getAdBannerDO().getAction())) {
                if (!StringUtils.isEmpty(o.getAdBannerDO().getActionPath()))
                    MSWebViewActivity.launch(this.getContext(), o.getAdBannerDO().getActionPath(), "");
            }
            if ("2".equals(o.getAdBannerDO().getAction())) {
                try {
                    Long id = Long.parseLong(o.getAdBannerDO().getActionPath());
                    ZoneDetailActivity.start(getContext(), id, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOpenVolume(boolean open) {
        if (mediaPlayer != null) {
            if (open) {
                mediaPlayer.setVolume(1, 1);
            } else {
                mediaPlayer.setVolume(0, 0);
            }
        }
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }
}
