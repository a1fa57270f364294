package com.lanlelia.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag layout that places its children left to right and starts a new line when a child no longer
 * fits. Each label is a TextView tagged with its text; a click toggles its selected state and tells
 * the {@link OnTagChangeListener} whether the label was selected or unselected.
 */
public class LineBreakLayout extends ViewGroup {

    /**
     * Texts of the labels shown, in order; callers may add to it directly.
     */
    public List<String> labelList = new ArrayList<>();
    public OnTagChangeListener onTagChangeListener;
    public int horizontalSpace;
    public int verticalSpace;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpace = dp(10);
        verticalSpace = dp(10);
    }

    public int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setItemOnclickCallBack(OnTagChangeListener listener) {
        this.onTagChangeListener = listener;
    }

    /**
     * Replaces the labels with the given texts; when clickable is false the labels ignore clicks.
     */
    public void setLabels(List<String> labels, boolean clickable) {
        removeAllViews();
        labelList = new ArrayList<>();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            labelList.add(label);
            TextView view = createLabelView(label);
            view.setClickable(clickable);
            addView(view);
        }
    }

    /**
     * Builds the view of one label, tagged with its text, that toggles its selected state on click.
     */
    public TextView createLabelView(String label) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setTag(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setPadding(dp(12), dp(5), dp(12), dp(5));
        view.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (onTagChangeListener == null) {
                return;
            }
            if (v.isSelected()) {
                onTagChangeListener.onTagSelected(label);
            } else {
                onTagChangeListener.onTagAdded(label);
            }
        });
        return view;
    }

    /**
     * Sets the selected state of the label with this text, without telling the listener.
     */
    public void setLabelSelected(String label, boolean selected) {
        View child = findLabelView(label);
        if (child != null) {
            child.setSelected(selected);
        }
    }

    /**
     * Same as {@link #setLabelSelected(String, boolean)}.
     */
    public void setTagChecked(String label, boolean checked) {
        setLabelSelected(label, checked);
    }

    public void removeLabel(String label) {
        if (labelList != null) {
            labelList.remove(label);
        }
        removeView(findLabelView(label));
    }

    /**
     * Drops the listener and the labels, so the host screen is no longer referenced.
     */
    public void release() {
        onTagChangeListener = null;
        removeAllViews();
        if (labelList != null) {
            labelList.clear();
        }
    }

    public View findLabelView(String label) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (label != null && label.equals(child.getTag())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && !unbounded && lineWidth + horizontalSpace + w > contentWidth) {
                height += lineHeight + verticalSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? usedWidth + getPaddingLeft() + getPaddingRight() : maxWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > contentRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Told when a label is clicked: onTagSelected when it became selected, onTagAdded when it was
     * unselected.
     */
    public interface OnTagChangeListener {
        void onTagSelected(String tag);

        void onTagAdded(String tag);
    }
}
