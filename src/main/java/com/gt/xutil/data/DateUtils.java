package com.gt.xutil.data;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing, formatting and comparison. The shared patterns are per-thread SimpleDateFormats
 * (SimpleDateFormat is not thread-safe): take one with e.g. {@code DateUtils.yyyyMMdd.get()}.
 * Parsing is strict (not lenient): "2024-13-01" is no date.
 */
public final class DateUtils {
    public static final ThreadLocal<SimpleDateFormat> yyyyMMddHHmmss = format("yyyy-MM-dd HH:mm:ss");
    public static final ThreadLocal<SimpleDateFormat> yyyyMMddHHmm = format("yyyy-MM-dd HH:mm");
    public static final ThreadLocal<SimpleDateFormat> yyyyMMdd = format("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> MMdd = format("MM-dd");
    public static final ThreadLocal<SimpleDateFormat> HHmm = format("HH:mm");
    public static final ThreadLocal<SimpleDateFormat> HHmmssSSS2 = format("HH:mm:ss.SSS");

    private static final long SECOND = 1000L;
    private static final long DAY = 24 * 60 * 60 * SECOND;

    private DateUtils() {
    }

    private static ThreadLocal<SimpleDateFormat> format(final String pattern) {
        return new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
                f.setLenient(false);
                return f;
            }
        };
    }

    private static String fmt(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    // ---------------------------------------------------------------- conversion

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /** The date of text in format, null when text does not match it. */
    public static Date string2Date(String text, SimpleDateFormat format) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time of text in format in ms, -1 when text does not match it. */
    public static long string2Millis(String text, SimpleDateFormat format) {
        Date date = string2Date(text, format);
        return date == null ? -1 : date.getTime();
    }

    /** True when text is a date in format. */
    public static boolean isDateFormatRight(String text, SimpleDateFormat format) {
        return string2Date(text, format) != null;
    }

    /** Rewrites text from pattern from to pattern to; "" when it does not match from. */
    public static String translateDateFormat(String text, String from, String to) {
        Date date = string2Date(text, new SimpleDateFormat(from, Locale.getDefault()));
        return date == null ? "" : new SimpleDateFormat(to, Locale.getDefault()).format(date);
    }

    /** Rewrites text from format from to format to; "" when it does not match from. */
    public static String translateDateFormat(String text, SimpleDateFormat from, SimpleDateFormat to) {
        Date date = string2Date(text, from);
        return date == null ? "" : to.format(date);
    }

    /**
     * Parses text with pattern, or when pattern is empty with the first of "yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd HH:mm", "yyyy-MM-dd" that fits; a text of digits only is taken as ms. Null if
     * nothing fits.
     */
    public static Date StrToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (!TextUtils.isEmpty(pattern)) {
            return string2Date(text, new SimpleDateFormat(pattern, Locale.getDefault()));
        }
        if (text.matches("\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        Date date = string2Date(text, yyyyMMddHHmmss.get());
        if (date == null) {
            date = string2Date(text, yyyyMMddHHmm.get());
        }
        if (date == null) {
            date = string2Date(text, yyyyMMdd.get());
        }
        return date;
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- formatting

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long millis) {
        return fmt("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String formatTime(Date date) {
        return formatTime(date.getTime());
    }

    /** "yyyy-MM-dd". */
    public static String formatTimeYMD(long millis) {
        return fmt("yyyy-MM-dd", millis);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatTimeYMDHMData(long millis) {
        return fmt("yyyy-MM-dd HH:mm", millis);
    }

    /** "yyyy年MM月dd日 HH:mm". */
    public static String formatTimeYMDHM(long millis) {
        return fmt("yyyy年MM月dd日 HH:mm", millis);
    }

    /** "yyyy年MM月dd日". */
    public static String formatTimeYMDDate(long millis) {
        return fmt("yyyy年MM月dd日", millis);
    }

    /** "MM月dd日". */
    public static String formatTimeMDDate(long millis) {
        return fmt("MM月dd日", millis);
    }

    /** "HH:mm". */
    public static String formatTimeHHmm(long millis) {
        return fmt("HH:mm", millis);
    }

    /** "HH:mm", 24-hour clock. */
    public static String formatTime24HHmm(long millis) {
        return fmt("HH:mm", millis);
    }

    /** "MM月dd日 HH:mm". */
    public static String formatTimeMDDHMate(long millis) {
        return fmt("MM月dd日 HH:mm", millis);
    }

    /**
     * The start of the next half hour after date plus hours-1 hours (a meeting time to offer),
     * as "MM月dd日 HH:mm&amp;ms": the text, '&amp;', then the time in ms.
     */
    public static String formatTimeMDDHMate(Date date, int hours) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.HOUR_OF_DAY, hours - 1);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int minute = c.get(Calendar.MINUTE);
        if (minute < 30) {
            c.set(Calendar.MINUTE, 30);
        } else {
            c.set(Calendar.MINUTE, 0);
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        long millis = c.getTimeInMillis();
        return formatTimeMDDHMate(millis) + "&" + millis;
    }

    /** A duration in ms as "HH:mm:ss". */
    public static String formatMsToTime(long ms) {
        long seconds = ms / SECOND;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A duration in seconds as "N小时M分钟" (the parts that are not zero; "0分钟" for none). */
    public static String timeConversion(long seconds) {
        long hours = HoursTime(seconds);
        long minutes = MinutesTime(seconds);
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0 || hours == 0) {
            sb.append(minutes).append("分钟");
        }
        return sb.toString();
    }

    /** The whole hours of a duration in seconds. */
    public static int HoursTime(long seconds) {
        return (int) (seconds / 3600);
    }

    /** The minutes past the whole hours of a duration in seconds. */
    public static int MinutesTime(long seconds) {
        return (int) (seconds % 3600 / 60);
    }

    /**
     * The span of a video meeting from start ("yyyy-MM-dd HH:mm:ss", or ms) lasting duration
     * ms, as the meeting cards carry it: "yyyy-MM-dd HH:mm-HH:mm"; start alone when it cannot be read.
     */
    public static String getVideoData(Long start, Integer duration) {
        return getVideoData(start == null ? null : String.valueOf(start), duration);
    }

    public static String getVideoData(String start, Integer duration) {
        Date date = StrToDate(start, "");
        if (date == null) {
            return start == null ? "" : start;
        }
        long end = date.getTime() + (duration == null ? 0 : duration);
        return formatTimeYMDHMData(date.getTime()) + "-" + formatTimeHHmm(end);
    }


    /** Today "HH:mm", yesterday "昨天 HH:mm", earlier this year "MM-dd", else "yyyy-MM-dd". */
    public static String getNewsDate(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (isSameDay(now, then)) {
            return fmt("HH:mm", millis);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, then)) {
            return "昨天 " + fmt("HH:mm", millis);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return fmt("MM-dd", millis);
        }
        return fmt("yyyy-MM-dd", millis);
    }

    /** A "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd HH:mm:ss") time as "yyyy-MM-dd'T'HH:mm:ss" with the zone, e.g. +0800. */
    public static String convertDate(String text) {
        Date date = StrToDate(text, "");
        if (date == null) {
            return text;
        }
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(date);
    }

    /** The default time zone as "GMT+08:00". */
    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(System.currentTimeMillis()) / 60000;
        char sign = offset < 0 ? '-' : '+';
        offset = Math.abs(offset);
        return String.format(Locale.ROOT, "GMT%c%02d:%02d", sign, offset / 60, offset % 60);
    }

    /** The current zone offset in the SimpleDateFormat pattern given ("Z" gives +0800, "z" GMT+08:00). */
    public static String getZoneTime(String pattern) {
        if ("z".equals(pattern)) {
            return getCurrentTimeZone();
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    // ---------------------------------------------------------------- days

    public static Date getStartOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The end of the day {@code days} days after the date's. */
    public static Date getEndOfDay(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return getEndOfDay(c.getTime());
    }

    public static Date getEndOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** The start of the day n days after today (0 today, 1 tomorrow). */
    public static Date nDaysAfterToday(int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(getStartOfDay(new Date()));
        c.add(Calendar.DAY_OF_YEAR, n);
        return c.getTime();
    }

    /** The weekday of text in format: 0 Sunday .. 6 Saturday; -1 when it is no date. */
    public static int getWeekIndex(String text, SimpleDateFormat format) {
        Date date = string2Date(text, format);
        if (date == null) {
            return -1;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Compares the days (not the times) of two dates: -1, 0 or 1. */
    public static int dateCompare(Date a, Date b) {
        long dayA = getStartOfDay(a).getTime();
        long dayB = getStartOfDay(b).getTime();
        return Long.compare(dayA, dayB);
    }

    /** Whole days from start to end (texts in pattern); -1 when either is no date. */
    public static long dateDiff(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date a = string2Date(start, format);
        Date b = string2Date(end, format);
        if (a == null || b == null) {
            return -1;
        }
        return Math.abs(b.getTime() - a.getTime()) / DAY;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** True when date (any form StrToDate reads) is today. */
    public static boolean isToday(String date) {
        Date d = StrToDate(date, "");
        return d != null && isTodayForShareRegex(d);
    }

    /** True when date is today. */
    public static boolean isTodayForShareRegex(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return isSameDay(now, then);
    }

    /** True when date (any form StrToDate reads) lies within the last days days, today included. */
    public static boolean isNewzt(String date, int days) {
        Date d = StrToDate(date, "");
        if (d == null) {
            return false;
        }
        return !d.before(nDaysAfterToday(-(days - 1)));
    }

    /** True when the two day texts are the same day (a new day header is needed otherwise). */
    public static boolean isVideoMeetinglocalTime(String day1, String day2) {
        return day1 != null && day1.equals(day2);
    }

    /** True when date is later than localTime (both "yyyy-MM-dd", or forms StrToDate reads). */
    public static boolean islocalTime(String date, String localTime) {
        Date a = StrToDate(date, "");
        Date b = StrToDate(localTime, "");
        return a != null && b != null && a.after(b);
    }

    /** True when time ("yyyy-MM-dd HH:mm:ss" or a form StrToDate reads) is in the afternoon (12:00 or later). */
    public static boolean isNoonContrastTime(String time) {
        Date d = StrToDate(time, "");
        if (d == null) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.HOUR_OF_DAY) >= 12;
    }

    /** True when now lies between start and end (inclusive); false if either cannot be read. */
    public static boolean isInTime(String start, String end) {
        Date s = StrToDate(start, "");
        Date e = StrToDate(end, "");
        if (s == null || e == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= s.getTime() && now <= e.getTime();
    }

    /** True when now is past end. */
    public static boolean isAfterTime(String end) {
        Date e = StrToDate(end, "");
        return e != null && System.currentTimeMillis() > e.getTime();
    }

    /** True when time is later than reference (e.g. a message created after the login). */
    public static boolean isTimeComparison(String time, String reference) {
        Date t = StrToDate(time, "");
        Date r = StrToDate(reference, "");
        if (t == null) {
            return false;
        }
        return r == null || t.after(r);
    }

    /**
     * True when now ("yyyy-MM-dd HH:mm:ss") is at most minutes minutes after created (same
     * format): e.g. whether a message may still be revoked.
     */
    public static boolean compare_date(String created, String now, int minutes) {
        Date c = string2Date(created, yyyyMMddHHmmss.get());
        Date n = string2Date(now, yyyyMMddHHmmss.get());
        if (c == null || n == null) {
            return false;
        }
        long diff = n.getTime() - c.getTime();
        return diff >= 0 && diff <= minutes * 60 * SECOND;
    }
}
