/*
 * Converts dates between ISO 8601 strings, pattern-based strings, epoch milliseconds and
 * epoch-second strings, and builds display labels relative to the current day. Joda DateTime
 * handles the ISO parsing and formatting, while SimpleDateFormat handles fixed or
 * resource-supplied patterns read through a Context. The relative formatters all follow the same
 * path: build today's 00:00:00 and 23:59:59 calendars, test whether the time falls strictly
 * between them, then ask isYesterday, then compare calendar years. Each call creates its own
 * formatters and keeps no state. Most parse failures are logged and turned into 0, "", null or
 * false rather than thrown.
 */
package com.welbefen.kit.internal.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.R;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Static helpers only. Unless a method sets a zone explicitly, parsing and formatting use the
 * device's default time zone.
 */
public class SystemDateUtils {

    /**
     * convert the special date string to standard date string
     *
     * @param form
     *            the special date format
     * @param sourceDate
     *            the String with special date format
     * @return the String with standard date format
     */
    public static String dateStringToiso8601(final String form,
            final String sourceDate) {
        // A string that does not match the pattern makes Joda throw IllegalArgumentException, and
        // nothing here catches it. A pattern without a zone field is read in the default zone.
        final DateTime time = DateTime.parse(sourceDate,
                DateTimeFormat.forPattern(form));
        // Joda's "Z" writes the offset without a colon. For example, form "dd/MM/yyyy HH:mm" and
        // source "23/03/2015 10:55" in a +08:00 zone give "2015-03-23T10:55:00+0800".
        return time.toString("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    /**
     * convert the long date to ISO8601 date
     *
     * @param date
     *            the long date, unit is MS
     * @return the ISO8601 String type date
     */
    public static String dateLongToiso8601(final long date) {
        // The instant is shown in the default zone, so the same long gives different text on
        // devices in different zones.
        final DateTime time = new DateTime(date);
        return time.toString("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static String dateLongToiso8601M(final long date) {
        final DateTime time = new DateTime(date);
        // The seconds field is the literal "00", so 10:55:16 is written as 10:55:00. The seconds
        // are cut off, not rounded.
        return time.toString("yyyy-MM-dd'T'HH:mm:00Z");
    }

    /**
     * this method use to format an iso8601 time
     *
     * @param date
     *            the time to be formatted
     * @param toForm
     *            the to format
     * @return the formated time: "" if the date is empty or can't be parsed,
     *         the milliseconds as String if toForm is empty, otherwise the
     *         time in toForm
     */
    public static String iso8601ToCustomerDate(final String date,
            final String toForm) {
        if (date == null || date.trim().length() == 0) {
            return "";
        }
        DateTime time = null;
        try {
            // The String constructor accepts ISO 8601 forms only and throws for anything else.
            // That exception is caught below and leads to "" instead of a crash.
            time = new DateTime(date);
        } catch (final Exception e) {
            // The code bug, if it
            // been occoured, need to be resolved.
            MXLog.e("mx_app_warning", e);
        }
        if (time == null)
            return "";
        // An empty or null toForm returns epoch milliseconds as text. For example,
        // "2015-02-18T11:23:02+08:00" gives "1424229782000".
        if (toForm == null || "".equals(toForm))
            return String.valueOf(time.getMillis());
        return time.toString(toForm);
    }

    /**
     * Convert an iso8601 time to milliseconds.
     *
     * @param date
     *            the time to be formatted, type of String
     * @return the date in milliseconds
     */
    @SuppressLint("SimpleDateFormat")
    public static long iso8601FormateTimeToLong(final Context context,
            final String date) {
        // Formats the ISO time with the resource pattern and then parses it back with the same
        // pattern. The result therefore keeps only the fields that pattern carries. Both steps use
        // the default zone, so the round trip is consistent.
        final String tempString = iso8601ToCustomerDate(date,
                context.getString(R.string.mx_date_format_y_m_d_h_m_s));
        final SimpleDateFormat sdf = new SimpleDateFormat(
                context.getString(R.string.mx_date_format_y_m_d_h_m_s));
        Date tempDate = null;
        try {
            // An empty or unparseable input makes iso8601ToCustomerDate return "", and parsing ""
            // throws ParseException, which returns 0.
            tempDate = sdf.parse(tempString);
        } catch (final ParseException e) {
            MXLog.e("mx_app_warning", e);
            return 0;
        }
        return tempDate.getTime();
    }

    /**
     * Convert date string to long type. Date string's format like below:
     * "2015-3-23 10:55:16"
     */
    @SuppressLint("SimpleDateFormat")
    public static long fromDateStringToLong(final String inVal) {
        // Single-letter M and d accept one or two digits when parsing, so "2015-3-23 10:55:16" and
        // "2015-03-23 10:55:16" both parse. The time is read in the default zone.
        final SimpleDateFormat inputFormat = new SimpleDateFormat(
                "yyyy-M-d HH:mm:ss");
        Date date = null; // 定义时间类型
        try {
            date = inputFormat.parse(inVal); // 将字符型转换成日期型
        } catch (final Exception e) {
            // Null input throws inside parse and is caught here too. Any failure yields 0, which
            // callers cannot tell apart from the epoch itself.
            MXLog.e("mx_app_warning", e);
            return 0;
        }
        return date.getTime(); // 返回毫秒数
    }

    /**
     * Convert date string to long type. Date string's format like below:
     * "2015-02-18T11:23:02+08:00"
     */
    @SuppressLint("SimpleDateFormat")
    public static long fromDateStringFormatToLong(final String inVal) {
        // "+", "0", "8" and ":" are not pattern letters, so "+08:00" must appear literally at the
        // end of the input. Any other offset fails to parse and returns 0.
        final SimpleDateFormat inputFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss+08:00");
        // The wall time is read as GMT+08:00, whatever the device zone. For example,
        // "2015-02-18T11:23:02+08:00" gives 1424229782000.
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        Date date = null; // 定义时间类型
        try {
            date = inputFormat.parse(inVal); // 将字符型转换成日期型
        } catch (final Exception e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime(); // 返回毫秒数
    }

    /**
     * Get current Time String.For example: "2015-3-23 10:55:16"
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateString() {
        final SimpleDateFormat myFmt = new SimpleDateFormat(
                "yyyy-M-d HH:mm:ss");
        // format accepts the Long as a Number. Month and day are not zero-padded, e.g. "2015-3-23
        // 10:55:16".
        return myFmt.format(System.currentTimeMillis());
    }

    /**
     * Get current Time String with user's definition.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateString(final String pattern) {
        SimpleDateFormat myFmt = null;
        try {
            // A malformed pattern throws IllegalArgumentException and a null pattern throws
            // NullPointerException. Both are caught, so the method returns null.
            myFmt = new SimpleDateFormat(pattern);
            return myFmt.format(System.currentTimeMillis());
        } catch (final Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return null;
    }

    /**
     * Calculate the difference of two strings with date format. Date string's
     * format like below: "2015-3-23 10:55:16"
     */
    public static int dateDiffer(final String firstDateString,
            final String secondDateString) {
        // The millisecond gap is divided by 86,400,000 and rounded up. For example, "2015-3-23
        // 10:55:16" minus "2015-3-22 10:55:15" is 86,401,000 ms, which is about 1.00001 and
        // becomes 2. A gap of -1.5 days becomes -1. An unparseable string counts as 0 ms.
        return (int) Math.ceil((fromDateStringToLong(firstDateString)
                - fromDateStringToLong(secondDateString))
                / (1000d * 60d * 60d * 24d));
    }

    /**
     * Calculate the difference in days of two times in milliseconds.
     */
    public static int dateDiffer(final long firstDate, final long secondDate) {
        // Same rounding as the string overload: the result is first minus second, in days, rounded
        // toward positive infinity.
        return (int) Math.ceil((firstDate - secondDate)
                / (1000d * 60d * 60d * 24d));
    }

    // TODO format time better with MX code
    public static String formateTime(final Context context, final long time) {
        // Builds a short label. A time today gives "HH:mm". A time yesterday gives only the
        // yesterday resource string, with no clock time. Other dates use a year-month-day or a
        // month-day resource pattern, depending on whether the year differs from the current year.
        final boolean flag;
        final String timeStr;
        // 创建 0点时Calendar
        final Calendar zeroClockCalendar = Calendar.getInstance();
        // The millisecond field is not cleared, so this lower bound is midnight plus the current
        // millisecond. The before/after tests are strict, so times exactly on either bound do not
        // count as today.
        zeroClockCalendar.set(Calendar.HOUR_OF_DAY, 0);
        zeroClockCalendar.set(Calendar.MINUTE, 0);
        zeroClockCalendar.set(Calendar.SECOND, 0);

        // 创建 23:59:59时Calendar
        final Calendar todayFivePMCalendar = Calendar.getInstance();
        todayFivePMCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayFivePMCalendar.set(Calendar.MINUTE, 59);
        todayFivePMCalendar.set(Calendar.SECOND, 59);

        final Calendar timeCalendar = Calendar.getInstance();
        final Date timeDate = new Date(time);
        timeCalendar.setTime(timeDate);

        // 判断此时间是否为今日
        flag = timeCalendar.before(todayFivePMCalendar)
                && timeCalendar.after(zeroClockCalendar);

        // 获取创建时间的年
        final int year = timeCalendar.get(Calendar.YEAR);

        // 获取当前时间的年
        final java.util.Calendar currentCalendar = java.util.Calendar
                .getInstance();
        final java.util.Date currentDate = new Date(
                System.currentTimeMillis());
        currentCalendar.setTime(currentDate);

        // 获取当前时间的年
        final int currentYear = currentCalendar.get(java.util.Calendar.YEAR);

        SimpleDateFormat simpleDateFormat;
        // The branch order matters. On January 1, a December 31 time is labelled yesterday before
        // the year check can run. Times later than today fall through to the year and month-day
        // branches.
        if (flag) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
        } else if (SystemDateUtils.isYesterday(time)) {
            return context.getResources().getString(R.string.mx_time_yesterday);
        } else if (year != currentYear) {
            simpleDateFormat = new SimpleDateFormat(
                    context.getResources().getString(
                            R.string.mx_date_format_y_m_d_without_zero));
        } else {
            simpleDateFormat = new SimpleDateFormat(
                    context.getResources().getString(
                            R.string.mx_date_format_m_d_without_zero));
        }
        timeStr = simpleDateFormat.format(timeCalendar.getTime());

        return timeStr;
    }

    /**
     * Same today, yesterday and year tests as formateTime, but the today and yesterday labels are
     * followed by a space and "HH:mm". Other dates use resource patterns that include hour and
     * minute.
     */
    public static String formateTime2(final Context context, final long time) {
        final boolean flag;
        final String timeStr;
        // 创建 0点时Calendar
        final Calendar zeroClockCalendar = Calendar.getInstance();
        zeroClockCalendar.set(Calendar.HOUR_OF_DAY, 0);
        zeroClockCalendar.set(Calendar.MINUTE, 0);
        zeroClockCalendar.set(Calendar.SECOND, 0);

        // 创建 23:59:59时Calendar
        final Calendar todayFivePMCalendar = Calendar.getInstance();
        todayFivePMCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayFivePMCalendar.set(Calendar.MINUTE, 59);
        todayFivePMCalendar.set(Calendar.SECOND, 59);

        final Calendar timeCalendar = Calendar.getInstance();
        final Date timeDate = new Date(time);
        timeCalendar.setTime(timeDate);

        // 判断此时间是否为今日
        flag = timeCalendar.before(todayFivePMCalendar)
                && timeCalendar.after(zeroClockCalendar);

        // 获取创建时间的年
        final int year = timeCalendar.get(Calendar.YEAR);

        // 获取当前时间的年
        final java.util.Calendar currentCalendar = java.util.Calendar
                .getInstance();
        final java.util.Date currentDate = new Date(
                System.currentTimeMillis());
        currentCalendar.setTime(currentDate);

        // 获取当前时间的年
        final int currentYear = currentCalendar.get(java.util.Calendar.YEAR);

        if (flag) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "HH:mm");
            // For example, a time today at 09:05 gives the today resource string, then " ", then
            // "09:05".
            return context.getResources().getString(R.string.mx_time_today)
                    + " "
                    + simpleDateFormat.format(timeCalendar.getTime());
        } else if (SystemDateUtils.isYesterday(time)) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "HH:mm");
            return context.getResources().getString(R.string.mx_time_yesterday)
                    + " "
                    + simpleDateFormat.format(timeCalendar.getTime());
        } else if (year != currentYear) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    context.getResources().getString(
                            R.string.mx_date_format_y_m_d_h_m));
            timeStr = simpleDateFormat.format(timeCalendar.getTime());
        } else {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    context.getResources().getString(
                            R.string.mx_date_format_m_d_h_m));
            timeStr = simpleDateFormat.format(timeCalendar.getTime());

        }

        return timeStr;
    }

    /**
     * Format a time relative to now.
     *
     * @param context
     *            the context used to load the strings
     * @param time
     *            The time in milliseconds
     * @return the formatted time
     */
    public static String formateTime3(final Context context, final long time) {
        // For times today, shows elapsed-time buckets instead of a clock time. Under one minute
        // gives the just-now label, under one hour gives whole minutes, and under a day gives
        // whole hours, each number followed by its resource label. Yesterday and older times fall
        // back to formatted dates.
        final boolean flag;
        String timeStr;

        // 创建 0点时Calendar
        final Calendar zeroClockCalendar = Calendar.getInstance();
        zeroClockCalendar.set(Calendar.HOUR_OF_DAY, 0);
        zeroClockCalendar.set(Calendar.MINUTE, 0);
        zeroClockCalendar.set(Calendar.SECOND, 0);

        // 创建 23:59:59时Calendar
        final Calendar todayFivePMCalendar = Calendar.getInstance();
        todayFivePMCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayFivePMCalendar.set(Calendar.MINUTE, 59);
        todayFivePMCalendar.set(Calendar.SECOND, 59);

        final Calendar timeCalendar = Calendar.getInstance();
        final Date timeDate = new Date(time);
        timeCalendar.setTime(timeDate);

        // 判断此时间是否为今日
        flag = timeCalendar.before(todayFivePMCalendar)
                && timeCalendar.after(zeroClockCalendar);

        // 获取创建时间的年
        final int year = timeCalendar.get(Calendar.YEAR);

        // 获取当前时间的年
        final java.util.Calendar currentCalendar = java.util.Calendar
                .getInstance();
        final java.util.Date currentDate = new Date(
                System.currentTimeMillis());
        currentCalendar.setTime(currentDate);

        // 获取当前时间的年
        final int currentYear = currentCalendar.get(java.util.Calendar.YEAR);

        SimpleDateFormat simpleDateFormat = null;

        final long timeDifference = System.currentTimeMillis()
                - (time);

        // A time later today gives a negative difference and matches no inner bucket.
        // simpleDateFormat then stays null, and the check below returns the just-now label.
        if (flag) {
            if (timeDifference < 1000 * 60 && timeDifference >= 0) {
                return context.getResources().getString(
                        R.string.mx_time_formate_justnow);
            } else if (timeDifference >= 1000 * 60
                    && timeDifference < 1000 * 60 * 60) {
                // Integer division truncates the minutes. For example, 150,000 ms becomes 150,000
                // / 60 = 2,500, then / 1000 = 2, so the label is "2" plus the minute label.
                timeStr = timeDifference / 60 / 1000
                        + context.getResources().getString(
                                R.string.mx_time_formate_minite);
                return timeStr;
            } else if (timeDifference >= 1000 * 60 * 60
                    && timeDifference < 1000 * 60 * 60 * 24) {
                // For example, 7,200,000 ms becomes 7,200,000 / 3,600 = 2,000, then / 1000 = 2
                // hours. 7,199,999 ms would give 1.
                timeStr = timeDifference / 3600 / 1000
                        + context.getResources().getString(
                                R.string.mx_time_formate_hours);
                return timeStr;
            }
        } else if (SystemDateUtils.isYesterday(time)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            // Unlike formateTime2, the yesterday label is joined to "HH:mm" with no space.
            return context.getResources().getString(R.string.mx_time_yesterday) + simpleDateFormat.format(timeCalendar.getTime());
        } else if (year != currentYear) {
            simpleDateFormat = new SimpleDateFormat(context.getResources()
                    .getString(R.string.mx_date_format_y_m_d_h_m));
        } else {
            simpleDateFormat = new SimpleDateFormat(context.getResources()
                    .getString(R.string.mx_date_format_m_d_h_m));
        }
        // This is reached only from the today branch when no bucket matched, because every other
        // branch either returns or assigns a formatter.
        if (simpleDateFormat == null) {
            return context.getResources().getString(
                    R.string.mx_time_formate_justnow);
        }
        timeStr = simpleDateFormat.format(timeCalendar.getTime());

        return timeStr;
    }

    /**
     * Same logic as formateTime3, but the input is in seconds. It is scaled to milliseconds once,
     * and that value drives every comparison, including isYesterday.
     */
    public static String formatNewsTime(final Context context,
            final long timeInSeconds) {
        final boolean flag;
        String timeStr;
        // For example, 1424229782 seconds becomes 1424229782000 ms.
        final long timeSecond = timeInSeconds * 1000;

        // 创建 0点时Calendar
        final Calendar zeroClockCalendar = Calendar.getInstance();
        zeroClockCalendar.set(Calendar.HOUR_OF_DAY, 0);
        zeroClockCalendar.set(Calendar.MINUTE, 0);
        zeroClockCalendar.set(Calendar.SECOND, 0);

        // 创建 23:59:59时Calendar
        final Calendar todayFivePMCalendar = Calendar.getInstance();
        todayFivePMCalendar.set(Calendar.HOUR_OF_DAY, 23);
        todayFivePMCalendar.set(Calendar.MINUTE, 59);
        todayFivePMCalendar.set(Calendar.SECOND, 59);

        final Calendar timeCalendar = Calendar.getInstance();
        final Date timeDate = new Date(timeSecond);
        timeCalendar.setTime(timeDate);

        // 判断此时间是否为今日
        flag = timeCalendar.before(todayFivePMCalendar)
                && timeCalendar.after(zeroClockCalendar);

        // 获取创建时间的年
        final int year = timeCalendar.get(Calendar.YEAR);

        // 获取当前时间的年
        final java.util.Calendar currentCalendar = java.util.Calendar
                .getInstance();
        final java.util.Date currentDate = new Date(
                System.currentTimeMillis());
        currentCalendar.setTime(currentDate);

        // 获取当前时间的年
        final int currentYear = currentCalendar.get(java.util.Calendar.YEAR);

        SimpleDateFormat simpleDateFormat = null;

        final long timeDifference = System.currentTimeMillis()
                - (timeSecond);

        if (flag) {
            if (timeDifference < 1000 * 60 && timeDifference >= 0) {
                return context.getResources().getString(
                        R.string.mx_time_formate_justnow);
            } else if (timeDifference >= 1000 * 60
                    && timeDifference < 1000 * 60 * 60) {
                timeStr = timeDifference / 60 / 1000
                        + context.getResources().getString(
                                R.string.mx_time_formate_minite);
                return timeStr;
            } else if (timeDifference >= 1000 * 60 * 60
                    && timeDifference < 1000 * 60 * 60 * 24) {
                timeStr = timeDifference / 3600 / 1000
                        + context.getResources().getString(
                                R.string.mx_time_formate_hours);
                return timeStr;
            }
        } else if (SystemDateUtils.isYesterday(timeSecond)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            return context.getResources().getString(R.string.mx_time_yesterday) + simpleDateFormat.format(timeCalendar.getTime());
        } else if (year != currentYear) {
            simpleDateFormat = new SimpleDateFormat(context.getResources()
                    .getString(R.string.mx_date_format_y_m_d_h_m));
        } else {
            simpleDateFormat = new SimpleDateFormat(context.getResources()
                    .getString(R.string.mx_date_format_m_d_h_m));
        }
        if (simpleDateFormat == null) {
            return context.getResources().getString(
                    R.string.mx_time_formate_justnow);
        }
        timeStr = simpleDateFormat.format(timeCalendar.getTime());

        return timeStr;
    }

    public static int msecDiffer(final String firstDateString,
            final String secondDateString) {
        // Math.ceil has no effect on a whole-number difference. Casting the double to int clamps
        // to the int range, so gaps beyond about ±24.8 days (2,147,483,647 ms) come back as
        // Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) Math.ceil(fromDateStringToLong(firstDateString)
                - fromDateStringToLong(secondDateString));
    }

    public static int msecDiffer(final Long firstDate, final Long secondDate) {
        // Both Longs are unboxed, so a null argument throws NullPointerException. The result is
        // clamped to the int range as in the String overload.
        return (int) Math.ceil(firstDate - secondDate);
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isYesterday(final long rawDate) {
        // Formats now as "yyyy-MM-dd" and parses it back to get local midnight today.
        boolean flag = false;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(sdf.format(new Date()));
            // Yesterday is the open interval (midnight − 86,400,000, midnight). For midnight M, M
            // − 1 is yesterday, while M − 86,400,000 itself and M are not. On days whose length
            // differs from 86,400,000 ms, this window does not match the calendar day.
            flag = rawDate < date.getTime()
                    && rawDate > date.getTime() - 86400000;
        } catch (final ParseException e) {
            MXLog.e("mx_app_warning", e);
        }

        return flag;
    }

    /**
     * 将时间戳转为字符串
     *
     * @param cc_time
     *            需转换的时间戳
     * @param formatType
     *            时间格式
     */
    @SuppressLint("DefaultLocale")
    public static String TimeStamp2Date(String cc_time, String formatType) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (TextUtils.isEmpty(formatType)) {
            formatType = "yyyy-MM-dd HH:mm:ss";
        }
        // The input is epoch seconds. Non-numeric or null input throws NumberFormatException,
        // which is not caught. For example, "1424229782" with the default pattern in a +08:00 zone
        // gives "2015-02-18 11:23:02".
        final long lcc_time = Long.valueOf(cc_time);
        // Locale.CHINA affects only locale-dependent text such as month names. The time zone
        // remains the default.
        final SimpleDateFormat sdf = new SimpleDateFormat(formatType,
                Locale.CHINA);
        final String times = sdf.format(new Date(lcc_time * 1000L));
        return times;
    }

    /**
     * 验证时间是否大于设置时间
     */
    public static boolean dateMoreThanLimit(final String cc_time,
            final int adjustMin, final int maxMin) {
        boolean bo = false;
        int nowDateTime = 0;
        int sDateTime = 0;

        try {
            // cc_time is in milliseconds and is converted to whole seconds, like now. If parsing
            // throws, both values stay 0, so the test reduces to adjustMin > maxMin.
            sDateTime = (int) (Long.valueOf(cc_time) / 1000);
            final long l = System.currentTimeMillis() / 1000;
            nowDateTime = (int) l;
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        }

        // All three terms are in seconds. For example, cc_time 120,000 ms in the past with
        // adjustMin 0 and maxMin 60 gives temp 120, and 120 > 60 returns true.
        final int temp = nowDateTime + adjustMin - sDateTime;
        if (temp > maxMin) {
            bo = true;
        }

        return bo;
    }

    /**
     * 取得当前时间（Asia/Shanghai）
     */
    public static String getCurrentDateTime() {
        String time = null;
        final SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // The zone is fixed, so the result is the same wall time on every device, whatever its own
        // zone.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        final Date date = new Date();
        time = format.format(date);
        return time;
    }

    /**
     * 比较两个时间大小（字符串）
     */
    public static boolean isCompareDateTime(String cc_time, String cc_time_end) {
        boolean flg = false;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            final Date date_start = sdf.parse(cc_time);
            final Date date_end = sdf.parse(cc_time_end);
            // before is strict, so equal times return false. Any parse failure, including null,
            // also returns false.
            flg = date_start.before(date_end);
        } catch (final Exception e) {
            flg = false;
        }
        return flg;
    }

    /**
     * 判断是否是同一天
     */
    @SuppressLint({ "SimpleDateFormat" })
    public static boolean IsItTheSameDay(String cc_time_start,
            String cc_time_end) {
        boolean flg = false;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // Both strings must parse with the full pattern, or the method returns false. Only the
            // reformatted "yyyy-MM-dd" parts are then compared, so the clock times do not matter.
            final Date date_start = sdf.parse(cc_time_start);
            final Date date_end = sdf.parse(cc_time_end);
            SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd");
            cc_time_start = sdff.format(date_start);
            cc_time_end = sdff.format(date_end);
            sdff = new SimpleDateFormat("HH:mm");
            if (cc_time_start.equals(cc_time_end)) {
                flg = true;
            }

        } catch (final Exception e) {

        }

        return flg;
    }

    /**
     * 拼接日历时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String DateStringBuilder(String cc_time_start,
            String cc_time_end) {
        // On the same day, returns the start as "yyyy-MM-dd HH:mm", then "-", then the end's
        // "HH:mm". For example, "2015-03-23 10:00:00" and "2015-03-23 11:30:00" give "2015-03-23
        // 10:00-11:30".
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            final Date date_start = sdf.parse(cc_time_start);
            final Date date_end = sdf.parse(cc_time_end);
            SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd");
            cc_time_start = sdff.format(date_start);
            cc_time_end = sdff.format(date_end);

            boolean is_isday = false;
            if (cc_time_start.equals(cc_time_end)) {
                is_isday = true;
            }
            final StringBuilder sb = new StringBuilder();
            sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (is_isday) {
                sb.append(sdff.format(date_start)
                        + "-"
                        + new SimpleDateFormat("HH:mm").format(date_end));
            } else {
                // On different days, both ends are written in full and joined by the separator
                // character in the code. A parse failure on either input returns "".
                sb.append(sdff.format(date_start) + "至" + sdff.format(date_end));
            }
            return sb.toString();
        } catch (final Exception e) {
            return "";
        }
    }

}
