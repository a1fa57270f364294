/*
 * Collects the static helpers shared by the app's screens and its one-tap login pages. Almost
 * every method is stateless. Each one either computes a result from its arguments or forwards to
 * QMUI, blankj UtilCode, MagicIndicator or the WeChat open SDK. Many are aliases that return
 * exactly what another method returns, so different callers get identical text and colours. The
 * only shared state is loadingDialog: showLoading sets it and hideLoading clears it, and since it
 * holds at most one dialog, a new showLoading closes the previous one. The network and file
 * helpers run synchronously on the calling thread.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.network.http.exception.RetrofitException$ResponeThrowable;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;

import app.base.main.ui.mine.bean.MenuItem;
import app.login.ui.LoginCallback;
import app.util.ToastUtil;
import retrofit2.HttpException;

/**
 * The app's shared static helpers: text formatting of prices, amounts, counts and ages; theme
 * attributes and resources; the fixed data of the mine screens (tags, occupations, feelings, gift
 * icons, menu); the loading dialog; error parsing; and the small file, network and view helpers
 * the screens and the one-tap login pages call.
 */
public final class FormatUtil {

    /** Error codes of {@link #parseException}; 1002 makes the MVVM bases show the network error page. */
    public static final int ERROR_UNKNOWN = 1000;
    /**
     * Failures wrapped in ServerException keep the server's own code instead, so callers may see
     * values outside these constants.
     */
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_HTTP = 1003;
    public static final int ERROR_SSL = 1005;
    public static final int ERROR_TIMEOUT = 1006;

    private static final String TAG = "FormatUtil";

    /** The one loading dialog on screen, shared by showLoading, hideLoading and dismissLoading. */
    private static QMUITipDialog loadingDialog;

    private FormatUtil() {
    }

    // ---- numbers and text ----

    /**
     * Plain text of an amount with at most two decimals and no trailing zeros: 12.50 gives "12.5",
     * 30.00 gives "30". A null amount reads "0", so balances not yet loaded show zero.
     */
    public static String formatAmount(BigDecimal amount) {
        // Null is answered before any arithmetic, which would otherwise throw
        // NullPointerException.
        if (amount == null) {
            return "0";
        }
        // Rounds half up to two places, then drops trailing zeros. For example, 12.345 gives
        // 12.35, and 30.00 becomes 3E+1, which toPlainString prints as 30.
        BigDecimal scaled = amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Zero is answered with the literal, so any zero result, such as -0.004 rounding to 0.00,
        // reads "0" however its scale would print.
        return scaled.signum() == 0 ? "0" : scaled.toPlainString();
    }

    /** A price as shown beside a coin name; same text as {@link #formatAmount}. */
    public static String formatPrice(BigDecimal price) {
        // The aliases below share this rounding, so prices, balances and hints all show the same
        // text for the same value.
        return formatAmount(price);
    }

    /** A balance in the unlock hints; same text as {@link #formatAmount}. */
    public static String formatMoney(BigDecimal money) {
        return formatAmount(money);
    }

    /** A balance in the video unlock hints; same text as {@link #formatAmount}. */
    public static String formatNum(BigDecimal num) {
        return formatAmount(num);
    }

