/*
 * Stateless static facade over blankj UtilCode, so screens call one app class instead of the
 * library. Every method except isEmpty forwards its arguments unchanged and returns the library's
 * result; isEmpty is the only logic of its own. None of the methods take a context, because
 * UtilCode supplies the application object itself.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's small static helpers over blankj UtilCode: empty checks, string resources, dp to
 * pixels, screen size, the application and its version, network state, bitmaps, fragment swaps
 * and the activity stack.
 */
public final class StringUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private StringUtils() {
    }

    /** True for null or empty text. */
    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as content here: " " is not empty.
        return text == null || text.length() == 0;
    }

    /** The text of a string resource. */
    public static String getString(int resId) {
        // Fully qualified because this class shares the simple name StringUtils with the UtilCode
        // class.
        return com.blankj.utilcode.util.StringUtils.getString(resId);
    }

    /** The string resource with its format arguments filled in. */
    public static String formatString(int resId, Object... args) {
        return com.blankj.utilcode.util.StringUtils.getString(resId, args);
    }

    /** Density-independent pixels to pixels of this screen. */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** Density-independent pixels to pixels; same as {@link #dp2px}. */
    public static int dpToPx(float dp) {
        // Same result as dp2px: 2dp on a density 3 screen gives 6.
        return SizeUtils.dp2px(dp);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /** Screen height in pixels. */
    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /** The application. */
    public static Application getApp() {
        return Utils.getApp();
    }

    /** The app's version name. */
    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** True while a network connection is up. */
    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    /** The bitmap of a drawable resource. */
    public static Bitmap getBitmap(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    /** The bitmap scaled to the given width and height. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return ImageUtils.scale(bitmap, width, height);
    }

    /** Puts the fragment into the container in place of the one shown there. */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // commitAllowingStateLoss lets the swap go ahead after the activity has saved its state,
        // at the cost that the swap may be missing if that saved state is restored. The commit
        // runs asynchronously, not at once.
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** True when an activity of the class is in the app's activity stack. */
    public static boolean isActivityExists(Class<? extends Activity> activityClass) {
        // Matches by class, so any instance of activityClass in the stack gives true.
        return ActivityUtils.isActivityExistsInStack(activityClass);
    }
}
