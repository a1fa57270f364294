/*
 * Draws a rounded outline around each tab title of a pager indicator and strokes the selected one
 * with its own paint. onPositionDataProvide turns each tab's PositionData into a rectangle in
 * rects, and onPageSelected stores selectedIndex. Both call invalidate so onDraw repaints; scroll
 * progress is ignored. initPaints runs in the constructor, so setColorNormal and setColorSelect
 * always find the two paints present.
 */
package app.zone.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.config.FormatUtil;

import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.LogUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends View implements IPagerIndicator {

    /**
     * Both paints are 1 dp strokes, so only outlines are drawn; their colours come from the two
     * setters.
     */
    public Paint normalPaint;
    public Paint selectedPaint;

    public List<RectF> rects = new ArrayList<>();

    /**
     * Starts at 0, so the first outline is highlighted before any page is selected.
     */
    public int selectedIndex = 0;

    public PageIndicatorView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> coordinateList) {

        // A null or empty list keeps the outlines already stored.
        if (coordinateList == null || coordinateList.isEmpty()) {
            return;
        }
        // Each call replaces the previous rects, so calling it twice keeps one outline per entry.
        rects.clear();
        for (int i = 0; i < coordinateList.size(); i++) {

            RectF rect = new RectF();

            PositionData coordinate = FormatUtil.getItemAt(coordinateList, i);
            LogUtils.e(coordinate.mContentBottom - coordinate.mContentTop, coordinate.mTop, coordinate.mBottom);
            // Integer half of the span from mTop to mBottom: 10 and 50 give 20, and 10 and 51 also
            // give 20.
            int centerY = (coordinate.mBottom - coordinate.mTop) / 2;

            // The outline reaches past the text's left and right by SizeUtils.dp2px(15) on each
            // side, and spans SizeUtils.dp2px(13) above and below centerY.
            rect.left = coordinate.mContentLeft - SizeUtils.dp2px(15);
            rect.right = coordinate.mContentRight + SizeUtils.dp2px(15);

            // Each outline is 2 * dp2px(13) tall; at density 3, dp2px(13) is 39, so centerY 60
            // gives top 21 and bottom 99.
            rect.top = centerY - SizeUtils.dp2px(13);
            rect.bottom = centerY + SizeUtils.dp2px(13);

            rects.add(rect);
        }
        invalidate();
    }

    public final void initPaints() {
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(SizeUtils.dp2px(1));

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(SizeUtils.dp2px(1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < rects.size(); i++) {
            // A selectedIndex at or past the size of rects highlights no outline.
            if (i == selectedIndex) {
                // A radius of dp2px(99) is more than half the 26 dp height, so the ends are drawn
                // fully round.
                canvas.drawRoundRect(rects.get(i), SizeUtils.dp2px(99), SizeUtils.dp2px(99), selectedPaint);
            } else {
                canvas.drawRoundRect(rects.get(i), SizeUtils.dp2px(99), SizeUtils.dp2px(99), normalPaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.selectedIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * colorInt is unboxed, so null throws NullPointerException.
     */
    public void setColorNormal(Integer colorInt) {
        normalPaint.setColor(colorInt);
    }

    public void setColorSelect(Integer colorInt) {
        selectedPaint.setColor(colorInt);
    }
}
