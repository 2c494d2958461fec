// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.utils;

public class ZmStringUtils {
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    /** Groups a meeting number for display: 123 456 789, 123 4567 8901 for longer numbers. */
    public static String formatConfNumber(long number) {
        String s = String.valueOf(number);
        if (s.length() < 9) return s;
        int mid = s.length() > 10 ? 4 : 3;
        return s.substring(0, 3) + " " + s.substring(3, 3 + mid) + " " + s.substring(3 + mid);
    }
}
