package com.gt.module.main.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarUtils {
    private static int bookeeInt = 0;
    private static String cursorUsername = "";
    private static TelephonyManager mTm;
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";
    public static Cursor eventCursor;

    public static void CloseCursor() {
        if (eventCursor != null) eventCursor.close();
    }

    /**
     * Returns -1 only when the calendars query yields no cursor. name must not be null, since it
     * is compared with equals.
     */
    public static int checkCalendarAccount(Context context, String name) {
        int checkResult = -1;
//获取日历账号的数据库对象
        Cursor userCursor = context.getContentResolver().query(
                Uri.parse(CALENDER_URL), null, null,
                null, null);
        try {
            if (userCursor == null)
//查询返回空值
                return checkResult;
            int count = userCursor.getCount();
            if (count < 0) {
                return checkResult;
            } else {
//获取账户名称，查找与 name 相同的账户 id
                userCursor.moveToFirst();
                while(!userCursor.isAfterLast()){
                   cursorUsername = userCursor.getString(userCursor.getColumnIndex("account_name"));
                   
                    if (name.equals(cursorUsername)){
                        bookeeInt = userCursor.getInt(userCursor.getColumnIndex("_id"));
                        break;
                    }else{
                        userCursor.moveToNext();
                    }
                }

            }
            // When no row matches, this returns whatever id an earlier matching call stored in the
            // static field, or 0 if nothing has matched since the class loaded. Only the first
            // matching account's id is taken.
            return bookeeInt;
        } finally {
            if(userCursor != null){
                userCursor.close();
            }
        }

    }

    public static JSONArray getcalendar(Context context) {
        Long date1 = Long.valueOf("20210101");
        // Upper bound is today's date in the device time zone, formatted as yyyyMMdd. The lower
        // bound above is fixed.
        Long date2 = Long.valueOf(timeStamp3Date(Long.valueOf(System.currentTimeMillis())));
        JSONArray calenderArray=new JSONArray();
        try {
            //1.创建内容解析者
            ContentResolver resolver = context.getContentResolver();

            //2.获取内容提供者的地址
            Uri uri = Uri.parse(CALENDER_EVENT_URL);

            //3.解析内容提供者
            eventCursor = resolver.query(uri, null, null,
                    null, null);
            if (eventCursor != null) {
                while (eventCursor.moveToNext()) {
                    String dtStart = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    String dtEnd = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.DTEND));
                    // Events missing either bound cannot be placed in the date window, so they are
                    // skipped instead of parsed.
                    if(TextUtils.isEmpty(dtStart)||TextUtils.isEmpty(dtEnd)){
                        MXLog.log("mxdebug", "日程的结束时间或者开始时间是空的情况");
                        KLog.esLog("calend", "date is null ");
                        continue;
                    }
                    // DTSTART holds epoch milliseconds as text. A value that is not a number
                    // throws here. The outer catch then ends the whole loop and returns only the
                    // events collected so far.
                    Long currentDate = Long.valueOf(timeStamp3Date(Long.parseLong(dtStart)));
                    // Both sides are yyyyMMdd numbers, so numeric order matches date order. For
                    // example, 20210315 passes when today is 20240101, and 20201231 is dropped.
                    if(!(date1<=currentDate&&currentDate<=date2)){
                        continue;
                    }
                    JSONObject cal = new JSONObject();

                    String eventID = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                    String title = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String startDateStr =  timeStamp2Date(Long.parseLong(dtStart));
                    String endDateStr = timeStamp2Date(Long.parseLong(dtEnd));
                    String note = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    String location = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                    String data2 = eventCursor
                            .getString(eventCursor.getColumnIndex(CalendarContract.Events.UID_2445));
                    // Only events with an empty UID_2445 are returned. Events that carry that uid
                    // are skipped.
                    if(TextUtils.isEmpty(data2)){
                        try {
                            cal.put("eventID", eventID);
                            cal.put("title", title);
                            cal.put("note", note);
                            cal.put("location", location);
                            cal.put("startDate",startDateStr);
                            cal.put("endDate",endDateStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        calenderArray.put(cal);
                    }
                }
            }else{
                KLog.esLog("calenda", "===eventCursor is null=");
            }
        } catch (Exception e) {
            KLog.esLog("calenda", "error===" + e.getMessage());
        }finally {
            if(eventCursor!=null) {
                eventCursor.close();
            }

        }
        return calenderArray;
    }

    /**
     * The argument is epoch milliseconds, as Date expects. Output uses the device's default time
     * zone, for example "2021-03-15 09:30:00".
     */
    private static String timeStamp2Date(long seconds) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }
    private static String timeStamp3Date(long seconds) {
        String format = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }
}
