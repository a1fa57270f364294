// Stand-in for PhotoView's OnOutsidePhotoTapListener (com.github.chrisbanes.photoview, not served
// by the registry), written from the app's callers.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Told when a tap lands on the view but outside the shown photo.
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
