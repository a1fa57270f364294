/*
 * Empties both the shared-element names and the view map on every mapping, so no view is paired
 * across activities and the transition runs without shared elements.
 */
package app.zone.hint;

import android.app.SharedElementCallback;
import android.view.View;

import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;

import java.util.List;
import java.util.Map;

/**
 * 变化回调
 */
public class PicturePreviewSharedElementCallback extends SharedElementCallback {
    public PicturePreviewSharedElementCallback(ZonePicturePreviewActivity activity) {
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        sharedElements.clear();
        names.clear();
    }
}
