/*
 * Opens ZoneVideoActivity for the post held by the media view when the video area is tapped, using
 * the tapped view's context; onSafeClick is the hook its DebouncedClickListener base declares.
 */
package app.zone.media;

import android.view.View;

import com.lanlelia.circle.ui.activity.ZoneVideoActivity;
import com.lanlelia.circle.view.ZoneItemMediaView2;

import app.ui.util.DebouncedClickListener;

public class VideoClickListener extends DebouncedClickListener {
    public final ZoneItemMediaView2 mediaView;

    public VideoClickListener(ZoneItemMediaView2 mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onSafeClick(View v) {
        ZoneVideoActivity.start(v.getContext(), mediaView.post);
    }
}
