/* Stand-in for XUtil's DateUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): date formatting and arithmetic. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final ThreadLocal<DateFormat> yyyyMMdd = format("yyyy-MM-dd");
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm = format("yyyy-MM-dd HH:mm");
    public static final ThreadLocal<DateFormat> yyyyMMddHHmmss = format("yyyy-MM-dd HH:mm:ss");
    public static final ThreadLocal<DateFormat> HHmm = format("HH:mm");

    private DateUtils() {
    }

    private static ThreadLocal<DateFormat> format(String pattern) {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    // Formats the date; a null date gives "".
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    // Parses the text, or returns null if it does not match the format.
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    // Absolute difference between the two times, in whole units of unitMillis.
    public static long getTimeSpan(long millis0, long millis1, int unitMillis) {
        return Math.abs(millis0 - millis1) / unitMillis;
    }

    // Calendar.DAY_OF_WEEK of the time: 1 for Sunday through 7 for Saturday.
    public static int getWeekIndex(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    // The date n days before today, as yyyy-MM-dd, or yyyy-MM-dd HH:mm:ss (current time of day) if isNeedHMS.
    public static String nDaysBeforeToday(int n, boolean isNeedHMS) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -n);
        DateFormat format = isNeedHMS ? yyyyMMddHHmmss.get() : yyyyMMdd.get();
        return format.format(cal.getTime());
    }
}
