/*
 * Repeating task that sends message 1002 to the frame's handler while targetCount exceeds
 * currentCount, then reposts the frame's ticker after 299 ms.
 */
package gift.overlay.view;

public class GiftFrameTicker implements Runnable {

    public final GiftFrameView frame;

    public GiftFrameTicker(GiftFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        if (this.frame.targetCount > this.frame.currentCount) {
            this.frame.handler.sendEmptyMessage(1002);
        }
        this.frame.hostView.postDelayed(this.frame.ticker, 299L);
    }
}
