/*
 * TimeInterpolator for an animation, built from a LikeView passed to its constructor.
 */
package app.zone.media;

import android.animation.TimeInterpolator;

import com.lanlelia.circle.view.LikeView;

public class LikeInterpolator implements TimeInterpolator {
    public LikeInterpolator(LikeView likeView) {
    }

    @Override
    public float getInterpolation(float v) {
        return 0;
    }
}
