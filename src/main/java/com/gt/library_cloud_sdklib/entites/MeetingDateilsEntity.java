/*
 * Holds the state of one conference as a mutable, serializable value object: scalar settings and
 * owner data, two lists of nested records (people in ParticipantsBean, devices in EndpointsBean)
 * and two small nested status records, RollConfigBean and SignConfigBean. Every getter returns its
 * stored field and every setter stores its argument as is, with no checks, copies or derived
 * values, so the object's contents are whatever its producer set. Every field is a wrapper type or
 * reference, so any value may be null. The class has no behavior beyond field access, so its
 * methods may be called in any order.
 */
package com.gt.library_cloud_sdklib.entites;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, every non-transient field must hold a serializable value at
 * runtime. That is why each nested class implements Serializable too, and why the List fields must
 * hold serializable list and element instances. No serialVersionUID is declared, so the JVM
 * derives one from the class shape; adding, removing or retyping a field changes it and affects
 * previously serialized data. equals and hashCode are not overridden, so two instances holding the
 * same values compare unequal and a hash-based collection keeps both.
 */
public class MeetingDateilsEntity implements Serializable{

    private String departmentId;
    private String conferenceDialNumber;
    private String avHostAddr;
    private String link;
    /**
     * Kept as a boxed Long rather than long, so an unset value is null. Code that unboxes it, for
     * example by comparing getNextFireTime() with a long or passing it to a long parameter, throws
     * NullPointerException when it was never set. The same holds for startTime, duration and
     * currentTimeMillis below.
     */
    private Long nextFireTime;
    private String ownerId;
    private String title;
    /**
     * type, callType, appType, ownerType, inviteMode, layout and status are plain Strings with no
     * set of allowed values enforced here. Compare them with equals rather than ==, since ==
     * checks identity, and handle null.
     */
    private String type;
    private String callType;
    /**
     * Boxed and unchecked: the setter accepts null, zero or a negative number alike, so any limit
     * check must be done by the caller. An expression such as getParticipantLimit() > 0 throws
     * NullPointerException while the field is null.
     */
    private Integer participantLimit;
    private String roomId;
    /**
     * duration is a Long while realDuration further down is an Integer, so assigning one to the
     * other needs an explicit conversion. Narrowing a Long above Integer.MAX_VALUE (2147483647)
     * with intValue() silently wraps; for example, 2147483648L becomes -2147483648.
     */
    private Long duration;
    private String hostLink;
    private String externalConferenceId;
    private String appType;
    private String ownerAvatarUrl;
    private String ownerUserName;
    private Long startTime;
    /**
     * Boolean flags like this one can be true, false or null. Writing if (getLocked()) unboxes the
     * value and throws NullPointerException on null, whereas Boolean.TRUE.equals(getLocked())
     * treats null as false.
     */
    private Boolean locked;
    private String conferenceId;
    private Boolean immediate;
    private Integer realDuration;
    private Long currentTimeMillis;
    private Boolean muteAll;
    private Boolean participantVideoWhenEntering;
    /**
     * Either nested status record may be null, so reading getRollConfig().getRolling() or
     * getSignConfig().getSigning() needs a null check on the outer value first.
     */
    private RollConfigBean rollConfig;
    private Boolean enableWebcast;
    private String passcode;
    private String ownerType;
    private String ownerDispUserName;
    private String roomTitle;
    /**
     * Stored independently of the endpoints list: setEndpoints does not update this count and
     * setEndpointNum does not touch the list. The two can therefore disagree, and neither is
     * recomputed from the other; partNum and participants behave the same way.
     */
    private Integer endpointNum;
    private String ownerNickName;
    private String status;
    private List<ParticipantsBean> participants;
    private List<EndpointsBean> endpoints;
    private Boolean qosMonitor;
    private SignConfigBean signConfig;
    private Boolean hostVideoWhenEntering;
    private String inviteMode;
    private String hostKey;
    private Integer partNum;
    private Boolean usePmi;
    private String layout;
    private String externalDialNumber;
    private Boolean recordStatus;
    /**
     * Declared with a wildcard element type, so code can read elements only as Object. It cannot
     * add anything but null through this reference without a cast, so callers must know the
     * element type themselves.
     */
    private List<?> enableNotification;

