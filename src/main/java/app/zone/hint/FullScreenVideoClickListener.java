/*
 * Debounced share-button handler for the full-screen video screen; each accepted click opens the
 * activity's share dialog through FullScreenVideoActivity.showShareDialog.
 */
package app.zone.hint;

import android.view.View;

import com.lanlelia.circle.ui.activity.FullScreenVideoActivity;

import app.ui.util.DebouncedClickListener;

/**
 * 视频详情分享点击事件监听器
 */
public class FullScreenVideoClickListener extends DebouncedClickListener {

    public final FullScreenVideoActivity activity;

    public FullScreenVideoClickListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        FullScreenVideoActivity.showShareDialog(activity);
    }
}
