/*
 * Turns times into text for display. format buckets a Date against the current clock into a year
 * label, today, yesterday, within seven days, within 30 days or a month label. formateTime renders
 * a millisecond timestamp as "yyyy-MM-dd HH:mm" in the default locale and time zone.
 */
package com.gt.module_file_manager.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeHelp {
    public static String format(Date date) {
        String text = "";
        Calendar today = Calendar.getInstance();
        int toyear = today.get(Calendar.YEAR);
        int day = today.get(Calendar.DAY_OF_YEAR);
        int hour = today.get(Calendar.HOUR_OF_DAY);
        int minute = today.get(Calendar.MINUTE);
        int second = today.get(Calendar.SECOND);
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Any date in a different calendar year, earlier or later, is labelled with its year only,
        // so the day buckets below apply only inside the current year.
        if (toyear != other.get(Calendar.YEAR)) {
            text = new SimpleDateFormat("yyyy年", Locale.getDefault()).format(date);
        } else {
            // subDay is the difference in day-of-year within the same year. For example, today on
            // day 100 and the date on day 85 gives 15, which misses the 0, 1 and 2..7 checks and
            // lands in the 30-day bucket.
            int subDay = day - other.get(Calendar.DAY_OF_YEAR);
            if (subDay == 0) {
                text = "今天";
            } else {
                if (subDay == 1) {
                    text = "昨天";
                } else {
                    // Values 0 and 1 were handled above, so this branch effectively covers 2 to 7
                    // days back.
                    if (subDay >= 0 && subDay <= 7) {
                        text = "前七天";
                    } else {
                        if (subDay >= 0 && subDay <= 30) {
                            text = "前30天";
                        } else {
                            // A negative subDay means a later day this year; it falls here
                            // together with gaps over 30 days and gets the month label.
                            if (subDay > 30 || subDay < 0) {
                                text = new SimpleDateFormat("MM月",
                                        Locale.getDefault()).format(date);
                            }
                        }
                    }
                }
            }

        }
        return text;
    }

    /**
     * Context is not read; the output depends only on time and the default locale and time zone.
     */
    public static String formateTime(Context context, long time) {
        Calendar today_start = Calendar.getInstance();
        today_start.set(Calendar.HOUR_OF_DAY, 0);
        today_start.set(Calendar.MINUTE, 0);
        today_start.set(Calendar.SECOND, 0);
        Calendar today_end = Calendar.getInstance();
        today_end.set(Calendar.HOUR_OF_DAY, 23);
        today_end.set(Calendar.MINUTE, 59);
        today_end.set(Calendar.SECOND, 59);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        c.setTime(new Date(time));
        if (c.before(today_end) && c.after(today_start)) {
        }
        int year_target = c.get(Calendar.YEAR);
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(new Date(System.currentTimeMillis()));
        int currentTimeYear = currentTime.get(Calendar.YEAR);
        // Seconds are dropped by the pattern, so two times within the same minute format
        // identically.
        String ret = format.format(c.getTime());
        return ret;
    }
}
