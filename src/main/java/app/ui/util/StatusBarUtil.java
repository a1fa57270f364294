/*
 * Helpers for drawing content under a transparent status bar: reading the bar's height, making it
 * transparent, adding a placeholder view of that height, and forcing light status-bar icons.
 * Vendor-specific flags are reached by reflection, and any failure there is ignored, so on other
 * devices those steps do nothing.
 */
package app.ui.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanlelia.commonlib.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏\导航栏 辅助类
 */
public class StatusBarUtil {

  public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
  public static final int translucentViewId = R.id.statusbarutil_translucent_view;

  /**
   * 获取当前所在窗口显示的屏幕高度状态栏高度
   *
   * @param context 上下文
   * @return 状态栏高度
   */
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the framework dimen by name and reads its pixel size from this context's resources;
    // an id of 0 would make getDimensionPixelSize throw.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    result = context.getResources().getDimensionPixelSize(resourceId);
    return result;
  }

  @TargetApi(23)
  public static void setStatusBarDarkMode(Activity activity) {

    //如果是小米的系统，修改icon的颜色
    Class<? extends Window> clazz = activity.getWindow().getClass();
    try {
      Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      // The flag constant is static, so the argument passed to getInt is ignored.
      int darkModeFlag = field.getInt(layoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
      // 清除深色图标标志
      extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
    } catch (Exception e) {
    }

    // 魅族系统，清除深色图标标志
    try {
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      // Clears only the dark-icon bit, e.g. flags 0b110 with bit 0b010 become 0b100, and leaves
      // the other vendor flags untouched.
      value &= ~bit;
      meizuFlags.setInt(lp, value);
      // Re-applying the params makes the window pick up the changed flags.
      activity.getWindow().setAttributes(lp);
    } catch (Exception e) {

    }


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Setting this single flag replaces the whole visibility value, which also clears
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so icons turn light here too while content may extend
      // under the bar.
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  /**
   * 使状态栏透明
   */
  public static void setTranslucentStatus(Activity activity) {
    Window window = activity.getWindow();
    // setStatusBarColor has no effect without this flag, and the translucent-status flag is
    // cleared for the same reason.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    window.setStatusBarColor(Color.TRANSPARENT);

    ViewGroup mContentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
    int count = mContentView.getChildCount();

    // Only direct ViewGroup children get fitsSystemWindows, so they pad their content below the
    // status bar; plain Views are left alone.
    for (int i = 0; i < count; i++) {
      View childView = mContentView.getChildAt(i);
      if (childView instanceof ViewGroup) {
        childView.setFitsSystemWindows(true);
        ((ViewGroup) childView).setClipToPadding(true);
      }
    }
  }

  public static void setTranslucentView(Activity activity, View fitSystemWindowsView) {
    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    int uiOptions =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    ViewGroup contentView = activity.findViewById(android.R.id.content);
    // Reusing an existing view by its id keeps repeated calls from stacking extra placeholders.
    View statusBarView = contentView.findViewById(translucentViewId);
    if (statusBarView != null) {
      if (statusBarView.getVisibility() == View.GONE) {
        statusBarView.setVisibility(View.VISIBLE);
      }
      statusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
    } else {
      statusBarView = new View(activity);
      // The placeholder is as tall as the status bar and fully transparent, reserving space
      // beneath the bar.
      ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              getStatusBarHeight(activity));
      statusBarView.setLayoutParams(params);
      statusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
      statusBarView.setId(translucentViewId);
      contentView.addView(statusBarView);
    }
  }
}
