package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 日程 - one day of schedules: its date, header title, place in the calendar and entries.
 */
public class ScheduleEntityGroup implements Serializable {
    private String title;
    private Date date;
    private int positionInCalendar;
    private boolean showAdd;
    private boolean hasSchedule;
    private List<ScheduleEntity> entityList;

    public ScheduleEntityGroup() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getPositionInCalendar() {
        return positionInCalendar;
    }

    public void setPositionInCalendar(int positionInCalendar) {
        this.positionInCalendar = positionInCalendar;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public boolean isHasSchedule() {
        return hasSchedule;
    }

    public void setHasSchedule(boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
    }

    public List<ScheduleEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<ScheduleEntity> entityList) {
        this.entityList = entityList;
    }

    /** A calendar day (month 1-12, week 0 = Sunday), as the calendar view numbers them. */
    public static class Date implements Serializable {
        private int year;
        private int month;
        private int day;
        private int week;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }

}
