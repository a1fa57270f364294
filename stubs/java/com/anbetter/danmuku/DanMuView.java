// Stand-in for the danmaku view library's DanMuView (com.anbetter.danmuku, not served by the
// registry), written from the app's callers.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.view.IDanMuParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows danmaku items scrolling from right to left in rows. A new item waits until some row has
 * room at the right edge; higher-priority items wait ahead of lower ones.
 */
public class DanMuView extends View implements IDanMuParent {

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP = 80f;

    private final LinkedList<DanMuModel> pending = new LinkedList<>();
    private final List<Item> showing = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private boolean prepared;
    private boolean hidden;
    private long lastFrameTime;

    /** An item on screen: its row and its left edge. */
    private static final class Item {
        final DanMuModel model;
        final int row;
        float x;
        float width;

        Item(DanMuModel model, int row, float x, float width) {
            this.model = model;
            this.row = row;
            this.x = x;
            this.width = width;
        }
    }

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFFFFFFF);
        strokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Starts showing items; items added before are kept until then. */
    public void prepare() {
        prepared = true;
        lastFrameTime = 0;
        postInvalidateOnAnimation();
    }

    /** Hides (true) or shows again (false) all items; they keep moving while hidden. */
    public void hideAllDanMuView(boolean hide) {
        hidden = hide;
        invalidate();
    }

    @Override
    public void add(DanMuModel model) {
        if (model == null) {
            return;
        }
        int index = 0;
        while (index < pending.size() && pending.get(index).priority >= model.priority) {
            index++;
        }
        pending.add(index, model);
        postInvalidateOnAnimation();
    }

    @Override
    public void clear() {
        pending.clear();
        showing.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        prepared = false;
    }

    private float rowHeight() {
        float rowHeight = 0;
        for (DanMuModel m : pending) {
            rowHeight = Math.max(rowHeight, itemHeight(m));
        }
        for (Item item : showing) {
            rowHeight = Math.max(rowHeight, itemHeight(item.model));
        }
        return rowHeight + 8 * getResources().getDisplayMetrics().density;
    }

    private float itemHeight(DanMuModel m) {
        textPaint.setTextSize(m.textSize > 0 ? m.textSize : textPaint.getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent + m.textBackgroundPaddingTop + m.textBackgroundPaddingBottom;
        return Math.max(m.avatarHeight, textHeight);
    }

    private float itemWidth(DanMuModel m) {
        textPaint.setTextSize(m.textSize > 0 ? m.textSize : textPaint.getTextSize());
        float textWidth = m.text == null ? 0 : textPaint.measureText(m.text, 0, m.text.length());
        float textRight = m.avatarWidth + m.textMarginLeft + textWidth;
        return textRight + (m.textBackground != null ? m.textBackgroundPaddingRight : 0);
    }

    /** Moves waiting items into rows whose last item has left enough room at the right edge. */
    private void placePending(float rowHeight) {
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        Iterator<DanMuModel> it = pending.iterator();
        while (it.hasNext()) {
            DanMuModel m = it.next();
            int freeRow = -1;
            for (int row = 0; row < rows && freeRow < 0; row++) {
                float rightmost = Float.NEGATIVE_INFINITY;
                for (Item item : showing) {
                    if (item.row == row) {
                        rightmost = Math.max(rightmost, item.x + item.width);
                    }
                }
                if (rightmost + m.marginLeft <= getWidth()) {
                    freeRow = row;
                }
            }
            if (freeRow < 0) {
                return;
            }
            it.remove();
            showing.add(new Item(m, freeRow, getWidth(), itemWidth(m)));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float dx = lastFrameTime == 0 ? 0
                : (now - lastFrameTime) / 1000f * SPEED_DP * getResources().getDisplayMetrics().density;
        lastFrameTime = now;
        float rowHeight = rowHeight();
        Iterator<Item> it = showing.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            item.x -= dx;
            if (item.x + item.width < 0) {
                it.remove();
            }
        }
        placePending(rowHeight);
        if (!hidden) {
            for (Item item : showing) {
                drawItem(canvas, item, item.row * rowHeight, rowHeight);
            }
        }
        if (!showing.isEmpty() || !pending.isEmpty()) {
            postInvalidateOnAnimation();
        } else {
            lastFrameTime = 0;
        }
    }

    private void drawItem(Canvas canvas, Item item, float top, float rowHeight) {
        DanMuModel m = item.model;
        float centerY = top + rowHeight / 2f;
        textPaint.setTextSize(m.textSize > 0 ? m.textSize : textPaint.getTextSize());
        textPaint.setColor(m.textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textLeft = item.x + m.avatarWidth + m.textMarginLeft;
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        if (m.textBackground != null) {
            m.textBackground.setBounds((int) (item.x + m.textBackgroundMarginLeft),
                    (int) (baseline + fm.ascent - m.textBackgroundPaddingTop),
                    (int) (item.x + item.width),
                    (int) (baseline + fm.descent + m.textBackgroundPaddingBottom));
            m.textBackground.draw(canvas);
        }
        if (m.text != null) {
            canvas.drawText(m.text, 0, m.text.length(), textLeft, baseline, textPaint);
        }
        Bitmap avatar = m.avatar;
        if (avatar != null && !avatar.isRecycled() && m.avatarWidth > 0 && m.avatarHeight > 0) {
            float radius = Math.min(m.avatarWidth, m.avatarHeight) / 2f;
            float cx = item.x + m.avatarWidth / 2f;
            BitmapShader shader = new BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shaderMatrix.setScale(m.avatarWidth / (float) avatar.getWidth(), m.avatarHeight / (float) avatar.getHeight());
            shaderMatrix.postTranslate(item.x, centerY - m.avatarHeight / 2f);
            shader.setLocalMatrix(shaderMatrix);
            avatarPaint.setShader(shader);
            canvas.drawCircle(cx, centerY, radius, avatarPaint);
            if (m.avatarStrokes) {
                canvas.drawCircle(cx, centerY, radius, strokePaint);
            }
        }
    }
}
