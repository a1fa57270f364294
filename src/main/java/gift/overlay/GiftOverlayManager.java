/*
 * Shows incoming gifts in one overlay window layered over an activity. The shared manager attaches
 * a GiftContainerLayout as a panel window on the first addGiftQueue call. Each gift then either
 * extends a showing frame's combo, starts display, or waits in the container's queue. dismiss
 * removes the window at once, while removeWhenEmpty waits until no frame is showing; both clear
 * the shared instance so the next getInstance starts fresh.
 */
package gift.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lanlelia.commonlib.view.gift.model.GiftModel;

import gift.overlay.view.GiftContainerLayout;
import gift.overlay.view.GiftFrameView;

import java.util.ArrayList;

public class GiftOverlayManager {
    public Activity activity;
    public WindowManager windowManager;
    public boolean attached = false;
    /**
     * Null until the first gift attaches it, and again after dismiss, removeWhenEmpty or a failed
     * attach; addGiftQueue re-creates it when needed.
     */
    public GiftContainerLayout giftContainer;
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built manager published by
     * another thread.
     */
    public static volatile GiftOverlayManager instance;
    public WindowManager.LayoutParams layoutParams = null;

    /**
     * Sets the overlay window's layout: full width, content height, top-left gravity 120px down,
     * a panel sub-window, and FLAG_NOT_TOUCHABLE so touches reach the activity.
     */
    public GiftOverlayManager(Activity activity) {
        this.layoutParams = new WindowManager.LayoutParams();
        layoutParams.x = 0;
        this.layoutParams.y = 120;
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        this.layoutParams.format = PixelFormat.RGBA_8888;
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.activity = activity;
    }

    /**
     * Creates the shared manager lazily under the class lock. dismiss and removeWhenEmpty clear
     * instance, so the next call binds a new manager to the activity passed in. A resumed activity
     * takes the manager over from a screen behind it, whose overlay window is removed first;
     * screens behind it keep getting the shared manager.
     */
    public static GiftOverlayManager getInstance(Activity activity) {
        // Locks only when the cached manager is missing or bound to another activity; the inner
        // checks repeat the test because another thread may have replaced instance meanwhile.
        if (instance == null || instance.activity != activity) {
            synchronized (GiftOverlayManager.class) {
                if (instance == null) {
                    instance = new GiftOverlayManager(activity);
                } else if (instance.activity != activity && activity instanceof LifecycleOwner
                        && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    instance.dismiss();
                    instance = new GiftOverlayManager(activity);
                }
            }
        }
        return instance;
    }

    public void addGiftQueue(GiftModel gift) {
        if (giftContainer == null) {
            this.giftContainer = new GiftContainerLayout(this.activity);
            this.giftContainer.setLayoutParams(layoutParams);
            // A panel sub-window needs its parent window's token, so the decor view's token is set
            // just before addView; if the decor view has no token yet, the add fails and the catch
            // below handles it.
            layoutParams.token = activity.getWindow().getDecorView().getWindowToken();

            try{
                windowManager.addView(this.giftContainer, layoutParams);
            }catch (Exception e){
                // On failure the container is detached if it got a token, then cleared so the next
                // gift retries the attach; this gift itself is dropped.
                if (this.giftContainer.getWindowToken() != null) {
                    windowManager.removeView(this.giftContainer);
                }
                this.giftContainer = null;
                e.printStackTrace();
                return;
            }
        }
        GiftContainerLayout container = this.giftContainer;
        if (container.giftQueue != null) {
            boolean merged = false;
            // A frame already showing the same gift just continues its combo
            for (int i = 0; i < container.frameContainer.getChildCount(); i++) {
                GiftFrameView frame = (GiftFrameView) container.frameContainer.getChildAt(i);
                // Only the first showing frame with the same gift id is updated, whatever the
                // sender, and the gift never reaches the queue.
                if (frame.showing && frame.getCurrentGiftId().equals(gift.giftId)) {
                    Log.i("GiftControl", "addGiftQueue: ========giftFrameLayout(" + frame.getIndex()
                            + ")\u8fde\u51fb========\u793c\u7269\uff1a" + gift.giftId
                            + ",\u8fde\u51fbX" + gift.giftCount);
                    int jumpCombo = gift.jumpCombo;
                    // A positive jumpCombo replaces the count: jumpCombo 10 with giftCount 1 sets
                    // the frame to 10, while jumpCombo 0 sets it to giftCount.
                    if (jumpCombo > 0) {
                        frame.setGiftCount(jumpCombo);
                    } else {
                        frame.setGiftCount(gift.giftCount);
                    }
                    frame.setSendGiftTime(gift.sendGiftTime);
                    return;
                }
            }
            ArrayList<GiftModel> queue = container.giftQueue;
            // With an empty queue the gift is added and showNextGift runs straight away; otherwise
            // it only waits in the queue.
            if (queue != null && queue.size() == 0) {
                Log.d("GiftControl", "addGiftQueue---\u96c6\u5408\u4e2a\u6570\uff1a" + container.giftQueue.size()
                        + ",\u793c\u7269\uff1a" + gift.giftId);
                container.giftQueue.add(gift);
                container.showNextGift();
                return;
            }
            Log.d("GiftControl", "addGiftQueue---\u96c6\u5408\u4e2a\u6570\uff1a" + container.giftQueue.size()
                    + ",\u793c\u7269\uff1a" + gift.giftId);
            // Merge into a queued entry of the same gift from the same sender, otherwise enqueue it
            for (GiftModel queued : container.giftQueue) {
                // Both giftId and sendUserId must match, and counts add up, so a queued 3 plus an
                // incoming 2 leaves one entry of 5.
                if (queued.giftId.equals(gift.giftId) && queued.sendUserId.equals(gift.sendUserId)) {
                    Log.d("GiftControl", "addGiftQueue: ========\u5df2\u6709\u96c6\u5408========" + gift.giftId
                            + ",\u793c\u7269\u6570\uff1a" + gift.giftCount);
                    queued.giftCount += gift.giftCount;
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                Log.d("GiftControl", "addGiftQueue: --------\u65b0\u7684\u96c6\u5408--------" + gift.giftId
                        + ",\u793c\u7269\u6570\uff1a" + gift.giftCount);
                container.giftQueue.add(gift);
            }
        }
    }

    public void dismiss() {
        try {
            if (giftContainer != null) {
                // removeViewImmediate detaches synchronously; the finally block clears container
                // and instance even if removal throws, so the next getInstance builds a new
                // manager.
                windowManager.removeViewImmediate(giftContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            giftContainer = null;
            instance = null;
        }
    }

    public void removeWhenEmpty() {
        if (giftContainer != null) {
            int count = giftContainer.getShowingGiftLayoutCount();
            if (count == 0) {
                try{
                    // If removeView throws, container and instance stay set, so the window remains
                    // and later calls keep using this manager.
                    this.windowManager.removeView(this.giftContainer);
                    this.giftContainer = null;
                    instance = null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // While frames are showing, checks again after 3000 ms on the calling thread's
                // looper, which new Handler() requires; polling stops once the count reaches zero
                // or the container is cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GiftOverlayManager.this.removeWhenEmpty();
                    }
                }, 3000L);
            }
        }
    }
}
