/*
 * Shows topic tags as wrapping blue "#name" TextViews and reports taps through
 * OnSpanClickListener. setDatas rebuilds all children from the list and tags each TextView with
 * its list index. The click handler maps that index back into the tags field. The listener is read
 * at tap time, so it can be set before or after setDatas.
 */
package com.lanlelia.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsTopicTagDO;

import app.common.StringUtils;

import app.ui.util.ResourceUtils;

import java.util.List;

public class ZoneItemSpanView extends FlexboxLayout {

    public List<MsTopicTagDO> tags;
    public OnSpanClickListener listener;

    public ZoneItemSpanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        //子view按行排列，超出自动换行
        this.setFlexDirection(FlexDirection.ROW);
        this.setFlexWrap(FlexWrap.WRAP);
    }


    public void setDatas(List<MsTopicTagDO> tags) {
        this.tags = tags;
        removeAllViews();
        // One LayoutParams object is shared by every child, so each tag, the last included, gets
        // the same 5 dp end margin; the text size is passed in pixels after converting 15 dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加每个子View之间的间隙
        lp.setMarginEnd(StringUtils.dp2px(5.0F));
        for (int i = 0; i < this.tags.size(); i++) {
            TextView child = new TextView(getContext());
            child.setText("#" + this.tags.get(i).tagName);
            child.setTag(i);
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.dp2px(15.0F));
            child.setTextColor(ResourceUtils.getColor(R.color.color_blue));
            addView(child, lp);
            child.setOnClickListener(v -> {
                // The Integer check skips views without an index tag; because tags is read at tap
                // time and setDatas rebuilds all views, an index always refers to the current
                // list.
                if (listener != null && v.getTag() instanceof Integer) {
                    int index = (int) v.getTag();
                    listener.onSpanClick(v, this.tags.get(index));
                }
            });
        }
    }

    public void setOnSpanClickListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpanClickListener {
        void onSpanClick(View view, MsTopicTagDO data);
    }
}
