/*
 * One-shot pre-draw hook that resumes the activity's postponed enter transition once the given
 * view is about to draw.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanlelia.commonlib.ui.ViewPagerActivity;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewPagerActivity activity;
    public final View view;

    public PreDrawListener(final ViewPagerActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps this from running again on later frames.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // start the transition
        activity.supportStartPostponedEnterTransition();

        // Returning true lets the current frame draw.
        return true;
    }
}
