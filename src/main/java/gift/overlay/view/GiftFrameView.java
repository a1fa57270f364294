/*
 * startGift fills the row and plays the slide-in with a GiftFrameStartListener attached.
 * setActive(true) posts ticker and hideCheck on the row itself. hideFrame stops both and plays the
 * fade and lift with a GiftFrameEndListener; endFrame then clears the row and asks the container
 * for the next queued gift. The shown count lives in currentCount and climbs only through
 * MSG_COMBO messages on the main-thread handler, one step each, until it meets targetCount, which
 * setGiftCount raises as combos arrive.
 */
package gift.overlay.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlelia.commonlib.view.gift.model.GiftModel;

import gift.overlay.anim.GiftAnimationHolder;
import gift.overlay.anim.GiftFrameEndListener;
import gift.overlay.anim.GiftFrameStartListener;

/**
 * One row of the gift overlay: the sender's name, the gift picture and a combo count "x N". A row
 * slides in when a gift starts, counts up one step per tick while more of the same gift arrive
 * and fades out once no gift came for {@link #HIDE_DELAY} ms, then frees itself for the next gift.
 */
public class GiftFrameView extends FrameLayout {

    /** Message that raises the shown count by one. */
    public static final int MSG_COMBO = 1002;

    /** Time without a new gift after which the row fades out. */
    public static final long HIDE_DELAY = 3000L;

    /**
     * Position of the row in the container, from 0 to FRAME_COUNT - 1.
     */
    public final int index;
    public final GiftContainerLayout container;
    public final GiftAnimationHolder animationHolder = new GiftAnimationHolder();

    public final LinearLayout giftLayout;
    public final TextView nameText;
    public final ImageView giftImage;
    public final TextView countText;

    /** The view the ticker is posted on. */
    public final View hostView;
    public final Runnable ticker;
    public final Handler handler;

    public GiftModel currentGift;
    public boolean showing = false;
    public boolean active = false;
    /**
     * currentCount is what the row shows, and targetCount is the total it has to reach; hideCheck
     * waits until the two meet.
     */
    public int currentCount = 0;
    public int targetCount = 0;
    /**
     * Wall-clock time of the newest gift. hideCheck subtracts it from System.currentTimeMillis, so
     * it must be in the same milliseconds.
     */
    public long sendGiftTime;

