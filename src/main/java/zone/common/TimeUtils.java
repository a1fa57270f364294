/*
 * Turns a post timestamp string in "yyyy-MM-dd HH:mm:ss" form into display text. formatTime
 * returns a plain date when asked for list display, and otherwise a relative label: just now,
 * seconds, minutes or hours ago, yesterday or the day before yesterday with an HH:mm time, or else
 * the plain date. getYesterdayStart supplies the local midnight that bounds the yesterday cases.
 * The two static formatters are shared by every call.
 */
package zone.common;

import app.config.FormatUtil;

import com.lanlelia.circle.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class TimeUtils {

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat timeFormat;

    static {
        new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        timeFormat = new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    }

    /**
     * 格式化时间
     *
     * @param postcreatedAt 文章发表日期
     * @param listShow      为 true 时只返回日期
     * @return String 格式后的日期
     */

    public static String formatTime(String postcreatedAt, boolean listShow) {
        Date currentTime = new Date();
        String createdAt = postcreatedAt;
        long createCurrentTime = currentTime.getTime();
        try {
            // If parsing fails, dataTime stays -1 and formatting goes on with that value instead
            // of returning the input.
            long dataTime = -1;

            // 每个线程复用同一个格式化对象
            // The input must match "yyyy-MM-dd HH:mm:ss".
            DateFormat dataFormat = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                dataTime = dataFormat.parse(createdAt).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (listShow) {
                // List display returns only the yyyy-MM-dd date and skips every relative label.
                return dateFormat.format(dataTime);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long todayByTime = calendar.getTime().getTime();
            // Whole hours passed since today's local midnight; e.g. at 15:40 this is 15, so the
            // hours label covers posts less than 15 hours old.
            int hour = (int) ((createCurrentTime - todayByTime) / (60 * 60 * 1000));
            long timeSpace = createCurrentTime - dataTime;
            // A timestamp in the future makes timeSpace negative, so it also falls into this "just
            // now" case.
            if (timeSpace < 10 * 1000) {
                String result = FormatUtil.getString(R.string.zone_just);
                return result;
            } else if (timeSpace < 60 * 1000) {
                // Example: timeSpace 42000 ms gives 42 followed by the seconds-ago text.
                long second = timeSpace / 1000;
                String result = second + FormatUtil.getString(R.string.zone_second_before);
                return result;
            } else if (timeSpace < 60 * 60 * 1000) {
                // Example: timeSpace 754000 ms gives 754 s / 60 = 12 minutes, truncated.
                long minute = timeSpace / 1000 / 60;
                String result = minute + FormatUtil.getString(R.string.zone_minute_before);
                return result;
            } else if (timeSpace < (hour * 60 * 60 * 1000)) {
                // Example: 3 h 20 min in milliseconds gives 3, the remainder being dropped.
                long hours = timeSpace / 1000 / 60 / 60;
                String result = hours + FormatUtil.getString(R.string.zone_hour_before);
                return result;
            } else {
                Calendar calendar1 = Calendar.getInstance();
                // Local midnight two days back is the lower bound of the day-before-yesterday
                // case.
                calendar1.add(Calendar.DAY_OF_MONTH, -2);
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                calendar1.set(Calendar.MILLISECOND, 0);
                long dayBeforeYesterDayByTime = calendar1.getTime().getTime();

                // Both bounds are exclusive, so a post exactly at either midnight is shown as a
                // plain date.
                if ((dataTime > dayBeforeYesterDayByTime) && (dataTime < getYesterdayStart().getTime())) {
                    String time = timeFormat.format(new Date(dataTime));
                    String result = FormatUtil.getString(R.string.zone_before_yesterday) + time;
                    return result;
                } else if (dataTime > getYesterdayStart().getTime()) {
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.DAY_OF_MONTH, -1);
                    calendar2.set(Calendar.HOUR_OF_DAY, 23);
                    calendar2.set(Calendar.MINUTE, 59);
                    calendar2.set(Calendar.SECOND, 59);
                    calendar2.set(Calendar.MILLISECOND, 999);
                    long yesterdayByTime = calendar2.getTime().getTime();
                    // The upper bound is yesterday at 23:59:59.999, so posts from later today that
                    // reach here are not labelled as yesterday.
                    if (dataTime <= yesterdayByTime) {
                        String time = timeFormat.format(new Date(dataTime));
                        String result = FormatUtil.getString(R.string.zone_yesterday) + time;
                        return result;
                    }
                }

                // Older posts, posts exactly on a boundary, and today's posts past the hours
                // threshold all get the yyyy-MM-dd date.
                return dateFormat.format(dataTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception escapes the block, such as a null input making parse
        // throw; the raw input, even null, is returned unchanged.
        return createdAt;
    }


    // 获取昨天开始时间
    public static Date getYesterdayStart() {
        // Each call builds a new Calendar, so formatTime gets a fresh value both times it calls
        // this.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

}
