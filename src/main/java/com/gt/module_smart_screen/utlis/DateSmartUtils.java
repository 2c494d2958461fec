package com.gt.module_smart_screen.utlis;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Today's date for the meeting pad: formatted as asked, or its year, month (1-12) and day.
 */
public class DateSmartUtils {

    public static String getCurDateTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
