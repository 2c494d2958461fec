package com.gt.module.search.entites;

import java.util.List;

/**
 * A schedule found by the calendar search (v1_search_schedule), with the people who take part.
 */
public class SearchRecordsScheduleEntity {

    private String scheduleId;
    private String title;
    private String startTime;
    private String endTime;
    private String location;
    private List<JoinedUsersBean> joinedUsers;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<JoinedUsersBean> getJoinedUsers() {
        return joinedUsers;
    }

    public void setJoinedUsers(List<JoinedUsersBean> joinedUsers) {
        this.joinedUsers = joinedUsers;
    }

    public static class JoinedUsersBean {
        private String userName;
        private String fullname;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

    }
}
