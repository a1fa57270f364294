/*
 * Animator listener that calls endFrame on its frame when the animation finishes; start does
 * nothing and the holder argument is ignored.
 */
package gift.overlay.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import gift.overlay.view.GiftFrameView;

public class GiftFrameEndListener extends AnimatorListenerAdapter {
    public final GiftFrameView frame;

    public GiftFrameEndListener(GiftAnimationHolder holder, GiftFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.frame.endFrame();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
