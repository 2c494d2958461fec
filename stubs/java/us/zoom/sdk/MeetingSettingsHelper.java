// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/**
 * The SDK's meeting settings: each setter stores its value and the matching getter reads it back.
 */
public class MeetingSettingsHelper {
    private boolean autoConnectVoIP = false;
    private boolean muteMicOnJoin = false;
    private boolean turnOffVideoOnJoin = false;
    private boolean kubiDevice = false;
    private String cameraAntibanding = "auto";
    private boolean hideNoVideoUsers = false;
    private boolean switchLayoutByUserCount = false;
    private int switchLayoutThreshold = 2;
    private boolean galleryDisabled = false;
    private int galleryCapacity = 4;
    private boolean alwaysShowToolbar = false;
    private boolean noVideoTileOnShare = false;
    private boolean largeShareVideoScene = false;
    private boolean noLeaveButtonForHost = false;
    private boolean noUserJoinOrLeaveTip = false;
    private boolean hideFullPhoneNumber = false;
    private boolean customizedMeetingUI = false;
    private String confNotificationChannelId = "";
    private boolean claimHostWithHostKey = true;
    private boolean noInviteH323CallOut = false;
    private boolean noInviteH323CallIn = false;
    private boolean closedCaptionHidden = false;
    private boolean forceAutoStartVideo = false;
    private boolean forceAutoStopVideo = false;
    private boolean noAutoJoinAudioDlg = false;
    private boolean noMeetingNotification = false;
    private boolean hd720p = false;
    private boolean videoOnWhenMyShare = false;
    private boolean chatUIDisabled = false;
    private boolean hideAnnotationInShareToolbar = false;
    private boolean hideStopShareInShareToolbar = false;
    private int confNotificationPriority = 0;
    private boolean qaHidden = false;
    private boolean pollHidden = false;
    private boolean showElapseTime = false;
    private boolean noVideoPreviewOnJoin = false;
    private boolean noLeaveWhenTaskRemoved = false;
    private boolean micOriginalInput = false;
    private boolean copyMeetingUrlDisabled = false;
    private boolean confidentialWatermarkDisabled = false;
    private CustomizedNotificationData notificationData;
    private InMeetingNotificationHandle notificationHandle;

    MeetingSettingsHelper() {
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean value) {
        autoConnectVoIP = value;
    }

