/*
 * Models one page of a meeting listing: paging values, a desc flag and a list of ListBean entries,
 * each describing one meeting. Every field is a boxed type or a reference, so anything the source
 * omits is null rather than 0 or false. Fields are private and reached only through their getters
 * and setters.
 */
package com.gt.module_cloud_video.entites;

import java.util.List;

/**
 * Describe: 云视频 全部会议列表
 */
public class MeetingListEntity {

    /**
     * offset, total and count are Integer, so unboxing a missing value into an int throws
     * NullPointerException; check for null first.
     */
    private Integer offset;
    private Integer total;
    private Integer count;
    /**
     * if (getDesc()) throws when desc is null, whereas Boolean.TRUE.equals(getDesc()) treats null
     * as false.
     */
    private Boolean desc;
    /**
     * setList stores the caller's list reference and getList returns that same reference, so
     * changes made through either side show up in this entity.
     */
    private List<ListBean> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * This returns null, not an empty list, when no list was ever set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Boolean getDesc() {
        return desc;
    }

    public void setDesc(Boolean desc) {
        this.desc = desc;
    }


    /**
     * ListBean is a static nested class, so it can be created without an enclosing
     * MeetingListEntity.
     */
    public static class ListBean {

        /**
         * conferenceDialNumber and externalDialNumber are separate Strings, and neither falls back
         * to the other.
         */
        private String conferenceDialNumber;
        private String ownerType;
        private String ownerId;
        private String title;
        private String type;
        private Integer participantLimit;
        private String roomId;
        /**
         * duration is a Long while realDuration is an Integer, so moving a value between them
         * needs explicit null handling and narrowing.
         */
        private Long duration;
        private String ownerAvatarUrl;
        private String ownerUserName;
        /**
         * startTime and endTime are Long and can be null when the source leaves them out.
         */
        private Long startTime;
        /**
         * locked, qosMonitor, usePmi and immediate are Boolean, so each may be null as well as
         * true or false.
         */
        private Boolean locked;
        private Boolean qosMonitor;
        private String inviteMode;
        /**
         * partNum, endpointNum and participantLimit are Integer and may be null; unbox only after
         * checking.
         */
        private Integer partNum;
        private Boolean usePmi;
        private String externalDialNumber;
        /**
         * conferenceId and roomId are independent identifiers.
         */
        private String conferenceId;
        private Boolean immediate;
        private Integer realDuration;
        private Long endTime;
        private Integer endpointNum;
        private String ownerDispUserName;

        /**
         * ownerNickName is declared below. It is one of three owner-name fields, along with
         * ownerUserName and ownerDispUserName, and none of them falls back to another.
         */
        public String getOwnerNickName() {
            return ownerNickName;
        }

        public void setOwnerNickName(String ownerNickName) {
            this.ownerNickName = ownerNickName;
        }

        private String ownerNickName;
        /**
         * status is a free String, so compare it with equals and allow for null.
         */
        private String status;

        public String getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getConferenceDialNumber() {
            return conferenceDialNumber;
        }

        public void setConferenceDialNumber(String conferenceDialNumber) {
            this.conferenceDialNumber = conferenceDialNumber;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getParticipantLimit() {
            return participantLimit;
        }

        public void setParticipantLimit(Integer participantLimit) {
            this.participantLimit = participantLimit;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public String getOwnerAvatarUrl() {
            return ownerAvatarUrl;
        }

        public void setOwnerAvatarUrl(String ownerAvatarUrl) {
            this.ownerAvatarUrl = ownerAvatarUrl;
        }

        public String getOwnerUserName() {
            return ownerUserName;
        }

        public void setOwnerUserName(String ownerUserName) {
            this.ownerUserName = ownerUserName;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Boolean getLocked() {
            return locked;
        }

        public void setLocked(Boolean locked) {
            this.locked = locked;
        }

        public Boolean getQosMonitor() {
            return qosMonitor;
        }

        public void setQosMonitor(Boolean qosMonitor) {
            this.qosMonitor = qosMonitor;
        }

        public String getInviteMode() {
            return inviteMode;
        }

        public void setInviteMode(String inviteMode) {
            this.inviteMode = inviteMode;
        }

        public Integer getPartNum() {
            return partNum;
        }

        public void setPartNum(Integer partNum) {
            this.partNum = partNum;
        }

        public Boolean getUsePmi() {
            return usePmi;
        }

        public void setUsePmi(Boolean usePmi) {
            this.usePmi = usePmi;
        }

        public String getExternalDialNumber() {
            return externalDialNumber;
        }

        public void setExternalDialNumber(String externalDialNumber) {
            this.externalDialNumber = externalDialNumber;
        }

        public String getConferenceId() {
            return conferenceId;
        }

        public void setConferenceId(String conferenceId) {
            this.conferenceId = conferenceId;
        }

        public Boolean getImmediate() {
            return immediate;
        }

        public void setImmediate(Boolean immediate) {
            this.immediate = immediate;
        }

        public Integer getRealDuration() {
            return realDuration;
        }

        public void setRealDuration(Integer realDuration) {
            this.realDuration = realDuration;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getOwnerDispUserName() {
            return ownerDispUserName;
        }

        public void setOwnerDispUserName(String ownerDispUserName) {
            this.ownerDispUserName = ownerDispUserName;
        }

        public Integer getEndpointNum() {
            return endpointNum;
        }

        public void setEndpointNum(Integer endpointNum) {
            this.endpointNum = endpointNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