    public String getPasscode() {
        return passcode;
    }

    /**
     * A plain String field, so it is written out with the rest of the object whenever the entity
     * is serialized.
     */
    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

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

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getAvHostAddr() {
        return avHostAddr;
    }

    public void setAvHostAddr(String avHostAddr) {
        this.avHostAddr = avHostAddr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getNextFireTime() {
        return nextFireTime;
    }

    public void setNextFireTime(Long nextFireTime) {
        this.nextFireTime = nextFireTime;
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

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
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

    public String getHostLink() {
        return hostLink;
    }

    public void setHostLink(String hostLink) {
        this.hostLink = hostLink;
    }

    public String getExternalConferenceId() {
        return externalConferenceId;
    }

    public void setExternalConferenceId(String externalConferenceId) {
        this.externalConferenceId = externalConferenceId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getOwnerAvatarUrl() {
        return ownerAvatarUrl;
    }

    public void setOwnerAvatarUrl(String ownerAvatarUrl) {
        this.ownerAvatarUrl = ownerAvatarUrl;
    }

    /**
     * Returns the same list instance that was stored, not a copy.
     */
    public List<?> getEnableNotification() {
        return enableNotification;
    }

    public void setEnableNotification(List<?> enableNotification) {
        this.enableNotification = enableNotification;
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

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * entity. It returns null rather than an empty list when nothing was set, so callers iterating
     * it should null-check first.
     */
    public List<ParticipantsBean> getParticipants() {
        return participants;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getParticipants. If an immutable list is passed in, later mutation
     * through the getter throws UnsupportedOperationException.
     */
    public void setParticipants(List<ParticipantsBean> participants) {
        this.participants = participants;
    }

    public List<EndpointsBean> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<EndpointsBean> endpoints) {
        this.endpoints = endpoints;
    }

    public Boolean getQosMonitor() {
        return qosMonitor;
    }

    public void setQosMonitor(Boolean qosMonitor) {
        this.qosMonitor = qosMonitor;
    }

    public SignConfigBean getSignConfig() {
        return signConfig;
    }

    public void setSignConfig(SignConfigBean signConfig) {
        this.signConfig = signConfig;
    }

    public Boolean getHostVideoWhenEntering() {
        return hostVideoWhenEntering;
    }

    public void setHostVideoWhenEntering(Boolean hostVideoWhenEntering) {
        this.hostVideoWhenEntering = hostVideoWhenEntering;
    }

    public String getInviteMode() {
        return inviteMode;
    }

    public void setInviteMode(String inviteMode) {
        this.inviteMode = inviteMode;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public Integer getPartNum() {
        return partNum;
    }

    public void setPartNum(Integer partNum) {
        this.partNum = partNum;
    }

    /**
     * JavaBeans introspection uses the get prefix, not is, for Boolean wrapper properties, so the
     * property derived here is usePmi. Renaming a getter changes the derived property name for any
     * code that relies on bean conventions.
     */
    public Boolean getUsePmi() {
        return usePmi;
    }

    public void setUsePmi(Boolean usePmi) {
        this.usePmi = usePmi;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getExternalDialNumber() {
        return externalDialNumber;
    }

    public void setExternalDialNumber(String externalDialNumber) {
        this.externalDialNumber = externalDialNumber;
    }

    public Boolean getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Boolean recordStatus) {
        this.recordStatus = recordStatus;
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

    /**
     * Holds whatever value was set; the class never reads the system clock, so this value is not
     * refreshed when the object is read later.
     */
    public Long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(Long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public Boolean getMuteAll() {
        return muteAll;
    }

    public void setMuteAll(Boolean muteAll) {
        this.muteAll = muteAll;
    }

    public Boolean getParticipantVideoWhenEntering() {
        return participantVideoWhenEntering;
    }

    public void setParticipantVideoWhenEntering(Boolean participantVideoWhenEntering) {
        this.participantVideoWhenEntering = participantVideoWhenEntering;
    }

    public RollConfigBean getRollConfig() {
        return rollConfig;
    }

    public void setRollConfig(RollConfigBean rollConfig) {
        this.rollConfig = rollConfig;
    }

    public Boolean getEnableWebcast() {
        return enableWebcast;
    }

    public void setEnableWebcast(Boolean enableWebcast) {
        this.enableWebcast = enableWebcast;
    }

    public String getOwnerDispUserName() {
        return ownerDispUserName;
    }

    public void setOwnerDispUserName(String ownerDispUserName) {
        this.ownerDispUserName = ownerDispUserName;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public Integer getEndpointNum() {
        return endpointNum;
    }

    public void setEndpointNum(Integer endpointNum) {
        this.endpointNum = endpointNum;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances exist and serialize without an enclosing
     * MeetingDateilsEntity. Every field here except externalId also appears in EndpointsBean with
     * the same name and type. There is no common supertype, though, so converting between the two
     * classes means copying those fields one by one.
     */
    public static class ParticipantsBean implements Serializable{

        private String avatarUrl;
        private String departmentId;
        private String externalId;
        /**
         * Because the field name starts with "is", the accessors are getIsLecturer and
         * setIsLecturer, and bean introspection sees a property named isLecturer rather than
         * lecturer.
         */
        private Boolean isLecturer;
        private String type;
        private String dispUserName;
        private String userId;
        private Boolean isOperator;
        private Boolean blocked;
        private Boolean reject;
        /**
         * name and username are separate fields; setting one never fills the other, and
         * dispUserName is likewise independent.
         */
        private String name;
        private Boolean meetingRoomDevice;
        private String username;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getExternalId() {
            return externalId;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public Boolean getIsLecturer() {
            return isLecturer;
        }

        public void setIsLecturer(Boolean isLecturer) {
            this.isLecturer = isLecturer;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDispUserName() {
            return dispUserName;
        }

        public void setDispUserName(String dispUserName) {
            this.dispUserName = dispUserName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Boolean getIsOperator() {
            return isOperator;
        }

        public void setIsOperator(Boolean isOperator) {
            this.isOperator = isOperator;
        }

        public Boolean getBlocked() {
            return blocked;
        }

        public void setBlocked(Boolean blocked) {
            this.blocked = blocked;
        }

        public Boolean getReject() {
            return reject;
        }

        public void setReject(Boolean reject) {
            this.reject = reject;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getMeetingRoomDevice() {
            return meetingRoomDevice;
        }

        public void setMeetingRoomDevice(Boolean meetingRoomDevice) {
            this.meetingRoomDevice = meetingRoomDevice;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static nested and Serializable like ParticipantsBean, it adds device and media state such as
     * mute flags, camera, microphone, hand-up and connection to the shared person fields. No
     * reference links an EndpointsBean to a ParticipantsBean, so any match between the two lists
     * has to be made by comparing values such as userId.
     */
    public static class EndpointsBean implements Serializable{

        private Boolean contentShare;
        /**
         * The three mute flags are stored independently and nothing in the class combines them. A
         * caller that needs an overall muted state must decide how adminMute, localMute and
         * videoMute combine and how a null flag counts.
         */
        private Boolean adminMute;
        private Boolean localMute;
        private Boolean videoMute;
        private String departmentId;
        private String regUserType;
        private String dispUserName;
        private String name;
        private String type;
        private String deviceId;
        private String deviceName;
        private Boolean isOperator;
        private Boolean blocked;
        private Boolean reject;
        private Boolean connection;
        private String model;
        /**
         * A free-form String with no allowed values enforced here, so comparisons should use
         * equals and allow for null.
         */
        private String inMeetingStatus;
        private Boolean camera;
        private Boolean microphone;
        private String externalDeviceId;
        private Boolean meetingRoomDevice;
        private String deviceType;
        private String endpointType;
        private String serialNumber;
        private String avatarUrl;
        private Boolean handUp;
        private String externalGuid;
        private Boolean interpreter;
        private Boolean bvController;
        private Boolean isLecturer;
        private String userId;
        private String username;


        public Boolean getContentShare() {
            return contentShare;
        }

        public void setContentShare(Boolean contentShare) {
            this.contentShare = contentShare;
        }

        public Boolean getAdminMute() {
            return adminMute;
        }

        public void setAdminMute(Boolean adminMute) {
            this.adminMute = adminMute;
        }

        public Boolean getLocalMute() {
            return localMute;
        }

        public void setLocalMute(Boolean localMute) {
            this.localMute = localMute;
        }

        public Boolean getVideoMute() {
            return videoMute;
        }

        public void setVideoMute(Boolean videoMute) {
            this.videoMute = videoMute;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getRegUserType() {
            return regUserType;
        }

        public void setRegUserType(String regUserType) {
            this.regUserType = regUserType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public Boolean getIsOperator() {
            return isOperator;
        }

        public void setIsOperator(Boolean isOperator) {
            this.isOperator = isOperator;
        }

        public Boolean getBlocked() {
            return blocked;
        }

        public void setBlocked(Boolean blocked) {
            this.blocked = blocked;
        }

        public Boolean getReject() {
            return reject;
        }

        public void setReject(Boolean reject) {
            this.reject = reject;
        }

        public Boolean getConnection() {
            return connection;
        }

        public void setConnection(Boolean connection) {
            this.connection = connection;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getInMeetingStatus() {
            return inMeetingStatus;
        }

        public void setInMeetingStatus(String inMeetingStatus) {
            this.inMeetingStatus = inMeetingStatus;
        }

        public Boolean getCamera() {
            return camera;
        }

        public void setCamera(Boolean camera) {
            this.camera = camera;
        }

        public Boolean getMicrophone() {
            return microphone;
        }

        public void setMicrophone(Boolean microphone) {
            this.microphone = microphone;
        }

        public String getExternalDeviceId() {
            return externalDeviceId;
        }

        public void setExternalDeviceId(String externalDeviceId) {
            this.externalDeviceId = externalDeviceId;
        }

        public Boolean getMeetingRoomDevice() {
            return meetingRoomDevice;
        }

        public void setMeetingRoomDevice(Boolean meetingRoomDevice) {
            this.meetingRoomDevice = meetingRoomDevice;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getEndpointType() {
            return endpointType;
        }

        public void setEndpointType(String endpointType) {
            this.endpointType = endpointType;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Boolean getHandUp() {
            return handUp;
        }

        public void setHandUp(Boolean handUp) {
            this.handUp = handUp;
        }

        public String getExternalGuid() {
            return externalGuid;
        }

        public void setExternalGuid(String externalGuid) {
            this.externalGuid = externalGuid;
        }

        public Boolean getInterpreter() {
            return interpreter;
        }

        public void setInterpreter(Boolean interpreter) {
            this.interpreter = interpreter;
        }

        public Boolean getBvController() {
            return bvController;
        }

        public void setBvController(Boolean bvController) {
            this.bvController = bvController;
        }

        public Boolean getIsLecturer() {
            return isLecturer;
        }

        public void setIsLecturer(Boolean isLecturer) {
            this.isLecturer = isLecturer;
        }

        public String getDispUserName() {
            return dispUserName;
        }

        public void setDispUserName(String dispUserName) {
            this.dispUserName = dispUserName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Holds two Integer fields and a Boolean flag. createdAt and endAt are Integer while the outer
     * time fields are Long, so moving a value between them needs an explicit conversion. Nothing
     * checks that endAt is not before createdAt.
     */
    public static class RollConfigBean implements Serializable{

        private Integer createdAt;
        private Boolean rolling;
        private Integer endAt;

        public Integer getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Integer createdAt) {
            this.createdAt = createdAt;
        }

        public Boolean getRolling() {
            return rolling;
        }

        public void setRolling(Boolean rolling) {
            this.rolling = rolling;
        }

        public Integer getEndAt() {
            return endAt;
        }

        public void setEndAt(Integer endAt) {
            this.endAt = endAt;
        }
    }

    /**
     * Has the same field shape as RollConfigBean, with signing in place of rolling. The two are
     * unrelated types, though, so one cannot be passed where the other is expected.
     */
    public static class SignConfigBean implements Serializable{

        private Integer createdAt;
        private Integer endAt;
        private Boolean signing;

        public Integer getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Integer createdAt) {
            this.createdAt = createdAt;
        }

        public Integer getEndAt() {
            return endAt;
        }

        public void setEndAt(Integer endAt) {
            this.endAt = endAt;
        }

        public Boolean getSigning() {
            return signing;
        }

        public void setSigning(Boolean signing) {
            this.signing = signing;
        }
    }
}