    public GiftFrameView(Context context, GiftContainerLayout container, int index) {
        super(context);
        this.container = container;
        this.index = index;
        giftLayout = new LinearLayout(context);
        giftLayout.setOrientation(LinearLayout.HORIZONTAL);
        giftLayout.setGravity(Gravity.CENTER_VERTICAL);
        giftLayout.setBackgroundColor(0x66000000);
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        giftImage = new ImageView(context);
        countText = new TextView(context);
        countText.setTextColor(Color.YELLOW);
        giftLayout.addView(nameText);
        giftLayout.addView(giftImage, new LinearLayout.LayoutParams(96, 96));
        giftLayout.addView(countText);
        giftLayout.setVisibility(View.INVISIBLE);
        addView(giftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // hostView is the row itself, so ticker and hideCheck run on its message queue and
        // removeCallbacks on it cancels them.
        hostView = this;
        ticker = new GiftFrameTicker(this);
        // The handler runs on the main looper, so the count text only changes on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A message that comes after the count has caught up does nothing, so extra ticks
                // cannot push the count past the total. Example: a gift of 3 starts at x1 with
                // target 3; two messages show x2 and x3, and a third is ignored.
                if (msg.what == MSG_COMBO && currentCount < targetCount) {
                    currentCount++;
                    showCount();
                }
            }
        };
    }

    public int getIndex() {
        return index;
    }

    /** Id of the gift the row shows, or null while it is free. */
    public Long getCurrentGiftId() {
        return currentGift == null ? null : currentGift.giftId;
    }

    /** Starts the row on a gift: fills it and slides it in from the left. */
    public void startGift(GiftModel gift) {
        currentGift = gift;
        showing = true;
        // The count starts at 1 and targetCount is at least 1, so a gift with a count of 0 or less
        // still shows x1 and needs no tick.
        currentCount = 1;
        targetCount = Math.max(1, gift.giftCount);
        sendGiftTime = gift.sendGiftTime;
        nameText.setText(gift.sendUserName == null ? "" : gift.sendUserName);
        // Without giftPic the image view keeps whatever picture it last showed.
        if (gift.giftPic != null) {
            giftImage.setImageResource(gift.giftPic);
        }
        showCount();
        // The slide moves the layout from 300 px left of its place to its place in 300 ms; in this
        // class, only beginFrame makes it visible.
        ObjectAnimator slide = ObjectAnimator.ofFloat(giftLayout, View.TRANSLATION_X, -300f, 0f);
        slide.setDuration(300L);
        slide.addListener(new GiftFrameStartListener(animationHolder, this));
        slide.start();
    }

    /** Called as the slide-in starts: the row becomes visible. */
    public void beginFrame() {
        giftLayout.setAlpha(1f);
        giftLayout.setVisibility(View.VISIBLE);
    }

    /** Once slid in, the row starts its combo ticks; inactive rows stop them. */
    public void setActive(boolean active) {
        this.active = active;
        // Both runnables are removed before any is posted, so repeated calls never leave two
        // tickers or two hide checks queued.
        hostView.removeCallbacks(ticker);
        hostView.removeCallbacks(hideCheck);
        if (active) {
            hostView.post(ticker);
            hostView.postDelayed(hideCheck, HIDE_DELAY);
        }
    }

    /** Adds a combo: the shown count climbs by ticks until it reaches the new total. */
    public void setGiftCount(int count) {
        // Counts add up. Example: a row with target 3 that gets setGiftCount(2) now climbs to x5,
        // one tick at a time.
        targetCount += count;
    }

    /** Time of the latest gift of the combo; the fade-out waits {@link #HIDE_DELAY} from it. */
    public void setSendGiftTime(long time) {
        sendGiftTime = time;
    }

    /** Fades the row out once no gift arrived for {@link #HIDE_DELAY} and the count is shown. */
    public final Runnable hideCheck = new Runnable() {
        @Override
        public void run() {
            long idle = System.currentTimeMillis() - sendGiftTime;
            // Both conditions must hold: a row still counting up stays, even after the idle time
            // has passed.
            if (currentCount >= targetCount && idle >= HIDE_DELAY) {
                hideFrame();
            } else {
                // The next check comes when the idle time would reach HIDE_DELAY, but never sooner
                // than 100 ms. Example: at 1200 ms idle it reposts after 1800 ms; a row idle for
                // 3500 ms but still counting rechecks every 100 ms.
                hostView.postDelayed(this, Math.max(100L, HIDE_DELAY - idle));
            }
        }
    };

    /** Fades and lifts the row away, then ends it. */
    public void hideFrame() {
        // Stopping ticks and hide checks first keeps hideCheck from starting a second fade while
        // this one runs.
        setActive(false);
        ObjectAnimator fade = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, 1f, 0f);
        ObjectAnimator lift = ObjectAnimator.ofFloat(giftLayout, View.TRANSLATION_Y, 0f, -60f);
        // The hide listener sits on the fade alone and the end listener on the whole set; both
        // animations share the set's 300 ms.
        fade.addListener(new GiftFrameHideListener(this));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300L);
        set.playTogether(fade, lift);
        set.addListener(new GiftFrameEndListener(animationHolder, this));
        set.start();
    }

    /** Frees the row and lets the container show the next queued gift. */
    public void endFrame() {
        // The lift left the layout 60 px up. Resetting it here lets the next slide-in start at its
        // normal height, while beginFrame restores the alpha.
        giftLayout.setTranslationY(0f);
        showing = false;
        currentGift = null;
        currentCount = 0;
        targetCount = 0;
        // Called last, after the row is marked free, so showNextGift can hand this very row the
        // next gift.
        container.showNextGift();
    }

    public void showCount() {
        countText.setText("x" + currentCount);
    }
}
