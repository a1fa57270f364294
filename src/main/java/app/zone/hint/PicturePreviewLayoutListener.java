/*
 * One-shot layout hook for the picture preview. On the first global layout it unregisters itself
 * from the view pager's ViewTreeObserver. It then resumes the enter transition that the activity
 * postponed.
 */
package app.zone.hint;

import android.view.ViewTreeObserver;

import com.lanlelia.circle.databinding.ZoneActivityPicturePreviewBinding;
import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;

/**
 * 预加载动画
 */
public class PicturePreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ZonePicturePreviewActivity activity;

    public PicturePreviewLayoutListener(ZonePicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ((ZoneActivityPicturePreviewBinding) ZonePicturePreviewActivity.getDataBinding(activity))
                .viewPager
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        // This runs only after the listener is removed, so the postponed transition is started
        // once. Left attached, the listener would call this on every later layout pass.
        activity.supportStartPostponedEnterTransition();
    }
}
