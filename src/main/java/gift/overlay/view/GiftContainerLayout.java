/*
 * Creates its FRAME_COUNT rows once, stacked vertically in frameContainer; rows are never added or
 * removed later, so child i is always the row with index i. Gifts wait in giftQueue until
 * showNextGift hands them to rows whose showing flag is off. Each row calls showNextGift again
 * from endFrame, so the queue drains one freed row at a time.
 */
package gift.overlay.view;

import android.app.Activity;
import android.widget.LinearLayout;

import com.lanlelia.commonlib.view.gift.model.GiftModel;

import java.util.ArrayList;

/**
 * Window content of the gift overlay: a column of {@link GiftFrameView} rows and the queue of
 * gifts waiting for a free row. GiftOverlayManager adds gifts to the queue or to a running combo.
 */
public class GiftContainerLayout extends GiftRootLayout {

    /** Number of gift rows shown at the same time. */
    public static final int FRAME_COUNT = 2;

    public final LinearLayout frameContainer;

    public ArrayList<GiftModel> giftQueue = new ArrayList<>();

    public GiftContainerLayout(Activity activity) {
        super(activity, null);
        frameContainer = new LinearLayout(activity);
        frameContainer.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < FRAME_COUNT; i++) {
            frameContainer.addView(new GiftFrameView(activity, this, i));
        }
        addView(frameContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Hands queued gifts, oldest first, to the rows that are free. */
    public void showNextGift() {
        // The loop stops early once the queue is empty. Example: with both rows free and three
        // gifts queued, row 0 takes the first, row 1 the second, and the third waits for a row to
        // end.
        for (int i = 0; i < frameContainer.getChildCount() && !giftQueue.isEmpty(); i++) {
            GiftFrameView frame = (GiftFrameView) frameContainer.getChildAt(i);
            if (!frame.showing) {
                // remove(0) takes the oldest gift; startGift sets showing at once, so this row is
                // skipped by any later pass until it ends.
                frame.startGift(giftQueue.remove(0));
            }
        }
    }

    /** Rows still showing a gift; the overlay is removed only when none is. */
    public int getShowingGiftLayoutCount() {
        int count = 0;
        for (int i = 0; i < frameContainer.getChildCount(); i++) {
            if (((GiftFrameView) frameContainer.getChildAt(i)).showing) {
                count++;
            }
        }
        return count;
    }
}
