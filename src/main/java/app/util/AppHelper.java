/*
 * Groups static helpers used across the app. ROM and notch detection read system properties or
 * vendor classes through reflection. The network helpers join the device's non-loopback IPv4 or
 * IPv6 addresses into comma-separated strings, and the QR-matrix helpers scan byte arrays for set
 * modules and score runs. The account helpers rebuild the current user from JSON kept in shared
 * preferences, and isVip and buildPriceHint both depend on that lookup on every call. Two statics
 * are shared: appContext, and a lazily built video proxy cache server that getDownloader returns.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;

import app.model.FlagState;
import zone.common.ChannelListType;
import app.channel.RefererHeaders;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.bean.MsVipInfoDO;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class AppHelper {

    /**
     * Held in a static field so it outlives any single screen; the lint warning about a static
     * context is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    //华为emui
    public static boolean isEmui() {

        // A non-empty value of this property counts as that ROM; the empty default covers both an
        // absent property and a failed reflective read.
        String emuiVersion = getSystemProperty("ro.build.version.emui", "");
        return !TextUtils.isEmpty(emuiVersion);
    }

    //华为emui3
    public static boolean isEmui3() {
        // Matches the underscore forms for 3.0 and 3.1 or the exact string "EmotionUI 3"; when
        // isEmui is false the value stays empty, so every check fails.
        String emuiVersion = "";
        emuiVersion = isEmui() ? getSystemProperty("ro.build.version.emui", "") : "";
        if (emuiVersion.contains("EmotionUI_3.0")) {
            return true;
        }
        emuiVersion = isEmui() ? getSystemProperty("ro.build.version.emui", "") : "";
        return "EmotionUI 3".equals(emuiVersion) || emuiVersion.contains("EmotionUI_3.1");
    }

    //魅族flyme4版本
    public static boolean isFlyme4() {
        String userId = "";
        // Only display ids containing "flyme" in any case are parsed; any other id leaves userId
        // empty and the method returns false.
        if (getSystemProperty("ro.build.display.id", "").toLowerCase().contains("flyme")) {
            userId = getSystemProperty("ro.build.display.id", "");
        }
        boolean flyme4 = false;
        if (!userId.isEmpty()) {
            try {
                // The major version digit is read at index 9 when the id contains "os", else at
                // index 6; for example "Flyme OS 4.5" gives substring(9, 10) = "4", and 4 ≥ 4
                // gives true.
                int start = userId.toLowerCase().contains("os") ? 9 : 6;
                int version = Integer.valueOf(userId.substring(start, start + 1));
                if (version >= 4) {
                    flyme4 = true;
                }
            } catch (NumberFormatException e) {
                // A non-digit at the expected position reports false rather than throwing.
                return false;
            }
        }
        return flyme4;
    }

    public static boolean isMiui() {
        // As with isEmui, an empty result means either no such property or a failed lookup.
        String miuiRomVersion = getSystemProperty("ro.miui.ui.version.name", "");
        return !TextUtils.isEmpty(miuiRomVersion);
    }

    public static boolean isMiuiV6() {
        String userId = isMiui() ? getSystemProperty("ro.miui.ui.version.name", "") : "";
        boolean miuiV6 = false;
        if (!userId.isEmpty()) {
            try {
                // The name is read as one leading character followed by digits, e.g. "V12" gives
                // substring(1) = "12", and 12 ≥ 6 gives true; anything non-numeric after the first
                // character returns false.
                int version = Integer.valueOf(userId.substring(1));
                if (version >= 6) {
                    miuiV6 = true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return miuiV6;
    }


    /**
     * True when no byte in [start, end) equals 1. Both bounds are clamped to the array, so a
     * negative start or an end past the length does not throw, and an empty range gives true; e.g.
     * {0, 0, 1} with start -2 and end 10 scans indexes 0 to 2 and returns false.
     */
    public static boolean isSegmentClear(byte[] array, int start, int end) {
        start = Math.max(start, 0);
        end = Math.min(end, array.length);
        for (int i = start; i < end; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test down one column: the row range is clamped to the row count, but column is not
     * clamped, so it must be a valid index in every row scanned.
     */
    public static boolean isColumnClear(byte[][] array, int column, int start, int end) {
        start = Math.max(start, 0);
        end = Math.min(end, array.length);
        for (int i = start; i < end; i++) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param size       线程池的大小
     * @param threadName 线程的名字
     */
    public static ThreadPoolExecutor createThreadPool(int size, String threadName) {
        // The no-argument LinkedBlockingQueue has no practical capacity limit, so submitted tasks
        // wait in the queue instead of being rejected.
        return createThreadPoolWithQueue(size, new LinkedBlockingQueue<Runnable>(), threadName);
    }

    public static ThreadPoolExecutor createThreadPoolWithQueue(int size, LinkedBlockingQueue<Runnable> taskQueue,
                                                               String threadName) {
        // Core threads also end after 15 idle seconds, so an idle pool can shrink to zero threads.
        return FileDownloadExecutors.newDefaultThreadPool(size, taskQueue, threadName);
    }

    /**
     * Applies one change event to the adapter's items and then redraws the whole list. pageNum
     * selects which field changes, and the event's other fields carry the new values. Any pageNum
     * not handled below leaves the adapter untouched. The ids compared with equals must be
     * non-null on the item side.
     */
    public static void updateAdapterByEvent(FlagState eventArm, ZoneVItemZoneAdapter adapter) {
        // Updates the star flag and star count; the break stops at the first post whose id equals
        // targetId.
        if (eventArm.pageNum == 0) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.post != null && dto.post.id.equals(eventArm.targetId)) {
                    dto.star = eventArm.enabled;
                    dto.post.starCount = eventArm.status;
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventArm.pageNum == 1) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.post != null && dto.post.id.equals(eventArm.targetId)) {
                    dto.post.commentCount = eventArm.status;
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventArm.pageNum == 2) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.user != null && dto.user.id.equals(eventArm.userId)) {
                    dto.follow = eventArm.hasMore;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventArm.pageNum == 4) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.post != null && dto.post.id.equals(eventArm.targetId)) {
                    dto.collect = eventArm.visible;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventArm.pageNum == 5) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.user != null && dto.user.id.equals(eventArm.userId)) {
                    dto.black = eventArm.selected;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (eventArm.pageNum == 6) {
            for (MsPostDTO dto : adapter.items) {
                if (dto.post != null && dto.post.id.equals(eventArm.targetId)) {
                    dto.buy = eventArm.checked;
                    dto.vipCanFreeBrowse = eventArm.pinned;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The badge is shown only when enable is 1. vipType VIP_1 to VIP_4 picks the drawable, while
     * any other type keeps the current background but still makes the view visible. vipType must
     * be non-null, because a switch on a null String throws.
     */
    public static void setVipBadge(MsVipInfoDO vipInfo, ImageView imageView) {
        if (vipInfo.enable == 1) {
            switch (vipInfo.vipType) {
                case "VIP_1":
                    imageView.setBackgroundResource(R.drawable.vip_1);
                    break;
                case "VIP_2":
                    imageView.setBackgroundResource(R.drawable.vip_2);
                    break;
                case "VIP_3":
                    imageView.setBackgroundResource(R.drawable.vip_3);
                    break;
                case "VIP_4":
                    imageView.setBackgroundResource(R.drawable.vip_4);
                    break;
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a 17-digit local-time stamp down to milliseconds. A new formatter is made on each
     * call, so calls from different threads never share one SimpleDateFormat.
     */
    public static String getTimeStamp() {
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String newFileName = dateFormat.format(now);
        return newFileName;
    }

    /**
     * @param useIPv4 为true时跳过名称包含wlan的网卡
     */
    public static String getLocalIpv4Address(boolean useIPv4) {
        // Only non-loopback Inet4Address values are collected; useIPv4 only adds the skipping of
        // interfaces whose name contains "wlan".
        String ipString = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
                 networkInterfaceEnumeration.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                     enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (useIPv4 && networkInterface.getName().toLowerCase().contains("wlan")) {
                        //跳过名称包含wlan的网卡

                    } else {
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            stringBuilder.append(inetAddress.getHostAddress());
                            stringBuilder.append(",");
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
            ipString = "IPV4 ip：" + stringBuilder;
            return stringBuilder.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 获取本地ipv6地址
     */
    public static String getLocalIpv6Address(boolean isUseWlan, boolean onlyGetChinaIpv6) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
                 networkInterfaceEnumeration.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                // When isUseWlan is true, whole interfaces whose name contains "wlan" are skipped
                // before their addresses are read.
                if (isUseWlan && networkInterface.getName().toLowerCase().contains("wlan")) {
                    //跳过名称包含wlan的网卡
                    continue;
                }
                for (Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                     enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();

                    // Loopback and link-local (fe80::/10) addresses are left out, so only
                    // addresses usable beyond the local link remain.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet6Address &&
                            !inetAddress.isLinkLocalAddress()) {
                        String ipv6 = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ipv6)) {
                            if (onlyGetChinaIpv6) {
                                // The prefix is matched on the address text, so only addresses
                                // whose written form starts exactly with it are kept.
                                if (ipv6.startsWith("2409:89")) {
                                    //只添加2409:89开头的
                                    stringBuilder.append(ipv6);
                                    stringBuilder.append(",");
                                }
                            } else {
                                stringBuilder.append(ipv6);
                                stringBuilder.append(",");
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
            return stringBuilder.toString();
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Runs the command directly with no shell, so each array element is one argument. Only stdout
     * is read. Lines are concatenated with no separator, because readLine strips the terminators,
     * so "a\nb" comes back as "ab". On an exception, whatever was read so far is returned.
     */
    public static String execCommand(String[] command) {
        StringBuilder sb = new StringBuilder();
        ProcessBuilder pb = new ProcessBuilder(command);
        Process process = null;
        try {
            process = pb.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            process.getInputStream().close();
            // The process is destroyed once stdout reaches end of stream; its exit code is not
            // read.
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 获取系统属性
     */
    public static String getSystemProperty(String propName, String defaultValue) {

        // SystemProperties is a hidden platform class, so it is reached through reflection. The
        // static get is invoked with the class object as receiver, which Java ignores for static
        // methods. get itself returns defaultValue for an unset property.
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            String value = (String) method.invoke(spClz, propName, defaultValue);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A reflective failure also returns defaultValue, so callers cannot tell a missing
        // property from a failed lookup.
        return defaultValue;
    }

    public static boolean isPositive(int i) {
        return i > 0;
    }

    public static boolean isNegative(int i) {
        return i < 0;
    }

    public static String generateUuid() {
        // Removing the four hyphens leaves the 32 lowercase hex digits of a random UUID.
        String random = UUID.randomUUID().toString();
        return random.replaceAll("-", "");
    }

    /**
     * Scores runs of five or more equal modules along every row (isHorizontal) or column, as in
     * the first mask-penalty rule of the QR code standard. A run of length n ≥ 5 adds 3 + (n − 5).
     * For example, a row of seven 0s then two 1s scores 3 + 2 = 5 for the first run and 0 for the
     * second.
     */
    public static int calcRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // The array is indexed [y][x], so a horizontal scan walks height lines of width cells
        // each, and a vertical scan does the reverse.
        int numDim = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int perDimNum = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int penalty = 0;


        for (int i = 0; i < numDim; i++) {
            // The first cell always ends with runLength 1: a match with the -1 start increments
            // from 0, and a mismatch resets to 1.
            byte lastVal = -1;
            int runLength = 0;

            for (int j = 0; j < perDimNum; j++) {
                byte val = isHorizontal ? array[i][j] : array[j][i];


                if (val == lastVal) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        penalty += 3 + runLength - 5;
                    }

                    lastVal = val;
                    runLength = 1;
                }
            }
            // A run that reaches the end of the line is scored here, because the inner loop scores
            // a run only when the value changes.
            if (runLength >= 5) {
                penalty += 3 + runLength - 5;
            }
        }
        return penalty;
    }


    /**
     * Returns the current local date as eight digits in yyyyMMdd form.
     */
    public static String getDateString() {
        String dateString = null;
        String dateFromat = "yyyyMMdd";
        Date date = new Date();
        if (!TextUtils.isEmpty(dateFromat)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromat);
            return dateFormat.format(date);
        }
        return dateString;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * enable equal to 1 marks an active membership, the same test setVipBadge and buildPriceHint
     * use; the stored user is parsed again on every call.
     */
    public static boolean isVip() {
        getCurrentUser();
        return getCurrentUser().getVipInfo().enable == 1;
    }

    /**
     * Parses the user JSON stored under "userData_v2" on each call. A missing entry or a parse
     * failure gives a fresh AuthUser with id -1, so the result is never null and id -1 marks that
     * no stored user was found.
     */
    public static AuthUser getCurrentUser() {
        AuthUser user = null;
        try {
            user = GsonUtils.fromJson(SPUtils.getInstance().getString("userData_v2"), AuthUser.class);
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
        if (user == null) {
            user = new AuthUser();
            user.id = -1L;
        }
        return user;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    /**
     * Requires strictly increasing min < mid < max, so equal values are rejected too; e.g. (1, 1,
     * 3) fails the first check.
     */
    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * This and the next two helpers pass their arguments unchanged to FileDownloadHelper checks
     * and return its boolean result.
     */
    public static boolean checkAlreadyCompleted(int id,  String path,  boolean force,
                                                 boolean notCallbackDownloading) {
        return FileDownloadHelper.inspectAndInflowDownloaded(id, path, force, notCallbackDownloading);
    }

    public static boolean checkAndReportPathConflict(int id,
                                                      long totalBytes,
                                                      String path,
                                                      String targetFilePath,
                                                      IThreadPoolMonitor taskHost) {
        return FileDownloadHelper.inspectAndInflowConflictPath(id, totalBytes, path, targetFilePath, taskHost);
    }

    public static boolean checkFileWarn(int id, FileDownloadModel model, IThreadPoolMonitor taskHost, boolean notCallbackDownloading) {
        return FileDownloadHelper.inspectAndInflowDownloading(id, model, taskHost, notCallbackDownloading);
    }

    /**
     * Reads the channel list JSON from preferences. On first use it is seeded from the
     * ms_channel_list asset and stored, so later calls skip the asset read. If reading or parsing
     * throws, the method returns null.
     */
    public static List<MsChannelDO> getChannelList() {
        List<MsChannelDO> channelList = null;
        try {
            String data = SPUtils.getInstance().getString("sp_channel_list");
            // isSpace treats null, empty and whitespace-only text alike as no stored list.
            if (StringUtils.isSpace(data)) {
                data = com.blankj.utilcode.util.ResourceUtils.readAssets2String("ms_channel_list");
                SPUtils.getInstance().put("sp_channel_list", data);
            }
            // The cast is unchecked; the element type comes from the Type that ChannelListType
            // reports.
            channelList = (List<MsChannelDO>) GsonUtils.fromJson(data, new ChannelListType().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelList;
    }

    /**
     * Builds the styled paywall hint in two parts: first a membership clause chosen by post type
     * and the current user's VIP state, then a price clause from the special offer or the post's
     * own fee. Each setForegroundColor or setFontSize call styles the text appended just before
     * it, so the order of append and set calls decides which words get which colour.
     */
    public static CharSequence buildPriceHint(MsPostDTO mDto) {
        SpanUtils spanUtils = new SpanUtils();
        // When a post's allowed grade equals VIP_9, the hint asks only for a reward payment.
        final VipEnum defaultVip = VipEnum.VIP_9;
        if ("video".equals(mDto.post.postType) || "dyVideo".equals(mDto.post.postType)) {
            //视频类
            VipEnum allowedVip = VipEnum.fromVipType(mDto.post.allowVipGrade);
            // For videos, any active membership takes this branch; the required grade's note then
            // names the tier the post is reserved for.
            boolean hasDiffVip2 = getCurrentUser().getVipInfo().enable == 1;
            if (hasDiffVip2) {
                //已是vip
                if (allowedVip != null) {
                    if (allowedVip == defaultVip) {
                        spanUtils.append("您需打赏");
                    } else {
                        spanUtils.append("这是" + allowedVip.note + "会员专享，您需");
                        spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                        spanUtils.append("补差价");
                        spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                        spanUtils.append("升级会员或打赏");
                    }
                } else {
                    spanUtils.append("您需升级会员或打赏");
                }
            } else {
                // Non-members get the reward-only text for VIP_9 posts, and otherwise the text
                // asking them to join or pay.
                if (allowedVip == defaultVip) {
                    spanUtils.append("您需打赏");
                } else {
                    //非vip
                    spanUtils.append("您需开通会员或打赏");
                }
            }
        } else {
            // For albums and other types, the text depends on the remaining free views. A member
            // with a positive count sees that count in red. A member at zero is told to upgrade or
            // pay. For members, remainFreeBrowseCount is unboxed, so it must be non-null.
            VipEnum vip = VipEnum.fromVipType(getCurrentUser().getVipInfo().vipType);
            boolean hasDiffVip = isVip() && mDto.remainFreeBrowseCount > 0;
            if (hasDiffVip) {
                spanUtils.append("您是" + vip.note + "会员，剩余");
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                spanUtils.append(mDto.remainFreeBrowseCount.toString());
                spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                spanUtils.append("次观看图集资格");
            } else if (isVip() && mDto.remainFreeBrowseCount == 0) {
                spanUtils.append("您是" + vip.note + "会员，剩余观看图集资格次数为");
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                spanUtils.append(mDto.remainFreeBrowseCount.toString());
                spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                spanUtils.append("，请升级会员或打赏");
            } else if (!isVip()) {
                spanUtils.append("您需开通会员或打赏");
            }
        }
        // Sets the gray colour on the last membership text before the price clause follows.
        spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));

        if (mDto.hasGoodSpecialOffer) {
            // With an offer, a price is shown for videos and for albums with no free views left:
            // the discounted price in red, then the original price in 12sp gray strikethrough
            // inside parentheses, then the reward text.
            if (mDto.post.postType.equals("video") || mDto.post.postType.equals("dyVideo") || (mDto.post.postType.equals("imageAlbum") && mDto.remainFreeBrowseCount == 0)) {
                spanUtils.append(StringUtils.getString(R.string.zone_coin_main, FormatUtil.formatPrice(mDto.goodSpecialOfferDO.discountPrice) , getCoinTypeName(mDto.goodSpecialOfferDO.coinType)));
                spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                spanUtils.append("(原价：");
                spanUtils.setFontSize(12, true);
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                spanUtils.append(StringUtils.getString(R.string.zone_coin_main, FormatUtil.formatPrice(mDto.goodSpecialOfferDO.originalPrice) , getCoinTypeName(mDto.goodSpecialOfferDO.coinType)));
                spanUtils.setFontSize(12, true);
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                spanUtils.setStrikethrough();
                spanUtils.append(")");
                spanUtils.setFontSize(12, true);
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                spanUtils.append(StringUtils.getString(R.string.zone_reward_2));
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
            }
        } else {
            // Without an offer, videos always show their fee. Albums show it only to non-members
            // or to members with no free views left. Other post types get no price clause.
            switch (mDto.post.postType) {
                case "video":
                case "dyVideo":
                    spanUtils.append(StringUtils.getString(R.string.zone_coin_main, FormatUtil.formatPrice(mDto.video.feeMoney) , getCoinTypeName(mDto.video.coinType)));
                    spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                    spanUtils.append(StringUtils.getString(R.string.zone_reward_2));
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                    break;
                case "imageAlbum":
                    if (!isVip() || (isVip() && mDto.remainFreeBrowseCount == 0)) {
                        spanUtils.append(
                                StringUtils.getString(R.string.zone_coin_main, FormatUtil.formatPrice(mDto.album.albumDO.feeMoney)
                                        , getCoinTypeName(mDto.album.albumDO.coinType)));
                        spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                        spanUtils.append(StringUtils.getString(R.string.zone_reward_2));
                        spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                    }
                    break;
            }
        }
        return spanUtils.create();
    }

    /**
     * Maps coin codes 1, 2 and 4 to the names for gold coins, diamonds and experience; any other
     * code gives an empty name.
     */
    public static String getCoinTypeName(int coinType) {
        if(coinType == 2){
            return "钻石";
        }else if(coinType == 4){
            return "经验";
        }else if(coinType == 1){
            return "金币";
        }
        return  "";
    }


    /**
     * Returns null below API 28 or for a null activity or window. It also returns null before the
     * decor view is attached, because getRootWindowInsets is null until then.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static DisplayCutout getDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activity != null) {
                final Window window = activity.getWindow();
                if (window != null) {
                    WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
                    if (windowInsets != null) {
                        return windowInsets.getDisplayCutout();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Creates one shared proxy cache server on the first call; later calls ignore their context
     * and return that same instance.
     */
    public static HttpProxyCacheServer getDownloader(Context context){
        if(AppHelper.downloader == null){
            // Keeps the 20 most recently used files, named by the MD5 of their URL, and sends the
            // Referer header when fetching.
            AppHelper.downloader = new HttpProxyCacheServer.Builder(context)
                    .maxCacheFilesCount(20)
                    .fileNameGenerator(new Md5FileNameGenerator())
                    .headerInjection(new RefererHeaders())
                    .build();
        }
        return AppHelper.downloader;
    }

    /**
     * The single server built by getDownloader; null until its first call.
     */
    public static HttpProxyCacheServer downloader;
    /**
     * Builds a US-locale pattern from DateFormat style constants, date part then time part, and
     * FULL and LONG times share the pattern that ends with the zone. For example, (MEDIUM, SHORT)
     * gives "MMM d, yyyy h:mm a". An unknown style in either argument throws
     * IllegalArgumentException.
     */
    public static DateFormat getDateTimeFormat(int dateFormat, int timeFormat) {
        String pattern = "";
        switch (dateFormat) {
            case DateFormat.FULL:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                pattern = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                pattern = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                pattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateFormat);
        }
        pattern += " ";
        switch (timeFormat) {
            case DateFormat.FULL:
            case DateFormat.LONG:
                pattern += "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                pattern += "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                pattern += "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeFormat);
        }
        return (new SimpleDateFormat(pattern, Locale.US));
    }

    /**
     * 华为刘海屏幕
     */
    public static boolean hasHuaweiNotch(Context context) {
        // Loads the vendor notch utility through the app's class loader and calls its static
        // hasNotchInScreen. Every exception is swallowed, so on devices without that class the
        // result stays false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 通过 FtFeature 判断刘海屏
     */
    public static boolean hasFtNotch(Context context) {
        // Asks the vendor FtFeature class whether the given feature flag is supported; a missing
        // class or method, or any other exception, leaves the result false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Checks only when the manufacturer string matches exactly, case included. It reads the
     * integer property ro.miui.notch with default 0, and only the value 1 counts as a notch.
     */
    public static boolean hasMiuiNotch(Context context) {
        int result = 0;
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                @SuppressLint("PrivateApi")
                Class systemProperties = classLoader.loadClass("android.os.SystemProperties");
                Method get = systemProperties.getMethod("getInt", String.class, int.class);
                result = (int) get.invoke(systemProperties, "ro.miui.notch", 0);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException ignored) {

            }
        }

        // A reflective failure leaves result at 0, so it reports no notch.
        return result == 1;
    }
}
