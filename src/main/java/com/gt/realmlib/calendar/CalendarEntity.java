/*
 * Holds one schedule entry as a Realm object keyed by uuid, with its start and end kept as text
 * rather than as dates. getTime derives a display range from the time parts of those two strings,
 * and compareTo orders entries by scheduleId, then startDate, then subject, all as plain string
 * comparisons.
 */
package com.gt.realmlib.calendar;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CalendarEntity extends RealmObject implements Cloneable, Comparable<CalendarEntity> {

    /**
     * Realm primary key: each uuid value identifies at most one stored object.
     */
    @PrimaryKey
    private String uuid;

    private String userName;

    private String leaders;

    private String appType;

    private String scheduleId;

    private String subject;

    private String address;

    private String depict;

    // 底部偏移值
    private int marginBottom;

    private String startDate;

    private String endDate;

    private String type;

    private String typeName;

    private String week;

    private String period;

    private String attendee;

    /**
     * Day of the entry without its time; the calendar helper sets it by parsing startDate with a
     * date-only pattern.
     */
    private Date date;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLeaders() {
        return leaders;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getAttendee() {
        return attendee;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    /**
     * Returns the time parts of start and end joined by a dash, e.g. start "<day> 09:00" and end
     * "<day> 10:30" give "09:00-10:30". Both strings must be non-empty and contain a space,
     * otherwise the result is empty; a side whose split does not yield exactly two pieces
     * contributes the text "null".
     */
    public String getTime() {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)
                && startDate.contains(" ") && endDate.contains(" ")) {
            String[] s = startDate.split(" ");
            String start = s != null && s.length == 2 ? s[1] : null;
            String[] e = endDate.split(" ");
            return start + "-" + (e != null && e.length == 2 ? e[1] : null);
        }

        return "";
    }

    @Override
    public int compareTo(CalendarEntity another) {
        // Both objects need non-null scheduleId, startDate and subject, since each is
        // dereferenced. With startDate in "yyyy-MM-dd HH:mm" form, string order equals time order,
        // so entries of one schedule sort chronologically.
        int rs = scheduleId.compareTo(another.scheduleId);
        if(rs != 0) return rs;

        rs = startDate.compareTo(another.startDate);
        if(rs != 0) return rs;

        rs = subject.compareTo(another.subject);
        if(rs != 0) return rs;

        return 0;
    }
}
