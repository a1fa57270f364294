// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes.photoview, not served by the
// registry), written from the app's callers.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Told when a tap lands on the shown photo; x and y are the tap's position as fractions (0..1) of
 * the photo's width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
