/*
 * Animator listener around a frame's animation: at start it calls beginFrame, and at end it marks
 * the frame active with setActive(true). The holder argument is not kept.
 */
package gift.overlay.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import gift.overlay.view.GiftFrameView;

public class GiftFrameStartListener extends AnimatorListenerAdapter {
    public final GiftFrameView frame;

    public GiftFrameStartListener(GiftAnimationHolder holder, GiftFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.frame.setActive(true);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.frame.beginFrame();
    }
}
