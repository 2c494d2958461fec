package com.dalvidor.avlibrary.util;

import android.content.Context;
import android.text.format.DateUtils;

public class TimeUtils {
    /**
     * The date of timeMillis in the device's locale, with the weekday when showWeekday is true,
     * e.g. "Monday, December 14, 2026" or "December 14, 2026".
     */
    public static String formatDate(Context context, long timeMillis, boolean showWeekday) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        if (showWeekday) {
            flags |= DateUtils.FORMAT_SHOW_WEEKDAY;
        }
        return DateUtils.formatDateTime(context, timeMillis, flags);
    }
}
