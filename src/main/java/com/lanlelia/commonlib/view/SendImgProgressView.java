/*
 * Draws a half-transparent cover over the whole view and a white ring at its centre, in one of two
 * modes chosen only by whether spinAnimator is non-null. startSpin creates an endless one-second
 * rotation, and setPercent stops it, so the first percent switches the view from a turning quarter
 * arc to a progress arc that grows from the top. Both animators hand this view to their update
 * listeners, and onDraw only reads progressValue and spinValue. Detaching cancels both animators
 * so neither keeps running for a view that is gone.
 */
package com.lanlelia.commonlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.common.ProgressUpdateListener;
import app.ui.common.SpinnerUpdateListener;

/**
 * Upload progress shown over a picture being sent: a dimmed cover with a spinning arc while the
 * percent is unknown and a ring filled to the percent once it is set.
 */
public class SendImgProgressView extends View {

    /**
     * Animates progressValue towards the last percent set.
     */
    public ValueAnimator progressAnimator;
    /**
     * Drawn percent; onDraw sweeps progressValue * 360 / 100 degrees, so 25 gives a 90 degree arc
     * and 100 a full ring.
     */
    public float progressValue;
    /**
     * Turns the spinning arc while waiting; its value is the start angle.
     */
    public ValueAnimator spinAnimator;
    public float spinValue;
    /**
     * Last value passed to setPercent as given; only the animation target is capped at 100, this
     * field is not.
     */
    public int percent;
    public final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public SendImgProgressView(Context context) {
        this(context, null);
    }

    public SendImgProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x80, so the picture underneath shows through at about half strength.
        coverPaint.setColor(0x80000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
        // A 3 dp stroke, converted to pixels for the screen's density.
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
    }

    /**
     * Shows the upload share in percent, animated from the current value.
     */
    public void setPercent(int percent) {
        this.percent = percent;
        // Leaving spin mode first, because onDraw picks the progress arc only once spinAnimator is
        // null.
        stopSpin();
        if (progressAnimator != null) {
            // Cancelling keeps two animators from driving progressValue at once; the new one
            // starts from wherever the old one stopped.
            progressAnimator.cancel();
        }
        // Starts from the drawn value, not the old percent, so going from 30 to 150 animates from
        // wherever the arc is now up to 100.
        progressAnimator = ValueAnimator.ofFloat(progressValue, Math.min(percent, 100));
        progressAnimator.setDuration(200);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.start();
    }

    /**
     * Shows the spinning arc until a percent is set.
     */
    public void startSpin() {
        // Cancels any running spin first so only one animator drives spinValue.
        stopSpin();
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(1000);
        // Runs until stopSpin, setPercent or detach cancels it; the linear interpolator keeps the
        // turn at a steady 360 degrees per second.
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new SpinnerUpdateListener(this));
        spinAnimator.start();
    }

    public void stopSpin() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            // Nulling the field is what tells onDraw to leave spin mode.
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSpin();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
        // Radius is a sixth of the shorter side, e.g. 120 px for a 720 by 900 view, so the ring
        // spans a third of it.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (spinAnimator != null) {
            // Fixed 90 degree arc whose start angle follows spinValue, so it rotates without
            // changing length.
            canvas.drawArc(arcBounds, spinValue, 90, false, arcPaint);
        } else {
            // Start angle -90 is twelve o'clock; the sweep grows clockwise with progressValue.
            canvas.drawArc(arcBounds, -90, progressValue * 360f / 100, false, arcPaint);
        }
    }
}
