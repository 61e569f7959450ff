package com.sun.component.commonsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them: formatted, as a weekday, as an age, as a span.
 * Times are in milliseconds (the backend's seconds are multiplied by 1000 by the callers).
 */
public final class TimeUtils {
    public static final String FORMAT13 = "yyyy-MM-dd";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The present moment in the pattern. */
    public static String getNow(String pattern) {
        return getDate(new Date(), pattern);
    }

    public static String millis2String(long millis, String pattern) {
        return getDate(new Date(millis), pattern);
    }

    public static String millis2String(Date date, String pattern) {
        return getDate(date, pattern);
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /** The number of days of the month (1 to 12) in the current year. */
    public static int calculateDaysInMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The weekday of a "yyyy-MM-dd" date, with a space before it to follow the date: " 星期一". */
    public static String dateToWeek2(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(FORMAT13, Locale.getDefault()).parse(date));
            return " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** Whole years of age today, for a birthday in milliseconds. */
    public static int getAgeYear(long birthMillis) {
        return ageInMonths(birthMillis) / 12;
    }

    /** The months past the whole years of age (0 to 11). */
    public static int getAgeMonth(long birthMillis) {
        return ageInMonths(birthMillis) % 12;
    }

    /** The age as "3岁2个月", or "5个月" under one year. */
    public static String getAge(long birthMillis) {
        int years = getAgeYear(birthMillis);
        int months = getAgeMonth(birthMillis);
        return years > 0 ? years + "岁" + months + "个月" : months + "个月";
    }

    private static int ageInMonths(long birthMillis) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthMillis);
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months--;
        return Math.max(months, 0);
    }

    /**
     * How long ago a moment was: "刚刚", "5分钟前", "今天 09:30", "昨天 18:05", else its date
     * (a moment still to come shows its date and time).
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) return millis2String(millis, "yyyy-MM-dd HH:mm");
        if (span < MINUTE) return "刚刚";
        if (span < HOUR) return span / MINUTE + "分钟前";
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (millis >= startOfToday) return "今天 " + millis2String(millis, "HH:mm");
        if (millis >= startOfToday - DAY) return "昨天 " + millis2String(millis, "HH:mm");
        return millis2String(millis, FORMAT13);
    }

    /** The span from start to end as "1天2小时30分钟", leading zero parts left out. */
    public static String getTimeDifference(Date start, Date end) {
        long span = end.getTime() - start.getTime();
        long days = span / DAY;
        long hours = span % DAY / HOUR;
        long minutes = span % HOUR / MINUTE;
        if (days > 0) return days + "天" + hours + "小时" + minutes + "分钟";
        if (hours > 0) return hours + "小时" + minutes + "分钟";
        return minutes + "分钟";
    }
}
