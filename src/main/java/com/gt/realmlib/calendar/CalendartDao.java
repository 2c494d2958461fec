/*
 * Keeps CalendarEntity records in Realm and removes matching events from the Android calendar
 * provider. Most methods use one Realm obtained in the constructor. When that Realm is null they
 * do nothing, or they report a match. The two range-delete methods instead open and close their
 * own default Realm. Single-record deletes find an index in a query result and pass it to a Realm
 * transaction through the shared calendarInt field. The range deletes first remove provider events
 * tagged with a user or leader marker whose times fall inside the range, then remove Realm records
 * of the same type whose date lies between bounds derived from that range.
 */
package com.gt.realmlib.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.gt.realmlib.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class CalendartDao {

    /**
     * Null when the constructor's Realm setup throws; every method that uses it checks for null
     * first, so reads and writes through it then do nothing.
     */
    public Realm mRealm;

    public CalendartDao() {
        try {
            // Any exception is swallowed here, which leaves mRealm null instead of failing
            // construction.
            mRealm = RealmHelper.initDefaultInstance();
        } catch (Exception e) {
        }
    }

    /**
     * 添加日历
     */
    public void addApplistSort(CalendarEntity item) {
        if (mRealm != null) {
            // copyToRealm needs an open write transaction, so the insert is wrapped in begin and
            // commit.
            mRealm.beginTransaction();
            mRealm.copyToRealm(item);
            mRealm.commitTransaction();
        }
    }

    /**
     * 根据内容是否存在
     */
    public boolean isAppStoreExist(String userName, String scheduleId, String subject,
                                   String startDate, String endDate, String address, String depict) {
        // Returns true when no Realm is available as well as when a record matches all seven
        // fields exactly, so an insert guarded by a false result is skipped in both cases.
        return mRealm == null || mRealm.where(CalendarEntity.class)
                .equalTo("userName", userName)
                .equalTo("scheduleId", scheduleId)
                .equalTo("subject", subject)
                .equalTo("startDate", startDate)
                .equalTo("endDate", endDate)
                .equalTo("address", address)
                .equalTo("depict", depict)
                .findFirst() != null;
    }

    // 待删除记录在查询结果中的下标
    private int calendarInt;

    /**
     * Same rule on three fields: true for a null Realm, or for any record matching userName,
     * scheduleId and uuid.
     */
    public boolean isAppStoreExist(String userName, String scheduleId, String uuid) {
        return mRealm == null || mRealm.where(CalendarEntity.class)
                .equalTo("userName", userName)
                .equalTo("scheduleId", scheduleId)
                .equalTo("uuid", uuid)
                .findFirst() != null;
    }

    /**
     * 修改id和标题
     */
    public void updateAppStoreDB(String userName, String scheduleId, String subject) {
        if (mRealm != null) {
            // Only the first record for this user and schedule is updated; other records sharing
            // the pair keep their old subject.
            CalendarEntity schedule = mRealm.where(CalendarEntity.class)
                    .equalTo("userName", userName)
                    .equalTo("scheduleId", scheduleId)
                    .findFirst();
            if (schedule != null) {
                mRealm.beginTransaction();
                // scheduleId is written back with the value it was matched on, so only the subject
                // actually changes.
                schedule.setScheduleId(scheduleId);
                schedule.setSubject(subject);
                mRealm.commitTransaction();
            }
        }
    }

    public void deleteAppListSortDB(String scheduleId) {
        // Reset so that an index left by an earlier call is not reused.
        calendarInt = 0;
        if (mRealm != null) {
            final RealmResults<CalendarEntity> deletApps = mRealm.where(CalendarEntity.class)
                    .equalTo("scheduleId", scheduleId)
                    .findAll();
            for (int i = 0; i < deletApps.size(); i++) {
                CalendarEntity appCompass = deletApps.get(i);
                if (appCompass.getScheduleId().equals(scheduleId)) {
                    // The anonymous Transaction cannot read the loop variable i, because it is not
                    // effectively final, so the index reaches the transaction through the
                    // calendarInt field.
                    calendarInt = i;
                    try {
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                deletApps.deleteFromRealm(calendarInt);
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Stops after the first hit: with three records sharing a scheduleId, one is
                    // deleted and two remain.
                    break;
                }
            }
        }
    }

    public void deleteAppListSortDB(String scheduleId, String start, String end) {
        calendarInt = 0;
        if (mRealm != null) {
            final RealmResults<CalendarEntity> deletApps = mRealm.where(CalendarEntity.class)
                    .equalTo("scheduleId", scheduleId)
                    .findAll();
            for (int i = 0; i < deletApps.size(); i++) {
                CalendarEntity appCompass = deletApps.get(i);
                if (appCompass.getScheduleId().equals(scheduleId)) {
                    // A compareTo result of zero means the stored strings are identical to start
                    // and end, so matching is by exact text, not by time value.
                    if (appCompass.getStartDate().compareTo(start) == 0
                            && appCompass.getEndDate().compareTo(end) == 0) {
                        calendarInt = i;
                        try {
                            mRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    deletApps.deleteFromRealm(calendarInt);
                                }
                            });
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // As above, only the first record with this scheduleId and the exact start
                        // and end strings is removed.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Unlike deleteAppListSortDB, removes every record with this scheduleId in a single
     * transaction.
     */
    public void deleteLoopAppListSortDB(String scheduleId) {
        if (mRealm != null) {
            final RealmResults<CalendarEntity> deletApps = mRealm.where(CalendarEntity.class)
                    .equalTo("scheduleId", scheduleId)
                    .findAll();
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deletApps.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Removes all records stored for userName, whatever their schedule.
     */
    public void deleteCalendarDB(String userName) {
        if (mRealm != null) {
            final RealmResults<CalendarEntity> checkCalendar = mRealm.where(CalendarEntity.class)
                    .equalTo("userName", userName)
                    .findAll();
            mRealm.beginTransaction();
            checkCalendar.deleteAllFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * 获取 uuid
     */
    public String getCalendarUUID(String userName, String scheduleId) {
        if (mRealm != null) {
            CalendarEntity calendarEntity = mRealm.where(CalendarEntity.class)
                    .equalTo("userName", userName)
                    .equalTo("scheduleId", scheduleId)
                    .findFirst();
            if (calendarEntity != null) {
                return calendarEntity.getUuid();
            }
        }
        // Null both when no Realm exists and when no record matches the user and schedule.
        return null;
    }

    // 日历内容 uri
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_URL = "content://com.android.calendar/calendars";

    /**
     * 删除手机日历及本地数据库中指定时间段内的用户课程（CALENDARS_USER）
     */
    public void deleteAllCalendartDao(final Context mContext, Date start, Date end) {
        // The range bounds pass through CalendarReminderUtils.dateLong, as the event times do
        // below, so both sides of the comparison use the same conversion.
        final Long startTime = CalendarReminderUtils.dateLong(start);
        final Long endTime = CalendarReminderUtils.dateLong(end);
        // Only READ_CALENDAR is checked; without it the method returns having touched neither the
        // provider nor Realm.
        boolean permissionEnabled = mContext.getPackageManager().checkPermission(Manifest.permission.READ_CALENDAR, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (permissionEnabled) {
            Realm mRealmEx = null;
            Cursor mEventCursor = null;
            try {
                // A separate default Realm is opened here and closed in finally, independent of
                // mRealm, so this method does not depend on the constructor's setup.
                mRealmEx = Realm.getDefaultInstance();
                ContentResolver contentResolver = mContext.getContentResolver();
                Uri uri = Uri.parse(CALENDER_EVENT_URL);
                // Reads every event row with all columns, newest start first.
                mEventCursor = contentResolver.query(uri, null, null, null, "dtstart DESC");
                //开始删除 日历课程
                if (mEventCursor != null && mEventCursor.getCount() > 0) {
                    while (mEventCursor.moveToNext()) {
                        // uid2445 must contain the user marker for the event to be considered;
                        // rows where it is empty or lacks the marker are left alone.
                        String uid2445 = mEventCursor.getString(mEventCursor.getColumnIndex("uid2445"));
                        if (!TextUtils.isEmpty(uid2445)) {
                            if (uid2445.contains(CalendarReminderUtils.CALENDARS_USER)) {
                                String dtstart = mEventCursor.getString(mEventCursor.getColumnIndex("dtstart"));
                                String dtend = mEventCursor.getString(mEventCursor.getColumnIndex("dtend"));
                                // Rows with an empty dtstart or dtend are skipped, for example
                                // recurring events that store a duration instead of an end time.
                                if (!TextUtils.isEmpty(dtstart) && !TextUtils.isEmpty(dtend)) {
                                    // dtstart and dtend hold epoch milliseconds. A non-numeric
                                    // value throws NumberFormatException, which ends the loop.
                                    // Because both stages share this try, it also skips the Realm
                                    // deletion below.
                                    Date sTime = new Date(Long.parseLong(dtstart));
                                    Date eTime = new Date(Long.parseLong(dtend));
                                    Long sLong = CalendarReminderUtils.dateLong(sTime);
                                    Long eLong = CalendarReminderUtils.dateLong(eTime);
                                    // Both bounds are inclusive, and the event must lie wholly
                                    // inside the range. An event starting one unit before
                                    // startTime, or ending one after endTime, is kept.
                                    if (sLong >= startTime && eLong <= endTime) {
                                        int eventId = mEventCursor.getInt(mEventCursor.getColumnIndex("_id"));
                                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId);
                                        contentResolver.delete(deleteUri, null, null);
                                    }
                                }
                            }
                        }
                    }
                }
                // Realm records of the user type are matched by typeName and by a date between
                // bounds that CalendarReminderUtils computes from start and end; between includes
                // both bounds.
                final RealmResults<CalendarEntity> deletApps = mRealmEx.where(CalendarEntity.class)
                        .equalTo("typeName", CalendarReminderUtils.CALENDARS_USER).and()
                        .between("date", CalendarReminderUtils.getDecreaseDate(start, 1), CalendarReminderUtils.getAugmentDate(end, 1)).findAll();
                mRealmEx.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        deletApps.deleteAllFromRealm();
                    }
                });

            } catch (Exception e) {
                // Any failure is printed and swallowed; provider events already deleted stay
                // deleted.
                e.printStackTrace();
            } finally {
                if (mEventCursor != null) {
                    mEventCursor.close();
                }
                if (mRealmEx != null) {
                    mRealmEx.close();
                }
            }
        }
    }

    /**
     * Same two-stage deletion as deleteAllCalendartDao, but for events and records tagged with the
     * leader marker; failures are also logged.
     */
    public void deleteLeaderAllCalendartDao(Context mContext, Date start, Date end) {
        final Long startTime = CalendarReminderUtils.dateLong(start);
        final Long endTime = CalendarReminderUtils.dateLong(end);

        boolean permissionEnabled = mContext.getPackageManager().checkPermission(Manifest.permission.READ_CALENDAR, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (permissionEnabled) {
            Cursor mEventCursor = null;
            Realm mRealmEx = null;
            try {
                mRealmEx = Realm.getDefaultInstance();
                ContentResolver contentResolver = mContext.getContentResolver();
                Uri uri = Uri.parse(CALENDER_EVENT_URL);
                mEventCursor = contentResolver.query(uri, null, null, null, "dtstart DESC");
                //开始删除 日历课程
                if (mEventCursor != null && mEventCursor.getCount() > 0) {
                    while (mEventCursor.moveToNext()) {
                        String uid2445 = mEventCursor.getString(mEventCursor.getColumnIndex("uid2445"));
                        if (!TextUtils.isEmpty(uid2445)) {
                            if (uid2445.contains(CalendarReminderUtils.CALENDARS_LEADER)) {
                                String dtstart = mEventCursor.getString(mEventCursor.getColumnIndex("dtstart"));
                                String dtend = mEventCursor.getString(mEventCursor.getColumnIndex("dtend"));
                                if (!TextUtils.isEmpty(dtstart) && !TextUtils.isEmpty(dtend)) {
                                    Date sTime = new Date(Long.parseLong(dtstart));
                                    Date eTime = new Date(Long.parseLong(dtend));
                                    Long sLong = CalendarReminderUtils.dateLong(sTime);
                                    Long eLong = CalendarReminderUtils.dateLong(eTime);
                                    if (sLong >= startTime && eLong <= endTime) {
                                        int eventId = mEventCursor.getInt(mEventCursor.getColumnIndex("_id"));
                                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId);
                                        contentResolver.delete(deleteUri, null, null);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only Realm records whose typeName is the leader type are removed, within the
                // same derived date bounds.
                final RealmResults<CalendarEntity> students = mRealmEx.where(CalendarEntity.class)
                        .equalTo("typeName", CalendarReminderUtils.CALENDARS_LEADER).and()
                        .between("date", CalendarReminderUtils.getDecreaseDate(start, 1), CalendarReminderUtils.getAugmentDate(end, 1)).findAll();
                mRealmEx.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        students.deleteAllFromRealm();
                    }
                });

            } catch (Exception e) {
                // The exception message is logged before the stack trace is printed; a null
                // message appears as the text null.
                Log.e("========", "[Exception]" + e.getMessage());
                e.printStackTrace();
            } finally {
                // The cursor and the locally opened Realm are closed on every path, including
                // after an exception.
                if (mEventCursor != null) {
                    mEventCursor.close();
                }
                if (mRealmEx != null) {
                    mRealmEx.close();
                }
            }
        }
    }
}
