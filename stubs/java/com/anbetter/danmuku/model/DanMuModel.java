// Stand-in for the danmaku view library's DanMuModel (com.anbetter.danmuku, not served by the
// registry), written from the app's callers.
package com.anbetter.danmuku.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One danmaku item: an optional round avatar followed by text on an optional background. Sizes
 * are in pixels; the avatar may be set after the item was added (it is read on every frame).
 */
public class DanMuModel {

    /** Moves from the right edge to the left. */
    public static final int RIGHT_TO_LEFT = 1;

    /** Ordinary priority; items with a higher one are shown first. */
    public static final int NORMAL = 50;

    public int displayType = RIGHT_TO_LEFT;
    public int priority = NORMAL;

    /** Horizontal gap kept before this item in its row. */
    public int marginLeft;

    public Bitmap avatar;
    public int avatarWidth;
    public int avatarHeight;
    /** Draws a thin white ring around the avatar. */
    public boolean avatarStrokes;

    public CharSequence text;
    public float textSize;
    public int textColor;
    /** Gap between the avatar and the text. */
    public int textMarginLeft;

    /** Drawn behind the text, from textBackgroundMarginLeft (measured from the item's left). */
    public Drawable textBackground;
    public int textBackgroundMarginLeft;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingBottom;
    public int textBackgroundPaddingRight;
}
