/*
 * Calendar checks that compare a timestamp with the current day, using the default time zone and
 * locale.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 判断是否为昨天
     */
    public static boolean isYesterday(long time) {
        Calendar cal = Calendar.getInstance();
        // 取昨天的年份和日序，跨年时也能正确比较
        cal.add(Calendar.DAY_OF_YEAR, -1);
        int year = cal.get(Calendar.YEAR);
        int yesterday = cal.get(Calendar.DAY_OF_YEAR);
        cal.setTimeInMillis(time);
        return (year == cal.get(Calendar.YEAR) && yesterday == cal.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Behaves like the long overload; a null date throws on getTime().
     */
    public static boolean isYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        int year = cal.get(Calendar.YEAR);
        int yesterday = cal.get(Calendar.DAY_OF_YEAR);
        cal.setTimeInMillis(date.getTime());
        return (year == cal.get(Calendar.YEAR) && yesterday == cal.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 是否和今天处于同一周
     * @param c 要比较的时间
     */
    public static boolean isSameWeekWithToday(long c) {

        // Timestamps of zero or below are never counted as this week.
        if(c<=0)    { return false; }
        Calendar cc = Calendar.getInstance();
        Calendar cs = Calendar.getInstance();
        Date date = new Date();
        cc.setTime(date);
        cs.setTimeInMillis(c);
        int week2 = cc.get(Calendar.WEEK_OF_YEAR);
        int week = cs.get(Calendar.WEEK_OF_YEAR);
        // Both calendars move to the first day of their own week. The check then passes only when
        // both week starts fall on the same year and day of year, with the week numbers read
        // before the move.
        cc.set(Calendar.DAY_OF_WEEK, cc.getFirstDayOfWeek());
        cs.set(Calendar.DAY_OF_WEEK, cs.getFirstDayOfWeek());
        if(week2==week && cc.get(Calendar.YEAR)==cs.get(Calendar.YEAR)
                && cc.get(Calendar.DAY_OF_YEAR)==cs.get(Calendar.DAY_OF_YEAR)){
            return true;
        }
        return false;
    }
}
