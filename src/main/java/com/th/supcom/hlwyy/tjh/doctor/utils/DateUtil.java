/*
 * Computes the bounds of a day and offsets by whole months with Calendar, in the device's default
 * time zone.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：一天的起止时间、n个月前的时间
 */
public class DateUtil {

    /**
     * @return 所在当天 00:00:00.000 的时间
     */
    public static Date getStartOfDay(long millis) {
        return new Date(getStartOfDayInMillis(millis));
    }

    /**
     * Keeps the year, month and day, and zeroes the time of day.
     */
    public static long getStartOfDayInMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @return 所在当天 23:59:59.999 的时间
     */
    public static long getEndOfDayInMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        // Takes the next day's start minus one millisecond. A day that is 23 or 25 hours long
        // because of a clock change therefore still ends right before the next midnight.
        calendar.setTimeInMillis(getStartOfDayInMillis(millis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * @return from 之前 months 个月的时间
     */
    public static Calendar nMonthsBeforeTime(int months, long from) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(from);
        // Calendar clamps the day of month, so going back one month from the 31st lands on the
        // last day of a shorter month. A negative months moves forward instead.
        calendar.add(Calendar.MONTH, -months);
        return calendar;
    }
}
