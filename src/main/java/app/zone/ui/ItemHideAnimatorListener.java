/*
 * Hides a list item's animView once the listened-to animation finishes, using GONE so the view
 * also stops taking layout space.
 */
package app.zone.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

public class ItemHideAnimatorListener extends AnimatorListenerAdapter {

    public final ItemVideoLargeBinding binding;

    public ItemHideAnimatorListener(VideoDouYinModeListFragment.DouYinAdapter listenerHolder, ItemVideoLargeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        binding.animView.setVisibility(View.GONE);
    }

}
