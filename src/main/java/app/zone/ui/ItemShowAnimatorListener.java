/*
 * Ends one animation step for a list item. It makes the item's animView visible and then starts
 * the next AnimatorSet.
 */
package app.zone.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

public class ItemShowAnimatorListener extends AnimatorListenerAdapter {

    public final ItemVideoLargeBinding binding;

    public final AnimatorSet animatorSet;

    public ItemShowAnimatorListener(VideoDouYinModeListFragment.DouYinAdapter listenerHolder, ItemVideoLargeBinding binding, AnimatorSet animatorSet) {
        this.binding = binding;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility is set first, so the view is on screen when the chained set begins.
        binding.animView.setVisibility(View.VISIBLE);
        animatorSet.start();
    }
}
