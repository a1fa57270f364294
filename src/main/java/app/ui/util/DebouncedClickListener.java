/*
 * Drops clicks that come within 600 ms of the last handled one, and subclasses act in onSafeClick.
 * The zero start value lets the first click through.
 */
package app.ui.util;

import android.view.View;

// 防抖点击监听器，防抖的时间为600毫秒
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        // 判断当前时间是否和上次点击时间的间隔超过600毫秒，如果超过则执行点击事件
        if (System.currentTimeMillis() - lastClickTime >= 600) {
            onSafeClick(v);
            // The time is stamped after onSafeClick returns, so a slow handler lengthens the
            // window.
            lastClickTime = System.currentTimeMillis();
        }
    }

    public abstract void onSafeClick(View v);

}
