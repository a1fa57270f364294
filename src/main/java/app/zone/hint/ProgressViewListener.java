/*
 * Shows image load progress on a CircleProgressView. Each percent update makes the view visible
 * and sets its value, and completion hides it, so the view is shown only while progress is
 * reported.
 */
package app.zone.hint;

import android.view.View;

import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;
import com.lanlelia.commonlib.view.CircleProgressView;

import app.image.loader.ProgressCallback;

public class ProgressViewListener implements ProgressCallback {

        public final CircleProgressView progressView;

        public ProgressViewListener(ZonePicturePreviewActivity.PictureAdapter adapter, CircleProgressView progressView) {
            this.progressView = progressView;
        }

        @Override
        public void onPercent(int percent) {
            // Visibility is set on every update, not just the first, so a view hidden by an
            // earlier onComplete reappears when a new load reports progress.
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(percent);
        }

        @Override
        public void onComplete() {
            progressView.setVisibility(View.GONE);
        }
    }
