/*
 * Opens ZonePicturePreviewActivity at the tapped picture of the media view's post, passing the
 * tapped view and that picture's entry from mediaView.pictures.
 */
package app.zone.media;

import android.content.Context;
import android.view.View;

import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;
import com.lanlelia.circle.view.ZoneItemMediaView2;

import app.ui.util.DebouncedClickListener;

public class PictureClickListener extends DebouncedClickListener {
    public final ZoneItemMediaView2 mediaView;

    public PictureClickListener(ZoneItemMediaView2 mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onSafeClick(View v) {
        // The tag must hold an Integer index; a null tag throws NullPointerException on unboxing,
        // and another type throws ClassCastException.
        int index = (int) v.getTag();
        Context context = mediaView.getContext();
        int selectIndex = index;
        ZonePicturePreviewActivity.launch(context, mediaView.post, selectIndex, v, mediaView.pictures.get(selectIndex));
    }

}
