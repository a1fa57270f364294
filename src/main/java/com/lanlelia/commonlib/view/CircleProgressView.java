/*
 * setProgress stores a clamped percentage and invalidates the view. onDraw then fits a square
 * inside the view, draws the full ring and sweeps the arc over it starting from the top.
 */
package com.lanlelia.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress indicator: a faint ring with an arc over it for the loaded share (0-100), shown
 * while a picture downloads.
 */
public class CircleProgressView extends View {

    public int progress;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        // An ARGB value: white with partial alpha, so the unfilled ring shows faintly behind the
        // solid white arc.
        ringPaint.setColor(0x55FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the loaded share in percent, clamped to 0-100, and redraws.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width is inset on each side, because a stroke is drawn centred on the
        // oval's edge and would otherwise be clipped by the view bounds.
        float inset = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square the view allows. Example: a 100x60 view gives size 60, left
        // 20 plus the inset, and top 0 plus the inset.
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(arcBounds, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives a
        // 90-degree sweep, a quarter of the ring.
        canvas.drawArc(arcBounds, -90, progress * 360f / 100, false, arcPaint);
    }
}
