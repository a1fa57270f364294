/*
 * Starts playback of the video view's own MediaPlayer once preparation completes, unless that
 * player is already playing.
 */
package app.zone.media;

import android.media.MediaPlayer;

import com.lanlelia.circle.view.AdVideoView;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AdVideoView videoView;

    public VideoPreparedListener(AdVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 播放视频
        if (!videoView.mediaPlayer.isPlaying()) {
            videoView.mediaPlayer.start();
        }
    }
}
