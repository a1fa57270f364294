/*
 * Callback with two events: a playback time update and the end of playback.
 */
package zone.callback;

public interface PlaybackCallback {

    void onTimeChanged(Long time);

    void onFinished();
}
