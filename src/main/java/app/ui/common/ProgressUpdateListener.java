/*
 * Animator listener that copies the progress animator's current value into progressValue and asks
 * for a redraw on the next animation frame.
 */
package app.ui.common;

import android.animation.ValueAnimator;

import com.lanlelia.commonlib.view.SendImgProgressView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener
{

    public final SendImgProgressView progressView;

    public ProgressUpdateListener(SendImgProgressView progressView)
    {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Reads progressAnimator directly rather than the animation argument; the cast needs that
        // animator to produce float values.
        progressView.progressValue = (float) progressView.progressAnimator.getAnimatedValue();
        progressView.postInvalidateOnAnimation();
    }
}
