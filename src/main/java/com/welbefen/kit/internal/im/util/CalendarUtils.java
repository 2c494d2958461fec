package com.welbefen.kit.internal.im.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Months and days for the chat search calendar.
 */
public class CalendarUtils {

    /**
     * The first day of every month from the given month up to the current one, oldest first.
     */
    public static List<Calendar> getCalendarList(Calendar start) {
        List<Calendar> list = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        Calendar now = Calendar.getInstance();
        while (month.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == now.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= now.get(Calendar.MONTH))) {
            list.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * Days of a month, the month counted from 0 as in Calendar.
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
