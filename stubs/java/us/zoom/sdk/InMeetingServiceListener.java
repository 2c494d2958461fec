// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingServiceListener {
    enum AudioStatus {
        Audio_None,
        Audio_Muted,
        Audio_UnMuted,
        Audio_Muted_ByHost,
        Audio_UnMuted_ByHost,
        Audio_MutedAll_ByHost,
        Audio_UnMutedAll_ByHost
    }

    enum VideoStatus {
        Video_ON,
        Video_OFF,
        Video_Mute_ByHost
    }

    enum RecordingStatus {
        Recording_Start,
        Recording_Stop,
        Recording_DiskFull,
        Recording_Pause,
        Recording_Connecting
    }

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onWebinarNeedRegister();

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long reason);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChanged(long userId);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onSpotlightVideoChanged(boolean on);

    void onUserVideoStatusChanged(long userId);

    void onUserVideoStatusChanged(long userId, VideoStatus status);

    void onUserNetworkQualityChanged(long userId);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onUserAudioStatusChanged(long userId);

    void onUserAudioStatusChanged(long userId, AudioStatus audioStatus);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onMeetingSecureKeyNotification(byte[] key);

    void onChatMessageReceived(InMeetingChatMessage msg);

    void onSilentModeChanged(boolean inSilentMode);

    void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift);

    void onMeetingActiveVideo(long userId);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onUserNameChanged(long userId, String name);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String giftUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onClosedCaptionReceived(String message);

    void onRecordingStatus(RecordingStatus status);
}
