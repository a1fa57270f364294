/*
 * Wraps one ExoPlayer for the swipe video feed and ties it to a LifecycleOwner, which releases the
 * player on ON_DESTROY. Media is always opened through the downloader's proxy URL built in
 * buildMediaSource, and each play variant prepares, seeks and starts the same player. The first
 * play on a TextureView installs listeners that resize the view to the video's aspect, toggle the
 * feed fragment's loading view, and at playback end either loop or hand off to the fragment's
 * reward dialog; later calls only move the output to another view. Those listeners reach the
 * fragment by casting callback to VideoDouYinModeListFragment.PlayerCallbackImpl, so callback must
 * be of that type.
 */
package com.lanlelia.circle.manager;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.danikula.videocache.CacheListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.FragmentVideoDouyinModeBinding;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

import app.config.FormatUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.util.AppHelper;

import java.io.File;
import java.io.IOException;

public class VideoPlayerManager implements CacheListener, LifecycleObserver {

    /**
     * Built in the constructor and nulled in onDestroy; the end-of-playback listener also drives
     * it directly through the fragment's playerManager.
     */
    public SimpleExoPlayer player;
    public Context mContext;
    public PlayerCallback callback;

    /**
     * Cache progress reports are ignored.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    public VideoPlayerManager(Context context, LifecycleOwner lifecycleOwner) {
        mContext = context;
        // An owner that is already destroyed gets no observer and no player, so player stays null;
        // getPosition and isPlaying treat that as 0 and false.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(this);
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
        }
    }

    /**
     * Reached through the observer registered in the constructor; nulling the field is what
     * getPosition and isPlaying check afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Order matters: prepare swaps in the new source, seekTo then jumps to itemPosition in
     * milliseconds, and setPlayWhenReady(true) starts playback once enough is buffered.
     */
    public void play(String path, long itemPosition) {
        player.prepare(buildMediaSource(path));
        player.seekTo(itemPosition);
        player.setPlayWhenReady(true);
    }

    public long getPosition() {
        if (player == null)
            return 0;
        return player.getCurrentPosition();
    }

    /**
     * 构建媒体资源
     */
    public final MediaSource buildMediaSource(String uri) {
        // The player opens the URI returned by r.q(mContext).getProxyUrl(uri), not the raw string.
        Uri contentUri = Uri.parse(AppHelper.getDownloader(mContext).getProxyUrl(uri));
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, FormatUtil.getString(R.string.app_name)));
        return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(contentUri);
    }

    /**
     * Keeps the prepared media and position, so resume continues from the same point.
     */
    public void pause() {
        player.setPlayWhenReady(false);
    }

    /**
     * play(String, TextureView) calls this only for the first view, because each call adds one
     * more video listener and one more event listener to the player.
     */
    public void playInTextureView(String path, final TextureView textureView) {
        player.prepare(buildMediaSource(path));
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // scale the view height so the video fills the screen width
                int newValue = height * 100 / width * ScreenUtils.getScreenWidth() / 100;
                // The height is scaled as an integer percent first: a 1280x720 video gives
                // 720*100/1280 = 56, and on a 1080-pixel-wide screen 56*1080/100 = 604 pixels,
                // slightly under the exact 607. The layout params are cast to
                // ConstraintLayout.LayoutParams, so the TextureView must sit in a
                // ConstraintLayout.
                android.view.ViewGroup.MarginLayoutParams cp = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
                cp.height = newValue;
                textureView.setLayoutParams(cp);

            }
        });
        player.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Without a callback the fragment's loading view can't be reached, so loading
                // changes are ignored.
                if (callback == null) {
                    return;
                }
                if (isLoading) {
                    ((FragmentVideoDouyinModeBinding) VideoDouYinModeListFragment.getBinding(((VideoDouYinModeListFragment.PlayerCallbackImpl) callback).fragment)).loadingView.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentVideoDouyinModeBinding) VideoDouYinModeListFragment.getDataBinding(((VideoDouYinModeListFragment.PlayerCallbackImpl) callback).fragment)).loadingView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the ended state is handled. If the current adapter item is not free to
                // browse, the fragment keeps the current position in playbackPosition before
                // showRewardDialog; otherwise the video restarts from 0, which is how it loops
                // while repeat mode is off.
                if (playbackState == Player.STATE_ENDED) {
                    final VideoDouYinModeListFragment.PlayerCallbackImpl cbk = (VideoDouYinModeListFragment.PlayerCallbackImpl) callback;
                    if (!((MsPostDTO) cbk.fragment.adapter.getItem(cbk.fragment.currentPosition)).vipCanFreeBrowse) {
                        cbk.fragment.playbackPosition = cbk.fragment.playerManager.getPosition();
                        cbk.fragment.showRewardDialog();
                    } else {
                        VideoPlayerManager manager = cbk.fragment.playerManager;
                        manager.player.seekTo(0);
                        manager.player.setPlayWhenReady(true);
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogUtils.e(error.getMessage());
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The view is shown only once frames actually play; a change to not playing leaves
                // the view and loading indicator as they are.
                if (isPlaying) {
                    textureView.setVisibility(View.VISIBLE);
                    if (callback != null) {
                        ((FragmentVideoDouyinModeBinding) VideoDouYinModeListFragment.getDataBinding(((VideoDouYinModeListFragment.PlayerCallbackImpl) callback).fragment)).loadingView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        player.setPlayWhenReady(true);
        // Frames render into the view only from here on, after playback has been requested.
        player.setVideoTextureView(textureView);
    }

    /**
     * 继续播放视频
     */
    public void resume() {
        player.setPlayWhenReady(true);
    }

    /**
     * Plays path from the start. Used when a page is selected again on the view already showing.
     */
    public void play(String path) {
        play(path, 0L);
    }

    /**
     * Plays path from the start on the texture view of the page now shown. The first call also
     * registers the player listeners (playInTextureView); later calls only move the output to the
     * new page's view, so listeners are not stacked on every swipe.
     */
    public void play(String path, TextureView textureView) {
        if (this.textureView == null) {
            this.textureView = textureView;
            playInTextureView(path, textureView);
            return;
        }
        this.textureView = textureView;
        // Moving the output before play means the new page's view receives frames from the first
        // one.
        player.setVideoTextureView(textureView);
        play(path, 0L);
        textureView.setVisibility(View.VISIBLE);
    }

    /** The texture view the player draws on, set by the first play on a page. */
    public TextureView textureView;

    /** Prepares path after a load error, from the start. */
    public void next(String path) {
        play(path, 0L);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Playback position in milliseconds; read each second by the paid-preview check. */
    public long getCurrentPosition() {
        return getPosition();
    }

    /**
     * Player events the swipe feed shows (loading indicator, play button after an error).
     */
    public interface PlayerCallback {
        void onCreated();

        void onLoadStart(DataSpec dataSpec);

        void onLoadCompleted(DataSpec dataSpec);

        void onLoadCanceled(DataSpec dataSpec);

        void onLoadError(IOException e);

        void onLoadingChanged(boolean isLoading);
    }

}
