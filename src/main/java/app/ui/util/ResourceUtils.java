/*
 * Resolves theme attribute colours, colour resources and tinted drawables. Attribute lookups
 * prefer the theme of the top activity from ActivityTracker, so colours follow that activity's
 * theme, and fall back to the application context when no activity is tracked.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.base.util.ActivityTracker;
import app.config.FormatUtil;
import core.app.AppGlobals;

/**
 * 用于识别系统的颜色风格
 * 识别颜色通用方法
 */
public class ResourceUtils {
    public static int resolveAttr(@AttrRes int attr) {
        if (ActivityTracker.getTopActivity() != null) {
            return FormatUtil.getThemeAttrColor(ActivityTracker.getTopActivity().getTheme(), attr);
        }
        return FormatUtil.getContextAttrColor(AppGlobals.getAppContext(), attr);
    }

    /** The colour the current theme gives the attribute; the name the dialogs call it by. */
    public static int getAttrColor(@AttrRes int attr) {
        return resolveAttr(attr);
    }

    public static int getColor(@ColorRes int colorRes) {
        // This uses the application context, so theme-dependent colour selectors resolve against
        // the app theme, not an activity's.
        return ContextCompat.getColor(AppGlobals.getAppContext(), colorRes);
    }


    /***
     * 修改Drawable的颜色
     * */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int normalRes, @ColorRes int color) {
        // 获取默认的drawable
        Drawable normalDrawable = ContextCompat.getDrawable(context, normalRes);

        // 获取mutate，该方法可以避免修改原始的drawable
        Drawable tintedDrawable = DrawableCompat.wrap(normalDrawable).mutate();

        // 设置该颜色
        DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(context, color));

        // Return the wrapped drawable, not normalDrawable, since the tint was set only on the
        // wrapper.
        return tintedDrawable;
    }
}
