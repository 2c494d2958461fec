/*
 * Carries one meeting schedule, with every value kept as a String: id, subject, start and end
 * dates, type, address, attendees, host, video flag, video number, week and content. It can be
 * filled through the full constructor or field by field through the setters. Being Serializable,
 * it can be passed whole, for example in a Bundle. getEntityType labels every instance with the
 * same fixed type key, whatever the field values are.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 会议（视联网除外）
 */
public class MeetingEntity implements Serializable {

    private String scheduleId;//日程id
    private String subject;//标题
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String meetingType;//会议类型
    private String address;//地点
    private String attendee;//人员
    private String host;//主持人
    /**
     * Kept as text rather than a boolean, so callers compare its string value.
     */
    private String isVideo;//是否为视频会议
    private String videoNumber;//会议号
    private String week;//周
    private String depict;//内容

    /**
     * Leaves every field null; the values are then filled in through the setters.
     */
    public MeetingEntity() {
    }

    /**
     * Every parameter is a String, so swapping two arguments still compiles. Callers must keep
     * this exact order, which matches the field order.
     */
    public MeetingEntity(String scheduleId, String subject, String startDate, String endDate, String meetingType, String address, String attendee, String host, String isVideo, String videoNumber, String week, String depict) {
        this.scheduleId = scheduleId;
        this.subject = subject;
        this.startDate = startDate;
        this.endDate = endDate;
        this.meetingType = meetingType;
        this.address = address;
        this.attendee = attendee;
        this.host = host;
        this.isVideo = isVideo;
        this.videoNumber = videoNumber;
        this.week = week;
        this.depict = depict;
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

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAttendee() {
        return attendee;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(String videoNumber) {
        this.videoNumber = videoNumber;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes. A null field prints as 'null', so the output is not
        // suitable for parsing back.
        return "MeetingEntity{" +
                "scheduleId='" + scheduleId + '\'' +
                ", subject='" + subject + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", meetingType='" + meetingType + '\'' +
                ", address='" + address + '\'' +
                ", attendee='" + attendee + '\'' +
                ", host='" + host + '\'' +
                ", isVideo='" + isVideo + '\'' +
                ", videoNumber='" + videoNumber + '\'' +
                ", week='" + week + '\'' +
                ", depict='" + depict + '\'' +
                '}';
    }

    /**
     * Returns the constant "WORK_MEETING" for every instance, whatever the fields hold, so
     * consumers can tell this type apart from other entities.
     */
    public String getEntityType() {
        return "WORK_MEETING";
    }
}
