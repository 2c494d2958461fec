/*
 * Carries one schedule entry for the schedule list and the add/edit form. It implements LiveEvent,
 * so whole entries can be posted on LiveEventBus. Besides plain accessors, three derived getters
 * parse the stored strings. getScheType maps the period text to a schedule type key. getTime and
 * getDate split startDate and endDate, which are expected as "date time". marginBottom and canDrag
 * hold view-side state that the full constructor never sets, so they start at 0 and false.
 */
package com.gt.module.main_workbench.entites;

import android.text.TextUtils;

import com.gt.module.search.entites.LeaderAgendaSyncBean;
import com.gt.xutil.common.StringUtils;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

/**
 * 日程 - 日程列表 & 添加修改
 */
public class ScheduleEntity implements Serializable, LiveEvent {


    private String subject;//标题
    private String address;//日程地点
    private String depict;//日程描述
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String type;//日程类型字段
    private String typeName;//日程类型名称
    private String week;
    private String period;//日程时间段类型
    private String scheduleId;//日程id
    private String appType;//应用类型
    //人员 / 领导 / 领导日程同步字段
    private String attendee;
    private String leaders;
    private String syncLeader;
    private String syncJtLeader;
    //领导日程同步相关
    private LeaderAgendaSyncBean leaderAgendaSync;

    /**
     * Defaults to false; only setCanDrag changes it.
     */
    private boolean canDrag;//是否可以拖动

    //软键盘高度
    private int marginBottom;

    public String getLeaders() {
        return leaders;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public ScheduleEntity() {
    }

    /**
     * Parameter order differs from the field order; address comes after typeName, for example.
     * Since most parameters are Strings, a misordered call still compiles.
     */
    public ScheduleEntity(String subject, String startDate, String endDate, String type, String typeName, String address, String week, String period, String depict, String appType, String scheduleId, String attendee, String leaders, String syncLeader, String syncJtLeader, LeaderAgendaSyncBean leaderAgendaSync) {
        this.subject = subject;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.typeName = typeName;
        this.address = address;
        this.week = week;
        this.period = period;
        this.depict = depict;
        this.appType = appType;
        this.scheduleId = scheduleId;
        this.attendee = attendee;
        this.leaders = leaders;
        this.syncLeader = syncLeader;
        this.syncJtLeader = syncJtLeader;
        this.leaderAgendaSync = leaderAgendaSync;
    }

    public String getSyncLeader() {
        return syncLeader;
    }

    public void setSyncLeader(String syncLeader) {
        this.syncLeader = syncLeader;
    }

    public String getSyncJtLeader() {
        return syncJtLeader;
    }

    public void setSyncJtLeader(String syncJtLeader) {
        this.syncJtLeader = syncJtLeader;
    }

    public LeaderAgendaSyncBean getLeaderAgendaSync() {
        return leaderAgendaSync;
    }

    public void setLeaderAgendaSync(LeaderAgendaSyncBean leaderAgendaSync) {
        this.leaderAgendaSync = leaderAgendaSync;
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
     * Trims period first. "全天" gives ScheduleALLDAY; "上午" and "下午" both give ScheduleHALFDAY; any
     * other text, as well as null or empty, gives ScheduleADD. For example, " 上午 " trims to "上午"
     * and returns ScheduleHALFDAY.
     */
    public String getScheType() {
        String scheType;
        if (!TextUtils.isEmpty(period)) {
            if (period.trim().equals("全天")) {
                scheType = "ScheduleALLDAY";
            } else if (period.trim().equals("上午")) {
                scheType = "ScheduleHALFDAY";
            } else if (period.trim().equals("下午")) {
                scheType = "ScheduleHALFDAY";
            } else {
                scheType = "ScheduleADD";
            }
        } else {
            scheType = "ScheduleADD";
        }
        return scheType;
    }

    public String getTime() {
        String time = "";

        // Both dates must be non-empty and contain a space; otherwise the method returns "". For
        // example, "2021-09-09 09:00" and "2021-09-09 10:30" yield "09:00-10:30".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.contains(" ") && endDate.contains(" ")) {
            String[] s1 = startDate.split(" ");
            String startTime = null;
            // The time part is taken only when the split gives exactly two pieces. Otherwise it
            // stays null, and the concatenation writes the text null for that side.
            if (s1 != null && s1.length == 2) {
                startTime = s1[1];
            }
            String[] s2 = endDate.split(" ");
            String endTime = null;
            if (s2 != null && s2.length == 2) {
                endTime = s2[1];
            }
            time = startTime + "-" + endTime;
        }
        return time;
    }

    public int[] getDate() {
        // Starts as {0, 0, 0} and is returned unchanged when startDate lacks a space or the date
        // part does not split into three pieces.
        int[] array = new int[3];
        if (!TextUtils.isEmpty(startDate) && startDate.contains(" ")) {
            String[] s1 = startDate.split(" ");
            if (s1 != null && s1.length == 2) {
                // Shadows the field of the same name and holds only the date half, such as
                // "2021-09-09".
                String startDate = s1[0];
                //2021-09-09
                if (startDate.contains("-")) {
                    String[] s2 = startDate.split("-");
                    if (s2 != null && s2.length == 3) {
                        // Yields year, month and day in that order: "2021-09-09" becomes {2021, 9,
                        // 9}, with the month counted from 1 as written.
                        array[0] = StringUtils.toInt(s2[0]);
                        array[1] = StringUtils.toInt(s2[1]);
                        array[2] = StringUtils.toInt(s2[2]);
                    }
                }
            }
        }
        return array;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }
}
