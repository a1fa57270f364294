/*
 * Splits system window insets between a view and its caller.
 */
package app.ui.util;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsAdjuster implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // 视图自身只处理底部插入，向外只返回顶部插入
        int bottomInset = windowInsets.getSystemWindowInsetBottom();
        // For example, with top 63 and bottom 126, the view applies (0,0,0,126) and (0,63,0,0) is
        // returned.
        view.onApplyWindowInsets(windowInsets.replaceSystemWindowInsets(0, 0, 0, bottomInset));
        return windowInsets.replaceSystemWindowInsets(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
    }
}