    /**
     * Short text of a count: below 10000 as is, from 10000 in units of ten thousand with one
     * decimal ("12345" gives "1.2w"). Text that is no number is returned unchanged. With
     * blankZero a zero count gives an empty text.
     */
    public static String formatCount(String count, boolean blankZero) {
        long value;
        try {
            // trim accepts padded server text. A null count makes trim throw, the catch then
            // returns count, and so null comes back as null.
            value = Long.parseLong(count.trim());
        } catch (Exception e) {
            return count;
        }
        // Checked before the range test, so zero with blankZero gives "" rather than "0".
        if (value == 0 && blankZero) {
            return "";
        }
        // Negative counts also land here and print in full, e.g. -20000.
        if (value < 10000) {
            return String.valueOf(value);
        }
        // DOWN truncates instead of rounding: 12345 gives 1.2 and 19999 gives 1.9, so the short
        // text never exceeds the real count.
        BigDecimal wan = new BigDecimal(value).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        // Drops a zero decimal: 10000 gives 1.0, printed as "1w".
        return wan.stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * Age text ("25岁") of a birthday such as "1995-06-20" or "1995-06-20 00:00:00"; an empty text
     * when the birthday is missing or unreadable.
     */
    public static String formatBirthday(String birthday) {
        // -1 is the only failure value of ageOf and maps to empty text.
        int age = ageOf(birthday);
        return age < 0 ? "" : age + "岁";
    }

    /** Age text of a birthday in the list rows and the profile header; see {@link #formatBirthday}. */
    public static String formatDate(String birthday) {
        return formatBirthday(birthday);
    }

    /** Age text of a birthday in the user search rows; see {@link #formatBirthday}. */
    public static String formatAge(String birthday) {
        return formatBirthday(birthday);
    }

    /** Full years from the birthday to today, or -1 when the date cannot be read. */
    private static int ageOf(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return -1;
        }
        Date date;
        try {
            // Only the part before the first space is parsed, so a time suffix is ignored. A new
            // formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe. It
            // is lenient by default, so an out-of-range month or day rolls over into a later date
            // instead of failing.
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday.trim().split(" ")[0]);
        } catch (ParseException e) {
            return -1;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        // Year difference first, then one less if this year's birthday day has not yet come. For
        // example, 30 years apart, born on day 200 and today on day 150, gives 29.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        // A birthday in the future would give a negative age; it shows as 0岁 instead.
        return Math.max(age, 0);
    }

    /** A new list of the given texts, which the adapter may change. */
    public static List<String> listOf(String... items) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and would throw on add or
        // remove.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The item at index, as the caller's list type. */
    public static <T> T getItemAt(List<T> list, int index) {
        // Throws IndexOutOfBoundsException outside 0..size-1; no bound is checked here.
        return list.get(index);
    }

