/*
 * Turns a millisecond timestamp into a short Chinese label. Today gets a period-of-day word plus
 * 24-hour HH:mm, and yesterday gets a yesterday word plus HH:mm. Earlier this year shows month,
 * day and time, and anything older shows yyyy-MM-dd. The day and year boundaries are recomputed in
 * the device's default time zone on every call.
 */
package com.th.supcom.hlwyy.im.utils;

import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <pre>
 *      desc   : 友好时间
 * </pre>
 */
public class FriendlyTimeUtil {

    /**
     * This pattern is used only for timestamps after the start of this year but before yesterday.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    public static String getFriendlyTimeSpanByNow(long millis) {
        // 当天起始时间
        long todayStartTime = getTodayStartTime();
        // 今年起始时间
        long yearStartTime = getYearStartTime();
        // Any timestamp at or after today's midnight lands here, including future ones.
        if (millis >= todayStartTime) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Hour buckets are 0–5, 6–11, 12 alone, 13–17 and 18–23. For example, 12:40 gets the
            // noon word and 13:05 the afternoon word.
            if (hour < 6) {
                return String.format("凌晨%tR", millis);
            } else if (hour < 12) {
                return String.format("上午%tR", millis);
            } else if (hour < 13) {
                return String.format("中午%tR", millis);
            } else if (hour < 18) {
                return String.format("下午%tR", millis);
            } else {
                return String.format("晚上%tR", millis);
            }
        } else if (millis >= todayStartTime - 86400000L) {
            return String.format("昨天%tR", millis);
        } else if (millis >= yearStartTime) {
            return DateUtils.millis2String(millis, simpleDateFormat);
        }
        // %tF formats as year-month-day with four-digit year and two-digit month and day.
        return String.format("%tF", millis);
    }

    /**
     * 获取今日起始时间
     */
    public static long getTodayStartTime() {
        // Takes the current local time and zeroes hour, minute, second and millisecond to get
        // today's midnight.
        Calendar todayStartTime = Calendar.getInstance();
        todayStartTime.set(Calendar.HOUR_OF_DAY, 0);
        todayStartTime.set(Calendar.SECOND, 0);
        todayStartTime.set(Calendar.MINUTE, 0);
        todayStartTime.set(Calendar.MILLISECOND, 0);
        return todayStartTime.getTimeInMillis();
    }

    /**
     * 获取本年起始时间
     */
    public static long getYearStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.DATE, 0);
        calendar.add(Calendar.MONTH, 0);
        // Moving to day 1 of the year, then zeroing the time fields, gives local midnight on the
        // first day of the current year.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
