/*
 * Handles MediaPlayer errors; onError returns true, which tells MediaPlayer the error is handled,
 * so no OnCompletionListener call follows.
 */
package app.zone.media;

import android.media.MediaPlayer;

import com.lanlelia.circle.view.AdVideoView;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public VideoErrorListener(AdVideoView videoView) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
