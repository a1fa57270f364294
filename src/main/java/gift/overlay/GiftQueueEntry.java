/*
 * Holds a gift model and a count as plain public fields.
 */
package gift.overlay;

import com.lanlelia.commonlib.view.gift.model.GiftModel;

public class GiftQueueEntry {
    public GiftModel gift;
    public int count;

    public GiftQueueEntry() {
    }
}
