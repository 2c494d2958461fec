/*
 * Mirrors schedule entries into the Android system calendar through the calendar content provider,
 * and records each inserted event in a CalendartDao store as a CalendarEntity so a repeated entry
 * is not inserted twice. addCalendarEvent finds or creates a per-user calendar, scans all device
 * events, deletes one whose UID and times match the entry, and inserts through
 * AddCalendarReminder. The delete methods remove provider events by UID_2445 and then the stored
 * records. checkCalendarAccount writes the static cursorUsername and bookeeInt, which
 * addCalendarEvent later reads; the remaining helpers parse, format and shift dates.
 */
package com.gt.realmlib.calendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

public class CalendarReminderUtils {

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String YYYYMMDD = "yyyyMMdd";

    private static String CALENDARS_NAME = "gtwork.realm";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.boohee";

    public static String CALENDARS_USER = "user";
    public static String CALENDARS_LEADER = "leader";


    /**
     * Account name of the calendar row read last by checkCalendarAccount: the looked-up user on a
     * match, otherwise the last row's name, unchanged when no rows exist. addCalendarEvent
     * compares it with the entry's user.
     */
    private static String cursorUsername;
    public static CalendartDao calendartDao;
    /**
     * Keeps the last calendar id found. It is reset to 0 at the start of each lookup.
     */
    private static int bookeeInt;


    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Removes stored entries through a new CalendartDao for the window from now to 30 days later;
     * any exception is caught and discarded, so the caller gets no sign of failure.
     */
    public static void deleteAllCalendartDao(Context context) {


        try {
            final CalendartDao dao = new CalendartDao();
            Date date = new Date();
            Date sendDate = getAugmentDate(date, 30);
            dao.deleteAllCalendartDao(context, date, sendDate);



        } catch (Exception e) {
        }
    }


