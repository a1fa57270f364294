/*
 * Debounced share handler for the video screen; each accepted click opens the share dialog through
 * ZoneVideoActivity.showShareDialog.
 */
package app.zone.hint;

import android.view.View;

import com.lanlelia.circle.ui.activity.ZoneVideoActivity;

import app.ui.util.DebouncedClickListener;

/**
 * 分享事件
 */
public class VideoClickListener extends DebouncedClickListener {

    public final ZoneVideoActivity activity;

    public VideoClickListener(ZoneVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        ZoneVideoActivity.showShareDialog(activity);
    }
}
