/*
 * Clears the video view's background once the player reports that the first video frame is
 * rendering.
 */
package app.zone.media;

import android.media.MediaPlayer;

import com.lanlelia.circle.view.AdVideoView;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final AdVideoView videoView;

    public VideoInfoListener(AdVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // After 100 ms the background is set to colour 0, which is fully transparent.
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoView.setBackgroundColor(0);
                }
            }, 100);
        }
        // Returning true marks every info event as handled.
        return true;
    }
}