    /**
     * Mirrors one JSON entry (userName, scheduleId, startDate, endDate plus the fields
     * AddCalendarReminder reads) into the system calendar. Does nothing when the DAO is null or
     * READ_CALENDAR is not granted. startDate and endDate must be "yyyy-MM-dd HH:mm" text, as they
     * are compared with provider times formatted that way.
     */
    @SuppressLint("MissingPermission")
    public static void addCalendarEvent(Context context, CalendartDao calenddartDao, JSONObject entity) {
        if (calenddartDao != null) {
            int calendar_id = 0;
            PackageManager pm = context.getPackageManager();
            boolean hasCalendarAccountPermission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.READ_CALENDAR", context.getPackageName()));
            if (hasCalendarAccountPermission) {
                calendartDao = calenddartDao;

                String userName = entity.getString("userName");
                String scheduleId = entity.getString("scheduleId");
                String startDate = entity.getString("startDate");
                String endDate = entity.getString("endDate");

                // The account lookup runs only from API 24 on; on older versions calendar_id stays
                // 0 and cursorUsername keeps whatever an earlier lookup left.
                if (Build.VERSION.SDK_INT >= 24) {
                    calendar_id = checkAndAddCalendarAccount(context, userName);
                }
                // A negative id means the account could neither be found nor created, so nothing
                // is inserted.
                if (calendar_id < 0) {
                    return;
                }

                // Stored into the JSON so AddCalendarReminder reads it back, as text, for the
                // event's CALENDAR_ID.
                entity.put("calendar_id", calendar_id);

                // Reads every event on the device, with no selection, newest start first.
                Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, CalendarContract.Events.DTSTART + " DESC");
                try {

                    if (userCursor != null) {

                        if (userCursor.getCount() > 0) {

                            // For each row, while cursorUsername equals the user, one of the
                            // branches below calls AddCalendarReminder, so it may run once per
                            // event; a later call inserts again only if isAppStoreExist reports no
                            // stored match.
                            while (userCursor.moveToNext()) {
                                String sid = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.UID_2445));
                                // Compares the static account name, not a column of this event
                                // row, so the result is the same for every row of the scan.
                                if (TextUtils.equals(cursorUsername, userName)) {

                                    // DTSTART holds epoch milliseconds; an event with a null DTEND
                                    // is treated as ending at its start.
                                    long d_ds = Long.parseLong(userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.DTSTART)));
                                    String dtEnd = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.DTEND));
                                    long d_de = dtEnd == null ? d_ds : Long.parseLong(dtEnd);

                                    // Minute precision in the default time zone, the same shape as
                                    // the entry's strings, so equal times compare as equal text.
                                    SimpleDateFormat sdf = new SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm");
                                    String ds = sdf.format(new Date(d_ds));
                                    String de = sdf.format(new Date(d_de));

                                    // Exact match on UID and on start and end to the minute: the
                                    // provider event and its stored record are removed, then the
                                    // entry is inserted again; any other row just leads to an
                                    // insert attempt.
                                    if (TextUtils.isEmpty(scheduleId) == false && scheduleId.equals(sid)
                                            && (startDate.compareTo(ds) == 0 && endDate.compareTo(de) == 0)
                                            ) {

                                        int id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Events._ID));
                                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                                        if (rows == -1) {
                                            return;
                                        }
                                        calendartDao.deleteAppListSortDB(sid, ds, de);
                                        Thread.sleep(100);
                                        AddCalendarReminder(context, calendartDao, entity);
                                    } else {
                                        AddCalendarReminder(context, calendartDao, entity);
                                    }


                                }
                            }

                        } else {
                            // No events on the device: one insert attempt; both branches return,
                            // so its result does not change control flow.
                            if (!AddCalendarReminder(context, calendartDao, entity)) {
                                return;
                            }else{
                                return;
                            }

                        }
                    } else {
                        if (AddCalendarReminder(context, calendartDao, entity)) {
                            return;
                        }
                        return;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (userCursor != null) {
                        userCursor.close();

                    }
                }

            }
        }
    }

    /**
     * Inserts the entry as a provider event, then stores a CalendarEntity for it, unless
     * isAppStoreExist reports a stored match. Returns true only when the provider insert returns
     * null; a successful insert, an existing match, a null DAO and a parse failure all return
     * false.
     */
    private static boolean AddCalendarReminder(Context context, CalendartDao calenddartDao, JSONObject entity) {
        if (calenddartDao != null) {
            try {

                String userName = entity.getString("userName");
                String scheduleId = entity.getString("scheduleId");
                String calendar_id = entity.getString("calendar_id");
                String title = entity.getString("title");
                String startDate = entity.getString("startDate");
                String endDate = entity.getString("endDate");
                String address = entity.getString("address");
                String depict = entity.getString("depict");
                String typeName = entity.getString("typeName");

                if (!calenddartDao.isAppStoreExist(userName, scheduleId, title, startDate, endDate, address, depict)) {
                    long start = 0;
                    long end = 0;
                    Calendar mCalendar = Calendar.getInstance();
                    // Start and end must be "yyyy-MM-dd HH:mm" text; a ParseException skips the
                    // insert and is caught below.
                    start = stringToDate(startDate).getTime();
                    mCalendar.setTimeInMillis(start);
                    end = stringToDate(endDate).getTime();                //结束事件

                    ContentValues event = new ContentValues();            //利用ContentValues设置系统日历数据

                    event.put(CalendarContract.Events.TITLE, title);     //标题

                    event.put(CalendarContract.Events.CALENDAR_ID, calendar_id);//插入帐户

                    // scheduleId goes into UID_2445, the column the delete methods and
                    // addCalendarEvent use to find this event again.
                    event.put(CalendarContract.Events.UID_2445, scheduleId);
                    event.put(CalendarContract.Events.DESCRIPTION, depict);//描述

                    event.put(CalendarContract.Events.EVENT_LOCATION, address);//地点

                    event.put(CalendarContract.Events.EVENT_COLOR, Color.RED);//设置颜色

                    event.put(CalendarContract.Events.DTSTART, start);//开始时间

                    event.put(CalendarContract.Events.DTEND, end);//结束时间

                    // start and end were parsed in the device's default zone, while this names the
                    // zone stored with the event.
                    event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");//设置时区

                    String uuid = UUID.randomUUID() + "";

                    Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);               //调用系统日历添加

                    if (newEvent == null) {                //如果插入日历失败直接返回
                        return true;
                    } else {

                        CalendarEntity sEn = new CalendarEntity();

                        sEn.setUserName(userName);
                        sEn.setUuid(uuid);
                        sEn.setScheduleId(scheduleId);
                        sEn.setTypeName(typeName);
                        sEn.setSubject(title);
                        sEn.setStartDate(startDate);
                        sEn.setEndDate(endDate);
                        try {
                            // DateFormat.parse reads only as much text as the pattern needs, so
                            // the time part is ignored and the date lands on midnight in the
                            // default zone.
                            sEn.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(startDate));

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sEn.setAddress(address);
                        sEn.setDepict(depict);
                        calenddartDao.addApplistSort(sEn);

                    }


                }


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return false;
    }


    /**
     * Parses minute-precision text in the default zone; trailing text such as seconds is ignored
     * because parse need not consume the whole string, and a mismatching prefix throws
     * ParseException.
     */
    public static Date stringToDate(String dateString) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = dateFormat.parse(dateString);
        return date;
    }


    /**
     * Deletes every device event whose UID_2445 equals appointId and, with a DAO given, its stored
     * record. A null or empty appointId matches nothing; a row count of -1 stops the scan.
     */
    @SuppressLint("MissingPermission")
    public static void deleteCalendarEvent(Context context, CalendartDao calenddartDao, String userName, String appointId) {
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, CalendarContract.Events.DTSTART + " DESC");

        if (userCursor != null) {
            try {
                if (userCursor.getCount() > 0) {
                    userCursor.moveToFirst();
                    while (!userCursor.isAfterLast()) {
                        String sid = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.UID_2445));

                        if (TextUtils.isEmpty(appointId) == false && appointId.equals(sid)) {

                            int id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Events._ID));
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);

                            if (rows == -1) {
                                return;
                            } else {

                                if (calenddartDao != null) {
                                    calenddartDao.deleteAppListSortDB(sid);
                                }
                            }

                        }
                        userCursor.moveToNext();
                    }

                } else {
                    return;
                }
            } finally {
                userCursor.close();
            }
        } else {
            return;
        }
    }

    public static void deleteLoopCalendarEvent(Context context, CalendartDao dao, String userName, String appointId) {

        // These events carry user name and id joined as their UID, e.g. "u1" and "42" give "u142";
        // a null user name yields the prefix "null".
        String scheduleId = userName + appointId;

        PackageManager pm = context.getPackageManager();
        boolean hasCalendarAccountPermission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.READ_CALENDAR", context.getPackageName()));
        // Without READ_CALENDAR granted the method returns without deleting anything.
        if (hasCalendarAccountPermission) {

            Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, CalendarContract.Events.DTSTART + " DESC");

            if (userCursor != null) {
                try {
                    if (userCursor.getCount() > 0) {
                        while (userCursor.moveToNext()) {
                            String sid = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.UID_2445));

                            if (TextUtils.isEmpty(scheduleId) == false && scheduleId.equals(sid)) {

                                int id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Events._ID));
                                Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                                int rows = context.getContentResolver().delete(deleteUri, null, null);

                                if (rows == -1) {
                                    return;
                                } else {
                                    if (dao != null) {
                                        // Stored records are removed through the loop-specific DAO
                                        // call, keyed by the same UID.
                                        dao.deleteLoopAppListSortDB(sid);
                                    }
                                }
                            }
                        }

                    } else {
                        return;
                    }
                } finally {
                    userCursor.close();
                }
            } else {
                return;
            }

        } else {
            return;
        }

    }


    /**
     * Returns an existing calendar id when above 0; otherwise creates the account and looks it up
     * again, which can still yield 0. -1 means creation failed.
     */
    private static int checkAndAddCalendarAccount(Context context, String username) {
        int oldId = checkCalendarAccount(context, username);
        if (oldId > 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context, username);
            if (addId >= 0) {
                return checkCalendarAccount(context, username);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在账户
     */
    private static int checkCalendarAccount(Context context, String username) {
        // Reads every calendar row; the account is matched by ACCOUNT_NAME alone.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, null);
        try {
            if (userCursor == null) {

                return -1;
            }
            int count = userCursor.getCount();
            if (count < 0) {
                return -1;
            }
            // Reset so a scan without a match returns 0, which checkAndAddCalendarAccount treats
            // as not found.
            bookeeInt = 0;
            userCursor.moveToFirst();
            // On an empty cursor isAfterLast is already true, so the loop is skipped and 0 is
            // returned.
            while (!userCursor.isAfterLast()) {

                cursorUsername = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME));

                if (username.equals(cursorUsername)) {
                    bookeeInt = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID)); //获取账户id
                    break;
                }
                userCursor.moveToNext();
            }
            return bookeeInt;

        } finally {
            if (userCursor != null) {
                userCursor.close();

            }

        }
    }

    /**
     * 添加日历账户
     */
    private static long addCalendarAccount(Context context, String username) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, username);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, username);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, username);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // ContentValues keeps one value per key, so these replace the earlier ACCOUNT_NAME and
        // ACCOUNT_TYPE: the row is stored with ACCOUNT_TYPE_LOCAL.
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, username);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.ACCOUNT_TYPE_LOCAL);


        Uri calendarUri = Uri.parse(CALENDER_URL);

        // The calendar provider accepts new calendars only from a caller marked as sync adapter
        // with account name and type in the URI; this URI carries CALENDARS_ACCOUNT_TYPE.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, username)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // The new row's id is parsed from the returned URI; a null result becomes -1.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }


    //按天数偏移日期并按给定格式输出，默认格式 yyyy-MM-dd
    public static String getOldDateByDay(Date date, int day, String fro) {

        if (fro == null || fro.isEmpty()) {
            fro = "yyyy-MM-dd";
        }

        Date date1 = null;
        SimpleDateFormat sdf = new SimpleDateFormat(fro);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so day-of-month 30 plus 5 gives 35, normalised into the
        // next month (the 4th after a 31-day month).
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);

        try {
            date1 = sdf.parse(sdf.format((calendar.getTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(date1);
    }

    public static final String getYMDDate(long msTime) {
        // The argument is epoch milliseconds, formatted as a day in the default zone; null is
        // returned only if formatting throws.
        Date date = new Date(msTime);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String s = null;
        try {
            s = sf.format(date);
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * 计算日期增加天数
     *
     * @param date 日期
     * @param day  增加的天数
     * @return 返回计算后的日期
     */
    public static Date getAugmentDate(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Lenient rollover crosses month and year ends and keeps the time of day, e.g. the 31st
        // plus 1 becomes the 1st of the next month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
        date = calendar.getTime();
        return date;
    }

    /**
     * 计算日期减少的天数
     *
     * @param date 日期
     * @param day  日期减少的天数
     * @return 返回计算后的日期
     */
    public static Date getDecreaseDate(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);
        date = calendar.getTime();
        return date;
    }

    /**
     * The argument goes straight to Date(long), so it is read as milliseconds since the epoch,
     * e.g. 1000 is one second past it.
     */
    public static String timeStamp2Date(long seconds) {
        String format = YYYY_MM_DD_HH_MM_SS;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }



    /**
     * 获得日期
     */
    public static Date stringDate(String yearsMothrsDay) {


        // Returns null for null or empty text and, after printing the stack trace, for text not
        // starting with a yyyy-MM-dd date; a trailing time is ignored, giving midnight.
        DateFormat df = new SimpleDateFormat(YYYY_MM_DD);

        if (TextUtils.isEmpty(yearsMothrsDay)) {
            return null;
        }
        Date date = null;
        try {
            date = df.parse(yearsMothrsDay);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;


    }

    /**
     * 获得格式 20160318
     */
    public static Long dateLong(Date date) {
        SimpleDateFormat sdf = null;

        // The day becomes eight digits of year, month and day read as a number, so a later day
        // gives a larger value.
        sdf = new SimpleDateFormat("yyyyMMdd");
        String toDay = sdf.format(date);
        return Long.parseLong(toDay);
    }
}
