/*
 * Hides a frame's giftLayout when an animation ends, using INVISIBLE so the layout keeps its space
 * instead of collapsing.
 */
package gift.overlay.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class GiftFrameHideListener extends AnimatorListenerAdapter {
    public final GiftFrameView frame;

    public GiftFrameHideListener(GiftFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.frame.giftLayout.setVisibility(View.INVISIBLE);
    }
}
