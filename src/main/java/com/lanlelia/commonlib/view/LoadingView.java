/*
 * Thin loading bar drawn as a horizontal line that widens from the center by 10 px per draw and
 * fades as it grows. It snaps back to its minimum width once it spans the view. The constructor
 * reads the size and color attributes and posts a first message with what 1 after timePeriod ms to
 * a LoadingViewHandler. onSizeChanged supplies the width and stroke that onDraw needs, so drawing
 * depends on a size having been set.
 */
package com.lanlelia.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.lanlelia.commonlib.R;

import app.ui.common.LoadingViewHandler;

import java.util.regex.Pattern;

public class LoadingView extends View {
    public int viewWidth;
    public int viewHeight;

    /**
     * Delay in ms for the first handler message; setTimePeriod accepts only positive values.
     */
    public int timePeriod = 1;

    public int minWidth;
    public int minHeight;
    public int minProgressWidth;

    public int progressWidth;
    public String progressColor;

    public Paint paint;
    public Handler handler;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        String tempColor = array.getString(R.styleable.LoadingView_progressColor);
        // Defaults are in pixels: 600 wide, 5 high, and 100 for the shortest line.
        minWidth = (int) array.getDimension(R.styleable.LoadingView_minWidth, 600);
        minHeight = (int) array.getDimension(R.styleable.LoadingView_minHeight, 5);
        minProgressWidth = (int) array.getDimension(R.styleable.LoadingView_minProgressWidth, 100);
        progressWidth = minProgressWidth;
        //正则判断颜色值合法性
        String HTML_COLOR = "^#[A-Fa-f0-9]{6}";
        Pattern pattern = Pattern.compile(HTML_COLOR);
        // A missing color falls back to white. Anything other than #RRGGBB throws, including an
        // alpha form like #AARRGGBB, because matches() needs the whole string to fit.
        if (tempColor == null) {
            progressColor = "#ffffff";
        } else if (pattern.matcher(tempColor).matches()) {
            progressColor = tempColor;
        } else {
            throw new IllegalArgumentException("wrong color string type!");
        }
        array.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        handler = new LoadingViewHandler(this);
        handler.sendEmptyMessageDelayed(1, timePeriod);
    }

    /**
     * Resolves one dimension from a measure spec. EXACTLY uses the given size, AT_MOST caps the
     * minimum at it (a width spec of AT_MOST 400 with minWidth 600 gives 400), and any other mode
     * uses the minimum.
     */
    public final int measureSize(int max, boolean isWidth) {
        int resultSize = 0;
        int specMode = MeasureSpec.getMode(max);
        int specSize = MeasureSpec.getSize(max);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
            case MeasureSpec.AT_MOST:
                if (isWidth) {
                    resultSize = Math.min(minWidth, specSize);
                } else {
                    resultSize = Math.min(minHeight, specSize);
                }
                break;
            default:
                if (isWidth) {
                    resultSize = minWidth;
                } else {
                    resultSize = minHeight;
                }
                break;
        }
        return resultSize;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int temp = 10;
        // With minimum 100 and width 600 the line goes 100, 110 … 600, then resets to 100 on the
        // next draw.
        if (progressWidth < viewWidth) {
            progressWidth = progressWidth + temp;
        } else {
            progressWidth = minProgressWidth;
        }
        int alpha = 255 - progressWidth * 255 / viewWidth;
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 30) {
            alpha = 30;
        }
        StringBuilder str = new StringBuilder("#");
        str.append(Integer.toHexString(alpha));
        String tempColor = progressColor.substring(1, progressColor.length());
        str.append(tempColor);
        paint.setColor(Color.parseColor(str.toString()));
        // The line is centered at y = minHeight / 2, and its thickness comes from the stroke width
        // set in onSizeChanged.
        canvas.drawLine(viewWidth / 2 - progressWidth / 2, minHeight / 2, viewWidth / 2 + progressWidth / 2, minHeight / 2, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result from super is replaced by setMeasuredDimension right after.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resultWidth = measureSize(widthMeasureSpec, true);
        int resultHeight = measureSize(heightMeasureSpec, false);
        setMeasuredDimension(resultWidth, resultHeight);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Throws when the view is narrower than the minimum line width.
        if (viewWidth < minProgressWidth) {
            throw new IllegalArgumentException("the progressWidth must less than mWidth");
        }
        // Line thickness follows the view height.
        paint.setStrokeWidth(viewHeight);
    }

    /** Shows the indicator while the video feed loads. */
    public void playAnim() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator once the video feed has loaded or failed. */
    public void stopAnim() {
        setVisibility(GONE);
    }

    public void setTimePeriod(int timePeriod) {
        if (timePeriod > 0) {
            this.timePeriod = timePeriod;
        }
    }
}
