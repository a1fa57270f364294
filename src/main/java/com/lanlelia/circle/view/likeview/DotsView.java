/*
 * Draws six dots spaced 60 degrees apart around the view's center. As progress runs from 0 to 1
 * the dots move outward and shrink. onSizeChanged fixes the center and the largest travel
 * distance. setCurrentProgress, called by name from the dots animator in LikeAnimationView, maps
 * progress to distance and dot size through interpolate, then requests a redraw.
 */
package com.lanlelia.circle.view.likeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class DotsView extends View {
    public float progress = 0;
    public int centerX, centerY;
    // 画笔
    public Paint paint;
    // 移动最大距离
    public float maxDistance;
    // 移动距离
    public float distance = 0;
    // 圆点大小
    public float dotSize = 0;
    // 最大值
    public float maxDotSize;

    public DotsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        // 设置颜色
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Until setCurrentProgress runs, distance and dotSize are 0, so no dots show.
        for (int i = 0; i < 6; i++) {
            int dotCenterX = (int) (centerX + distance * Math.cos(i * 60 * Math.PI / 180));
            int dotCenterY = (int) (centerY + distance * Math.sin(i * 60 * Math.PI / 180));
            canvas.drawCircle(dotCenterX, dotCenterY, dotSize, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;

        maxDotSize = 4f;
        // Width 100 gives center 50 and maxDistance 50 - 16 = 34, keeping the dots inside the
        // view.
        maxDistance = w / 2 - maxDotSize * 4;
    }


    public void setCurrentProgress(float currentProgress) {
        progress = currentProgress;
        // Dots cover 80% of their travel in the first 30% of progress: with width 100, progress
        // 0.15 gives distance 13.6. Size stays 4 until 0.7, then shrinks to 0, so progress 0.85
        // gives 2.
        if (progress < 0.3f) {
            distance = (float) interpolate(progress, 0f, 0.3f, 0, maxDistance * 0.8f);
        } else {
            distance = (float) interpolate(progress, 0.3f, 1f, maxDistance * 0.8f, maxDistance);
        }
        if (progress < 0.7f) {
            dotSize = maxDotSize;
        } else {
            dotSize = (float) interpolate(progress, 0.7f, 1f, maxDotSize, 0f);
        }
        postInvalidate();
    }

    /**
     * Linear map of fraction from [start, end] onto [startValue, endValue]; fractions outside the
     * range extrapolate.
     */
    public static double interpolate(double fraction, double start, double end, double startValue, double endValue) {
        return startValue + (endValue - startValue) * ((fraction - start) / (end - start));
    }
}
