/*
 * Draws a ring whose outer and inner radii are fractions of half the view width, driven by
 * LikeAnimationView through the two progress setters. onSizeChanged creates a square offscreen
 * bitmap. onDraw fills the outer circle on it, erases the inner circle with a CLEAR paint and
 * copies the bitmap onto the view.
 */
package com.lanlelia.circle.view.likeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class CircleView extends View {

    public int radius;
    public Canvas canvas;
    public Bitmap bitmap;
    // 初始化
    public Paint circlePaint = new Paint();
    /**
     * CLEAR mode zeroes pixels, so the inner circle becomes transparent on the bitmap.
     */
    public Paint clearPaint = new Paint();
    public float innerRadius = 0;
    public float outerRadius = 0;

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 设置颜色
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(getResources().getColor(R.color.colorPrimary));
        // 用于擦除内圆
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * With width 200 the radius is 100; outer progress 1 and inner 0.5 leave a ring from 50 to 100
     * pixels out.
     */
    @Override
    public void onDraw(Canvas canvas1) {
        super.onDraw(canvas1);
        // 清除颜色
        canvas.drawColor(0x00ffffff, PorterDuff.Mode.CLEAR);
        // 外切圓设置大小
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius * outerRadius, circlePaint);
        // 内切圓所占的比例
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius * innerRadius, clearPaint);
        // 绘制到画布上
        canvas1.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radius and bitmap size come from width alone, so height does not change the ring.
        radius = w / 2;
        bitmap = Bitmap.createBitmap(getWidth(), getWidth(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /**
     * 设置内切圓半径
     */
    public void setInnerCircleRadiusProgress(float radiusProgress) {
        // ObjectAnimator in LikeAnimationView finds these setters by the names
        // innerCircleRadiusProgress and outerCircleRadiusProgress, so they must keep these names;
        // postInvalidate schedules the redraw.
        this.innerRadius = radiusProgress;
        postInvalidate();
    }

    public void setOuterCircleRadiusProgress(float radiusProgress) {
        this.outerRadius = radiusProgress;
        postInvalidate();
    }
}
