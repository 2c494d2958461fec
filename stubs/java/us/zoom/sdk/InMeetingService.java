// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The meeting the local user is in: its number, password, participants and roles. Filled by
 * MeetingService.joinMeetingWithParams and emptied by leaveCurrentMeeting; every change is told to
 * the registered InMeetingServiceListeners.
 */
public class InMeetingService {
    private static long sNextUserId = 16778240L;

    private final ZoomSDK sdk;
    final List<InMeetingServiceListener> listeners = new ArrayList<>();
    final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    long myUserId;
    long meetingNumber;
    String password = "";
    boolean locked;
    boolean webinar;

    private final InMeetingAudioController audioController = new InMeetingAudioController(this);
    private final InMeetingVideoController videoController = new InMeetingVideoController(this);
    private final InMeetingShareController shareController = new InMeetingShareController(this);
    private final InMeetingAnnotationController annotationController = new InMeetingAnnotationController(this);
    private final InMeetingCloudRecordController cloudRecordController = new InMeetingCloudRecordController(this);
    private final InMeetingWaitingRoomController waitingRoomController = new InMeetingWaitingRoomController(this);
    private final InMeetingBOController boController = new InMeetingBOController();

    InMeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    List<InMeetingServiceListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Enters the meeting: the local user becomes its first participant. */
    void enter(long number, String pwd, String displayName, boolean asHost) {
        users.clear();
        meetingNumber = number;
        password = pwd == null ? "" : pwd;
        locked = false;
        myUserId = sNextUserId++;
        InMeetingUserInfo me = new InMeetingUserInfo(myUserId, displayName == null ? "" : displayName);
        me.role = asHost ? InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST : InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        me.audioStatus.muted = sdk.getMeetingSettingsHelper().isMuteMyMicrophoneWhenJoinMeetingEnabled();
        me.videoStatus.sending = !sdk.getMeetingSettingsHelper().isTurnOffMyVideoWhenJoinMeetingEnabled();
        users.put(myUserId, me);
        List<Long> joined = new ArrayList<>();
        joined.add(myUserId);
        for (InMeetingServiceListener l : listeners()) l.onMeetingUserJoin(joined);
    }

    /** Leaves the meeting and forgets its participants. */
    void exit(long reason) {
        boolean wasIn = !users.isEmpty();
        users.clear();
        myUserId = 0;
        meetingNumber = 0;
        password = "";
        locked = false;
        boController.reset();
        cloudRecordController.recording = false;
        if (wasIn) {
            for (InMeetingServiceListener l : listeners()) l.onMeetingLeaveComplete(reason);
        }
    }

    InMeetingUserInfo me() {
        return users.get(myUserId);
    }

    boolean inMeeting() {
        return !users.isEmpty();
    }

    boolean iAmHost() {
        InMeetingUserInfo me = me();
        return me != null && me.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
    }

    boolean iCanManage() {
        InMeetingUserInfo me = me();
        return me != null && (me.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST
                || me.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST);
    }

    public MeetingStatus getMeetingStatus() {
        return sdk.getMeetingService().getMeetingStatus();
    }

    public boolean isMeetingConnected() {
        return inMeeting() && getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    public long getCurrentMeetingNumber() {
        return meetingNumber;
    }

    public String getMeetingPassword() {
        return password;
    }

    public long getMyUserID() {
        return myUserId;
    }

    public InMeetingUserInfo getMyUserInfo() {
        return me();
    }

    public InMeetingUserInfo getUserInfoById(long userId) {
        return users.get(userId);
    }

    public List<Long> getInMeetingUserList() {
        return inMeeting() ? new ArrayList<>(users.keySet()) : null;
    }

    public boolean isMeetingHost() {
        return iAmHost();
    }

    public boolean isHostUser(long userId) {
        InMeetingUserInfo u = users.get(userId);
        return u != null && u.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
    }

    public boolean isWebinarMeeting() {
        return inMeeting() && webinar;
    }

    public boolean isMeetingLocked() {
        return locked;
    }

    public MobileRTCSDKError lockMeeting(boolean lock) {
        if (!inMeeting()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (!iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        locked = lock;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError changeName(String name, long userId) {
        InMeetingUserInfo u = users.get(userId);
        if (u == null || name == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        if (userId != myUserId && !iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (!name.equals(u.userName)) {
            u.userName = name;
            for (InMeetingServiceListener l : listeners()) {
                l.onUserNameChanged(userId, name);
                l.onMeetingUserUpdated(userId);
            }
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean canbeCohost(long userId) {
        InMeetingUserInfo u = users.get(userId);
        return iAmHost() && u != null && userId != myUserId
                && u.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE && !u.h323User && !u.pureCallInUser;
    }

    public MobileRTCSDKError assignCohost(long userId) {
        if (!iAmHost()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (!canbeCohost(userId)) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        users.get(userId).role = InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST;
        for (InMeetingServiceListener l : listeners()) l.onMeetingCoHostChanged(userId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError revokeCohost(long userId) {
        if (!iAmHost()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        InMeetingUserInfo u = users.get(userId);
        if (u == null || u.role != InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        u.role = InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        for (InMeetingServiceListener l : listeners()) l.onMeetingCoHostChanged(userId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError makeHost(long userId) {
        if (!iAmHost()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        InMeetingUserInfo u = users.get(userId);
        if (u == null || userId == myUserId) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        me().role = InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        u.role = InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
        for (InMeetingServiceListener l : listeners()) l.onMeetingHostChanged(userId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** Only a signed-in user who owns the meeting may take the host role back. */
    public MobileRTCSDKError reclaimHost() {
        if (!inMeeting() || !sdk.isLoggedIn()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (iAmHost()) return MobileRTCSDKError.SDKERR_SUCCESS;
        for (InMeetingUserInfo u : users.values()) {
            if (u.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST) u.role = InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
        }
        me().role = InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
        for (InMeetingServiceListener l : listeners()) l.onMeetingHostChanged(myUserId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError removeUser(long userId) {
        if (!iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        if (userId == myUserId || !users.containsKey(userId)) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        users.remove(userId);
        List<Long> left = new ArrayList<>();
        left.add(userId);
        for (InMeetingServiceListener l : listeners()) l.onMeetingUserLeave(left);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError lowerAllHands() {
        if (!iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        for (InMeetingUserInfo u : new ArrayList<>(users.values())) {
            if (u.raisedHand) {
                u.raisedHand = false;
                for (InMeetingServiceListener l : listeners()) l.onLowOrRaiseHandStatusChanged(u.userId, false);
            }
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public long activeShareUserID() {
        return shareController.sharingUserId;
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    public InMeetingShareController getInMeetingShareController() {
        return shareController;
    }

    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return annotationController;
    }

    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        return cloudRecordController;
    }

    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        return waitingRoomController;
    }

    public InMeetingBOController getInMeetingBOController() {
        return boController;
    }

    public InviteRoomSystemHelper getInviteRoomSystemHelper() {
        return sdk.getMeetingService().getInviteRoomSystemHelper();
    }
}
