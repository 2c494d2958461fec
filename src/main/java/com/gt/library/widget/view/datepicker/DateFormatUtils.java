package com.gt.library.widget.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the date pickers and schedules: a year's first day some years from now, a weekday's name,
 * whole hours ahead, days after a date, and dates to and from text.
 */
public class DateFormatUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEK2 = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** January 1, 00:00, of the year {@code years} years from this one (-3: three years ago). */
    public static Date getBeginDayOfYear(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.getInstance().get(Calendar.YEAR) + years, Calendar.JANUARY, 1);
        return calendar.getTime();
    }

    /** The weekday's name for its index, 0 being Sunday (Calendar.DAY_OF_WEEK - 1); "" out of range. */
    public static String getWeekByIndex(int index) {
        return index >= 0 && index < WEEK.length ? WEEK[index] : "";
    }

    /** The weekday's full name for the calendar view's index, 0 being Sunday; "" out of range. */
    public static String getWeek2ByIndex(int index) {
        return index >= 0 && index < WEEK2.length ? WEEK2[index] : "";
    }

    /** The time as "yyyy-MM-dd HH:mm", or as "yyyy-MM-dd" without showTime. */
    public static String long2Str(long timeMillis, boolean showTime) {
        return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    /** The text read with the pattern; null when it doesn't match. */
    public static Date stringToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The whole hour {@code hours} hours after the current one, today. */
    public static Date getNextHOUR(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /** The whole hour {@code hours} hours after the current hour of the given day (month 1-12); late in the day, on the next. */
    public static Date getNextHOUR(int year, int month, int day, int hours) {
        Calendar calendar = Calendar.getInstance();
        if (year > 0 && month > 0 && day > 0) {
            calendar.set(year, month - 1, day);
        }
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /** The start of the day {@code days} days after the given day (month 1-12). */
    public static Date nDaysAfterToday(int year, int month, int day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (year > 0 && month > 0 && day > 0) {
            calendar.set(year, month - 1, day);
        } else {
            Calendar today = Calendar.getInstance();
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
