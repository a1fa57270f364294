/*
 * Runnable that shifts a view sideways so it sits centred in its parent; widths are read when it
 * runs, so it only gives a useful result after layout has measured both views.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.config.FormatUtil;

public final class CenterViewTask implements Runnable {
    public final View view;

    public CenterViewTask(View view) {
        this.view = view;
    }

    // 根据父布局宽度计算水平居中偏移
    @Override
    public void run() {
        if (this.view != null) {
            Context context = this.view.getContext();
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                // Offset is half the spare width, truncated: parent 1080 and view 401 give 339,
                // which convertSize converts before it is applied.
                FormatUtil.setHorizontalOffset(this.view, (int) FormatUtil.convertSize(context, (parent.getWidth() - this.view.getWidth()) / 2));
            }
        }
    }
}