    public boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        return autoConnectVoIP;
    }

    public void setMuteMyMicrophoneWhenJoinMeeting(boolean value) {
        muteMicOnJoin = value;
    }

    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        return muteMicOnJoin;
    }

    public void setTurnOffMyVideoWhenJoinMeeting(boolean value) {
        turnOffVideoOnJoin = value;
    }

    public boolean isTurnOffMyVideoWhenJoinMeetingEnabled() {
        return turnOffVideoOnJoin;
    }

    public void setKubiDeviceEnabled(boolean value) {
        kubiDevice = value;
    }

    public boolean isKubiDeviceEnabled() {
        return kubiDevice;
    }

    public void setPreferredCameraAntibanding(String value) {
        cameraAntibanding = value;
    }

    public String getPreferredCameraAntibanding() {
        return cameraAntibanding;
    }

    public void setHideNoVideoUsersEnabled(boolean value) {
        hideNoVideoUsers = value;
    }

    public boolean isHideNoVideoUsersEnabled() {
        return hideNoVideoUsers;
    }

    public void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean value) {
        switchLayoutByUserCount = value;
    }

    public boolean isSwitchVideoLayoutAccordingToUserCountEnabled() {
        return switchLayoutByUserCount;
    }

    public void setSwitchVideoLayoutUserCountThreshold(int value) {
        switchLayoutThreshold = value;
    }

    public int getSwitchVideoLayoutUserCountThreshold() {
        return switchLayoutThreshold;
    }

    public void setGalleryVideoViewDisabled(boolean value) {
        galleryDisabled = value;
    }

    public boolean isGalleryVideoViewDisabled() {
        return galleryDisabled;
    }

    public void setGalleryViewCapacity(int value) {
        galleryCapacity = value;
    }

    public int getGalleryViewCapacity() {
        return galleryCapacity;
    }

    public void setAlwaysShowMeetingToolbarEnabled(boolean value) {
        alwaysShowToolbar = value;
    }

    public boolean isAlwaysShowMeetingToolbarEnabled() {
        return alwaysShowToolbar;
    }

    public void setNoVideoTileOnShareScreenEnabled(boolean value) {
        noVideoTileOnShare = value;
    }

    public boolean isNoVideoTileOnShareScreenEnabled() {
        return noVideoTileOnShare;
    }

    public void setLargeShareVideoSceneEnabled(boolean value) {
        largeShareVideoScene = value;
    }

    public boolean isLargeShareVideoSceneEnabled() {
        return largeShareVideoScene;
    }

    public void setNoLeaveMeetingButtonForHostEnabled(boolean value) {
        noLeaveButtonForHost = value;
    }

    public boolean isNoLeaveMeetingButtonForHostEnabled() {
        return noLeaveButtonForHost;
    }

    public void setNoUserJoinOrLeaveTipEnabled(boolean value) {
        noUserJoinOrLeaveTip = value;
    }

    public boolean isNoUserJoinOrLeaveTipEnabled() {
        return noUserJoinOrLeaveTip;
    }

    public void setHideFullPhoneNumber4PureCallinUser(boolean value) {
        hideFullPhoneNumber = value;
    }

    public void setCustomizedMeetingUIEnabled(boolean value) {
        customizedMeetingUI = value;
    }

    public boolean isCustomizedMeetingUIEnabled() {
        return customizedMeetingUI;
    }

    public void setConfNotificationChannelId(String value) {
        confNotificationChannelId = value;
    }

    public void setClaimHostWithHostKeyActionEnabled(boolean value) {
        claimHostWithHostKey = value;
    }

    public void setNoInviteH323RoomCallOutEnabled(boolean value) {
        noInviteH323CallOut = value;
    }

    public void setNoInviteH323RoomCallInEnabled(boolean value) {
        noInviteH323CallIn = value;
    }

    public void setClosedCaptionHidden(boolean value) {
        closedCaptionHidden = value;
    }

    public boolean isHideClosedCaption() {
        return closedCaptionHidden;
    }

    public void enableForceAutoStartMyVideoWhenJoinMeeting(boolean value) {
        forceAutoStartVideo = value;
    }

    public void enableForceAutoStopMyVideoWhenJoinMeeting(boolean value) {
        forceAutoStopVideo = value;
    }

    public void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean value) {
        noAutoJoinAudioDlg = value;
    }

    public void disableShowMeetingNotification(boolean value) {
        noMeetingNotification = value;
    }

    public void enable720p(boolean value) {
        hd720p = value;
    }

    public boolean is720PEnabled() {
        return hd720p;
    }

    public void setVideoOnWhenMyShare(boolean value) {
        videoOnWhenMyShare = value;
    }

    public void disableChatUI(boolean value) {
        chatUIDisabled = value;
    }

    public void hideAnnotationInScreenShareToolbar(boolean value) {
        hideAnnotationInShareToolbar = value;
    }

    public boolean isHideAnnotationInScreenShareToolbar() {
        return hideAnnotationInShareToolbar;
    }

    public void hideStopShareInScreenShareToolbar(boolean value) {
        hideStopShareInShareToolbar = value;
    }

    public boolean isHideStopShareInScreenShareToolbar() {
        return hideStopShareInShareToolbar;
    }

    public void setConfNotificationPriority(int value) {
        confNotificationPriority = value;
    }

    public void hiddenQA(boolean value) {
        qaHidden = value;
    }

    public void hiddenPoll(boolean value) {
        pollHidden = value;
    }

    public void enableShowMyMeetingElapseTime(boolean value) {
        showElapseTime = value;
    }

    public boolean isShowMyMeetingElapseTimeEnabled() {
        return showElapseTime;
    }

    public void disableShowVideoPreviewWhenJoinMeeting(boolean value) {
        noVideoPreviewOnJoin = value;
    }

    public boolean isDisableShowVideoPreviewWhenJoinMeeting() {
        return noVideoPreviewOnJoin;
    }

    public void disableLeaveMeetingWhenTaskRemoved(boolean value) {
        noLeaveWhenTaskRemoved = value;
    }

    public void enableMicOriginalInput(boolean value) {
        micOriginalInput = value;
    }

    public boolean isMicOriginalInputEnable() {
        return micOriginalInput;
    }

    public void disableCopyMeetingUrl(boolean value) {
        copyMeetingUrlDisabled = value;
    }

    public boolean disableConfidentialWatermark(boolean disable) {
        confidentialWatermarkDisabled = disable;
        return true;
    }

    public void setCustomizedNotificationData(CustomizedNotificationData data, InMeetingNotificationHandle handle) {
        notificationData = data;
        notificationHandle = handle;
    }
}
