package com.gt.library_push.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times of pushed messages as text. */
public class TimeUtlis {

    /** A push's timestamp (milliseconds) as "yyyy-MM-dd HH:mm:ss"; null when it has none. */
    public static String getTime(Long timestamp) {
        if (timestamp == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timestamp));
    }
}
