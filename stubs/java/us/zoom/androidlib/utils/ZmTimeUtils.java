// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

public class ZmTimeUtils {
    /** The time of day in the device's 12/24-hour format. */
    public static String formatTime(Context context, long timeMillis) {
        return DateFormat.getTimeFormat(context).format(new Date(timeMillis));
    }
}
