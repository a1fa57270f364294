/*
 * Non-clickable FrameLayout whose constructor passes null instead of the given AttributeSet and
 * calls getWidth between ViewUtil.beforeMeasure and afterMeasure, discarding the result.
 */
package gift.overlay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import common.util.ViewUtil;

public class GiftRootLayout extends FrameLayout {

    public GiftRootLayout(Context context, AttributeSet attributeSet) {
        super(context, null, 0);
        setClickable(false);
        ViewUtil.beforeMeasure();
        this.getWidth();
        ViewUtil.afterMeasure();
    }
}
