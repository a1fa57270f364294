/*
 * Chains animations: when the listened-to animation ends, this starts the stored AnimatorSet, so
 * the two play one after the other rather than together.
 */
package app.zone.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

public class AnimatorStartListener extends AnimatorListenerAdapter {

    public final AnimatorSet animatorSet;

    public AnimatorStartListener(VideoDouYinModeListFragment.DouYinAdapter listenerHolder, AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animatorSet.start();
    }
}
