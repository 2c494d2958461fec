// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** The local user's audio state in the meeting (no sound is captured or played). */
public class InMeetingAudioController {
    public enum MobileRTCMicrophoneError {
        MobileRTCMicrophoneError_MicMuted,
        MobileRTCMicrophoneError_FeedbackDetected,
        MobileRTCMicrophoneError_MicUnavailable
    }

    private final InMeetingService service;
    private boolean connected;
    private boolean loudSpeaker = true;
    private boolean muteOnEntry;
    private boolean allMutedByHost;
    private boolean allowUnmuteBySelf = true;

    InMeetingAudioController(InMeetingService service) {
        this.service = service;
    }

    public boolean isAudioConnected() {
        return service.inMeeting() && connected;
    }

    public boolean isMyAudioMuted() {
        InMeetingUserInfo me = service.me();
        return me == null || me.audioStatus.muted;
    }

    public boolean canUnmuteMyAudio() {
        return service.inMeeting() && (!allMutedByHost || allowUnmuteBySelf || service.iCanManage());
    }

    public MobileRTCSDKError muteMyAudio(boolean mute) {
        InMeetingUserInfo me = service.me();
        if (me == null) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (!mute && !canUnmuteMyAudio()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        setMuted(me, mute, mute ? InMeetingServiceListener.AudioStatus.Audio_Muted : InMeetingServiceListener.AudioStatus.Audio_UnMuted);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError muteAttendeeAudio(boolean mute, long userId) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        InMeetingUserInfo u = service.users.get(userId);
        if (u == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        setMuted(u, mute, mute ? InMeetingServiceListener.AudioStatus.Audio_Muted_ByHost : InMeetingServiceListener.AudioStatus.Audio_UnMuted_ByHost);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError muteAllAttendeeAudio(boolean allowUnmuteBySelf) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        allMutedByHost = true;
        this.allowUnmuteBySelf = allowUnmuteBySelf;
        for (InMeetingUserInfo u : service.users.values().toArray(new InMeetingUserInfo[0])) {
            if (u.userId != service.myUserId) setMuted(u, true, InMeetingServiceListener.AudioStatus.Audio_MutedAll_ByHost);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError unmuteAllAttendeeAudio() {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        allMutedByHost = false;
        for (InMeetingUserInfo u : service.users.values().toArray(new InMeetingUserInfo[0])) {
            if (u.userId != service.myUserId) setMuted(u, false, InMeetingServiceListener.AudioStatus.Audio_UnMutedAll_ByHost);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError connectAudioWithVoIP() {
        if (!service.inMeeting()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        connected = true;
        service.me().audioStatus.audioType = 0;
        for (InMeetingServiceListener l : service.listeners()) l.onUserAudioTypeChanged(service.myUserId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError disconnectAudio() {
        if (!service.inMeeting()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        connected = false;
        service.me().audioStatus.audioType = 2;
        for (InMeetingServiceListener l : service.listeners()) l.onUserAudioTypeChanged(service.myUserId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** The output may move between loudspeaker and earpiece while in a meeting (as setLoudSpeakerStatus allows). */
    public boolean canSwitchAudioOutput() {
        return service.inMeeting();
    }

    public boolean getLoudSpeakerStatus() {
        return loudSpeaker;
    }

    public MobileRTCSDKError setLoudSpeakerStatus(boolean on) {
        if (!service.inMeeting()) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        loudSpeaker = on;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMuteOnEntryOn() {
        return muteOnEntry;
    }

    public MobileRTCSDKError setMuteOnEntry(boolean on) {
        if (!service.iCanManage()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        muteOnEntry = on;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    void onLeave() {
        connected = false;
        allMutedByHost = false;
        allowUnmuteBySelf = true;
    }

    private void setMuted(InMeetingUserInfo u, boolean mute, InMeetingServiceListener.AudioStatus status) {
        if (u.audioStatus.muted == mute) return;
        u.audioStatus.muted = mute;
        for (InMeetingServiceListener l : service.listeners()) {
            l.onUserAudioStatusChanged(u.userId);
            l.onUserAudioStatusChanged(u.userId, status);
        }
    }
}
