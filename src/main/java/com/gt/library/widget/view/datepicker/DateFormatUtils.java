package com.gt.library.widget.view.datepicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates for the date pickers: a year's first day some years from now, and a weekday's name.
 */
public class DateFormatUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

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
}