    /** Base64 (no line breaks) of the UTF-8 text: the form in which the login token is handed on. */
    public static String encode(String text) {
        // NO_WRAP keeps the value on one line, without a newline every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The UTF-8 text of a Base64 value, the form in which the install cache stores its values;
     * throws IllegalArgumentException when the value is no Base64.
     */
    public static String format(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    // ---- resources and theme attributes ----

    /** The text of a string resource, read from the application context. */
    public static String getString(int resId) {
        // The application context carries no activity theme, so this suits plain resources only,
        // not theme attributes.
        return Utils.getApp().getString(resId);
    }

    /** The text of a string resource; same as {@link #getString}. */
    public static String getStringRes(int resId) {
        return getString(resId);
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int getColor(Context context, int attrId) {
        // Resolves the attribute in the theme of the given context, so an activity and the
        // application may give different colours for the same attribute.
        return QMUIResHelper.getAttrColor(context, attrId);
    }

    /** The colour of a theme attribute, passed to an indicator or a title view. */
    public static int getColorArray(Context context, int attrId) {
        return getColor(context, attrId);
    }

    /** The colour of a theme attribute, for the circle tabs. */
    public static int resolveColorAttr(Context context, int attrId) {
        return getColor(context, attrId);
    }

    /** The colour of a theme attribute, for the title bar texts. */
    public static int getAttrColor(Context context, int attrId) {
        return getColor(context, attrId);
    }

    /** The colour of a theme attribute in the application context's theme. */
    public static int getContextAttrColor(Context context, int attrId) {
        // Whatever the name says, this resolves against the context passed in, exactly as getColor
        // does.
        return getColor(context, attrId);
    }

    /** The colour a theme attribute resolves to in the given theme. */
    public static int getThemeAttrColor(Resources.Theme theme, int attrId) {
        return QMUIResHelper.getAttrColor(theme, attrId);
    }

    /** The pixel size of a dimension theme attribute. */
    public static int getAttrDimen(Context context, int attrId) {
        return QMUIResHelper.getAttrDimen(context, attrId);
    }

    /** The drawable of a theme attribute in the given theme, or null when it has none. */
    public static Drawable getAttrDrawable(Context context, Resources.Theme theme, int attrId) {
        return QMUIResHelper.getAttrDrawable(context, theme, attrId);
    }

    /** The colour between start (fraction 0) and end (fraction 1), channel by channel. */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        // Splits each colour into its alpha, red, green and blue bytes by shifting and masking.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;
        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;
        // Each channel moves by fraction of its distance, truncated toward zero by the int cast.
        // Halfway from 0xFF000000 to 0xFFFFFFFF gives 127 per colour channel, so 0xFF7F7F7F.
        // Within 0..1 every channel stays in 0..255; beyond that range a channel can spill into
        // the bits of its neighbour.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }

    // ---- fixed data of the mine and gift screens ----

    /** First tag group of the tag editor: character. */
    public static ArrayList<String> getFirstTags() {
        // A new list on every call, so an editor may change its copy without affecting other
        // screens.
        return new ArrayList<>(Arrays.asList("阳光", "开朗", "温柔", "幽默", "安静", "文艺", "可爱", "高冷"));
    }

    /** Second tag group of the tag editor: interests. */
    public static ArrayList<String> getSecondTags() {
        return new ArrayList<>(Arrays.asList("旅行", "美食", "电影", "音乐", "摄影", "健身", "游戏", "读书"));
    }

    /** Third tag group of the tag editor (shown in its fourth layout): looks and style. */
    public static ArrayList<String> getFourthTags() {
        return new ArrayList<>(Arrays.asList("萌妹", "御姐", "大叔", "型男", "学生", "白领", "二次元", "运动达人"));
    }

    /** The first tag group, for the chosen-tags area; see {@link #getFirstTags}. */
    public static ArrayList<String> getFirstTagList() {
        return getFirstTags();
    }

    /** The second tag group, for the chosen-tags area; see {@link #getSecondTags}. */
    public static ArrayList<String> getSecondTagList() {
        return getSecondTags();
    }

    /** The third tag group, held by the fourth layout; see {@link #getFourthTags}. */
    public static ArrayList<String> getThirdTagList() {
        // Returns the same group as getFourthTags, not a separate third list.
        return getFourthTags();
    }

    /**
     * Occupation names by code 0, 1, 2 …, in code order. The profile editor saves the index of the
     * picked name, and the pages look the name up by the user's Integer code. Raw, so that the
     * Java page (HashMap of String) and the Kotlin editor (Integer keys) both take it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap getOccupationMap() {
        // The position in this array is the occupation code: code 3 gives 教育, and code 10 gives
        // 其他.
        String[] names = {"学生", "IT/互联网", "金融", "教育", "医疗", "文化/传媒", "服务业", "制造业", "公务员", "自由职业", "其他"};
        // LinkedHashMap keeps code order when the values are listed. Keys are Integer, so a lookup
        // with a String or Long key finds nothing.
        HashMap map = new LinkedHashMap();
        for (int i = 0; i < names.length; i++) {
            map.put(i, names[i]);
        }
        return map;
    }

    /** Name of a feeling code as the profile editor saves it: 1 单身, 2 热恋中, 3 已婚, 4 保密; else "". */
    public static String getFeelingText(Integer feeling) {
        // Must come before the switch, which unboxes feeling and would throw NullPointerException
        // on null.
        if (feeling == null) {
            return "";
        }
        switch (feeling) {
            case 1:
                return getString(R.string.mine_info_feeling_ds);
            case 2:
                return getString(R.string.mine_info_feeling_rl);
            case 3:
                return getString(R.string.mine_info_feeling_yh);
            case 4:
                return getString(R.string.mine_info_feeling_bm);
            default:
                return "";
        }
    }

    /** Name of a feeling code for the profile editor; see {@link #getFeelingText}. */
    public static CharSequence getFeelingName(int feeling) {
        // The int is boxed here, so this path never reaches the null case.
        return getFeelingText(feeling);
    }

    /** The sex name of a string resource, compared by the editor with the picked item. */
    public static String getSexName(int resId) {
        return getString(resId);
    }

    /**
     * Local gift icon by gift id (1 to 10 from the server's gift list), ordered by value: rose,
     * lollipop, balloon, cake, makeup, ring, car, airplane, yacht, rocket.
     */
    public static Map<Integer, Integer> getGiftIcons() {
        // A new map per call; ids outside 1..10 are absent, so get returns null for them.
        Map<Integer, Integer> icons = new HashMap<>();
        icons.put(1, R.drawable.zone_ic_gift_rose);
        icons.put(2, R.drawable.zone_ic_gift_lollipop);
        icons.put(3, R.drawable.zone_ic_gift_balloon);
        icons.put(4, R.drawable.zone_ic_gift_cake);
        icons.put(5, R.drawable.zone_ic_gift_makeup);
        icons.put(6, R.drawable.zone_ic_gift_ring);
        icons.put(7, R.drawable.zone_ic_gift_car);
        icons.put(8, R.drawable.zone_ic_gift_airplane);
        icons.put(9, R.drawable.zone_ic_gift_yacht);
        icons.put(10, R.drawable.zone_ic_gift_rocket);
        return icons;
    }

    /** Gift icons by gift id for the profile gift row; see {@link #getGiftIcons}. */
    public static Map<Integer, Integer> getGiftImages() {
        return getGiftIcons();
    }

    /** Gift icons by gift id for the gift sheet; see {@link #getGiftIcons}. */
    public static Map<Integer, Integer> newIntegerMap() {
        return getGiftIcons();
    }

    /**
     * The mine screen's menu in grid order; MineFragment opens a page by each item's type
     * (0 wallet, 1 collection, 2 bought, 4 share, 5 tasks, 6 help, 7 settings, 8 invite).
     */
    public static ObservableArrayList<MenuItem> getMineMenuList() {
        // ObservableArrayList lets a bound grid react to later changes of the list.
        ObservableArrayList<MenuItem> items = new ObservableArrayList<>();
        // Type 3 is unused, and grid order differs from type order: invite (8) sits before help
        // (6), so pages must be matched by type, never by position.
        items.add(new MenuItem(0, R.drawable.icon_mine_wallet, "我的钱包"));
        items.add(new MenuItem(1, R.drawable.icon_mine_collect, "我的收藏"));
        items.add(new MenuItem(2, R.drawable.icon_mine_shopcart, "我的已购"));
        items.add(new MenuItem(4, R.drawable.icon_mine_share, "分享好友"));
        items.add(new MenuItem(5, R.drawable.icon_task, "任务中心"));
        items.add(new MenuItem(8, R.drawable.ic_mine_ic_invite, "邀请好友"));
        items.add(new MenuItem(6, R.drawable.icon_mine_help, "使用说明"));
        items.add(new MenuItem(7, R.drawable.icon_mine_setting, "设置"));
        return items;
    }

    // ---- magic indicator ----

    /** Keeps the indicator in step with the pager's scrolling and selection. */
    public static void bindIndicator(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /** Keeps the indicator in step with the pager; same as {@link #bindIndicator}. */
    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /** Keeps the indicator in step with a ViewPager2's scrolling and selection. */
    public static void bindViewPager2(final MagicIndicator indicator, ViewPager2 viewPager) {
        // ViewPagerHelper binds only the classic ViewPager, so the three ViewPager2 events are
        // forwarded by hand. Each call registers one more callback, so binding the same pair twice
        // delivers every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    // ---- loading dialog ----

    /** Shows the loading dialog with the please-wait text. */
    public static void showLoading(Context context) {
        showLoading(context, getString(R.string.common_text_please_wait));
    }

    /**
     * Shows the loading dialog with the text, replacing one still on screen. Nothing is shown
     * when the context is no running activity, since a dialog needs an activity window.
     */
    public static void showLoading(Context context, String text) {
        // Closes any earlier dialog first. The field tracks only one dialog, so without this the
        // old one would stay on screen with nothing left to close it.
        hideLoading();
        // A dialog needs a live activity window. For any other context, or a finishing activity,
        // the method ends with no dialog and the field stays null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The dialog is kept in the field so that hideLoading can find and close it later.
        loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    /** Closes the loading dialog if one is showing. */
    public static void hideLoading() {
        // The field is cleared first, so it is null on every path out of this method, including
        // when the dialog was no longer showing.
        QMUITipDialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // Dismissing over a destroyed activity's window can throw, so in that case the reference
        // is just dropped. A dialog whose context is not an Activity is always dismissed.
        if (activity == null || !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /** Closes the loading dialog; same as {@link #hideLoading}. */
    public static void dismissLoading() {
        hideLoading();
    }

    // ---- errors and logs ----

    /**
     * Sorts a request failure into a code and a message: server errors keep theirs, otherwise
     * HTTP 1003, parse 1001, no connection or unknown host 1002, SSL 1005, timeout 1006, else 1000.
     */
    public static RetrofitException$ResponeThrowable parseException(Throwable throwable) {
        // The first matching type fixes the code, starting with ServerException. For example, a
        // ConnectException gets 1002 and the network-failure text.
        RetrofitException$ResponeThrowable result;
        if (throwable instanceof ServerException) {
            // Keeps the server's code and message. The message may be null, in which case
            // handleError shows no toast.
            result = new RetrofitException$ResponeThrowable(throwable, ((ServerException) throwable).code);
            result.message = throwable.getMessage();
        } else if (throwable instanceof HttpException) {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_HTTP);
            result.message = "网络错误";
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_PARSE);
            result.message = "解析错误";
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_NETWORK);
            result.message = "网络连接失败，请检查网络";
        } else if (throwable instanceof SSLException) {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_SSL);
            result.message = "证书验证失败";
        } else if (throwable instanceof SocketTimeoutException) {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_TIMEOUT);
            result.message = "连接超时";
        } else {
            result = new RetrofitException$ResponeThrowable(throwable, ERROR_UNKNOWN);
            result.message = "未知错误";
        }
        return result;
    }

    /** Logs a request failure and toasts its message from {@link #parseException}. */
    public static void handleError(Activity activity, Throwable throwable) {
        // Logged with the stack trace before any toast.
        Log.e(TAG, "request failed", throwable);
        RetrofitException$ResponeThrowable error = parseException(throwable);
        // Only the server branch can leave the message empty; every other branch sets a fixed
        // text.
        if (!TextUtils.isEmpty(error.message)) {
            ToastUtil.show(error.message);
        }
    }

    /** Debug log of the one-tap login pages. */
    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /** Error log of the one-tap login pages. */
    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** Notes in the log that the profile video has started playing. */
    public static void onVideoStarted() {
        Log.d(TAG, "video started");
    }

    // ---- files ----

    /** Closes the source; a failure to close is added to the pending failure instead of hiding it. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no pending failure, a close error is only logged and the caller carries on.
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Log.w(TAG, "close failed", e);
            }
        } else {
            // With a pending failure, even an Error from close is attached to it as suppressed, so
            // the original failure stays the primary one.
            try {
                closeable.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /** Deletes the directory and all it holds; true when nothing of it is left. */
    public static boolean deleteDir(File dir) {
        // A directory that is already gone counts as success, so deleting twice gives true both
        // times.
        if (dir == null || !dir.exists()) {
            return true;
        }
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion there.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Child results are not checked. If any child is left, the final delete of the
                // non-empty directory returns false.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Size of the internal and external caches as text: "0K" below one kilobyte, else KB, MB, GB
     * or TB with two decimals.
     */
    public static String getCacheSize(Context context) {
        // The external cache directory can be null when shared storage is unavailable; sizeOf
        // counts null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Binary units of 1024 per step. For example, 512 bytes give "0K", and 1536 bytes give 1.5
        // KB, printed "1.50KB" because setScale keeps both decimals.
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * Size in bytes of one file, or of everything under a directory; a null or missing file counts
     * as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Sums the files recursively; directories themselves add no size.
                size += sizeOf(child);
            }
        }
        return size;
    }

    // ---- views and windows ----

    /** Pixels to density-independent pixels of the context's screen. */
    public static float convertSize(Context context, int px) {
        // Divides by the screen density: 300 px on a density 3 screen gives 100.0.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Sets the view's left margin to the given dp, so the login page can centre it. */
    public static void setHorizontalOffset(View view, int dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable params are changed; with any other params type the view is left as
        // it is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin =
                    Math.round(dp * view.getResources().getDisplayMetrics().density);
            // Set again so the new margin triggers a layout pass. For example, 16 dp at density
            // 2.75 gives a margin of 44 px.
            view.setLayoutParams(params);
        }
    }

    /** Hides the status bar so the activity's video fills the screen. */
    public static void setFullScreen(Activity activity) {
        // Both the window flag and the decor-view flags are set; LAYOUT_FULLSCREEN and
        // LAYOUT_STABLE let content lay out under the hidden bar without jumping.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** A QMUI popup of the given width, which the caller fills and shows. */
    public static QMUIPopup createPopupBuilder(Context context, int width) {
        return QMUIPopups.popup(context, width);
    }

    /** True while the reference still holds its object. */
    public static boolean isValid(Reference<?> reference) {
        // False for a null reference, and also for one whose object has been collected.
        return reference != null && reference.get() != null;
    }

    // ---- network and WeChat ----

    /** Requests the URL on the default network; see {@link #requestUrlOnNetwork}. */
    public static void requestUrl(String url, LoginCallback callback, Network network) {
        // Passes network through unchanged; with null the request uses the process default route.
        requestUrlOnNetwork(url, callback, network);
    }

    /**
     * GETs the URL, on the given network when there is one, and hands the body to
     * callback.onMessage on HTTP 200; any other answer or failure goes to callback.onStatus with
     * the HTTP code (or -1) and a message.
     */
    public static void requestUrlOnNetwork(String url, LoginCallback callback, Network network) {
        HttpURLConnection connection = null;
        // Blocks the calling thread until an answer arrives or a 10-second connect or read timeout
        // expires. On the main thread Android throws NetworkOnMainThreadException, which the catch
        // reports as status -1.
        try {
            URL target = new URL(url);
            // Network.openConnection sends the request over that particular network, for example
            // mobile data while Wi-Fi is also up; null falls back to the default route.
            connection = (HttpURLConnection) (network != null ? network.openConnection(target) : target.openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            // Every code other than 200, including other 2xx codes, is reported to onStatus as a
            // failure with that code.
            if (code != HttpURLConnection.HTTP_OK) {
                if (callback != null) {
                    callback.onStatus(code, "request failed, http code " + code);
                }
                return;
            }
            // The whole body is held in memory before the callback sees it.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // try-with-resources closes the stream even when reading fails.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (callback != null) {
                // Decoded as UTF-8, whatever charset the response declares.
                callback.onMessage(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            logError("request url failed: " + e);
            if (callback != null) {
                // -1 marks failures that have no HTTP code, such as a malformed URL or a timeout.
                callback.onStatus(-1, e.toString());
            }
        } finally {
            // Runs on every path, including the early return for a non-200 code.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * True when the package is installed; for WeChat ("com.tencent.mm") the open SDK's check is
     * used, which also verifies WeChat's signature when checkSignature is set.
     */
    public static boolean validateAppSignature(Context context, String packageName, boolean checkSignature) {
        if ("com.tencent.mm".equals(packageName)) {
            // The app id passed is null; checkSignature goes unchanged to the SDK's installed
            // check.
            return WXAPIFactory.createWXAPI(context, null, checkSignature).isWXAppInstalled();
        }
        try {
            // Flags 0 ask for basic info only; all that matters is whether the call succeeds.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the request bundle to the WeChat entry activity named in args. */
    public static void sendMessage(Context context, MMessageActV2.Args args) {
        MMessageActV2.send(context, args);
    }
}
