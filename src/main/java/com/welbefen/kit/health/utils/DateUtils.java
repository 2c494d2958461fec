package com.welbefen.kit.health.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the step counter: today's day key (yyyy-MM-dd) under which the day's steps are stored.
 */
public class DateUtils {

    private static final String[] MONTH_SHORT = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public static String getCurDateTime(SimpleDateFormat formatter) {
        return formatter.format(new Date());
    }

    public static String getcurrentDay() {
        return getCurDateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /**
     * The English short name of a month 1..12, as the chart's first label on a non-Chinese system.
     */
    public static String getMonthSortHand(int month) {
        if (month < 1 || month > 12) {
            return String.valueOf(month);
        }
        return MONTH_SHORT[month - 1];
    }
}
