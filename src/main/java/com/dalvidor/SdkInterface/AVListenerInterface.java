/*
 * Callback surface through which the SDK reports participant, share, meeting-lifecycle, free-plan
 * and login events to the app. An implementation is passed to AVMessageHelper.register, whose
 * parse method is documented to turn incoming userID, type and messageString notifications into
 * calls on these methods. Every method returns void, so a listener cannot answer through these
 * callbacks.
 */
package com.dalvidor.SdkInterface;

import com.dalvidor.avlibrary.AVMeetingStatus;

import java.util.List;

public interface AVListenerInterface {

    /**
     * This is overloaded by a later two-argument version that also carries a Defines.VideoStatus.
     * An implementation must supply both, and the same applies to the audio pair.
     */
    void onUserVideoStatusChanged(User user);

    void onUserAudioStatusChanged(User user);

    void onUserNameChanged(User user, String old_name);

    void onUserVideoStatusChanged(User user, Defines.VideoStatus status);

    void onUserAudioStatusChanged(User user, Defines.AudioStatus status);

    void onActiveVideoUserChanged(User user);

    void onActiveSpeakerVideoUserChanged(User user);

    void onMicrophoneStatusError();

    /**
     * notify user when the audio type changes, like phone to VoIP.
     * */
    void onUserAudioTypeChanged(User user);

    void onHostAskStartVideo(User user);

    void onUpdateLayout();

    void onShareUserReceivingStatus(String sharerId);

    void onRemoteUserSharing(String sharerId);

    void onShareClosed();

    void onLowOrRaiseHandStatusChanged(User user, boolean bRaise);

    void onUserNetworkQualityChanged(User user);

    void onMyAudioSourceTypeChanged(User user);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    /**
     * Carries the new AVMeetingStatus together with two separate integer error codes.
     */
    void onMeetingStatusChanged(AVMeetingStatus status, int errorCode, int internalErrorCode);

    void onMeetingActiveVideo(User user);

    void onMeetingCoHostChanged(User user);

    void onMeetingHostChanged(User user);

    void onMeetingFail(int iReason, int type);

    /**
     * Join and leave events deliver users in batches as a List<User>, not one user per call.
     */
    void onMeetingUserJoin(List<User> users);

    void onMeetingUserLeave(List<User> users);

    void onMeetingLeaveComplete(long ret);

    void onMeetingNeedColseOtherMeeting();

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName);

    void onMyShareStarted();

    void onSpotlightVideoChanged(boolean bSpotlight);

    void onSinkAllowAttendeeChatNotification(int data);

    void onHostAskUnMute(User user);

    void onMeetingSecureKeyNotification(byte[] key);

    void onChatMessageReceived();

    void onMeetingUserUpdated(User user);

    void onJoinWebinarNeedUserNameAndEmail();

    void onWebinarNeedRegister();

    void onFreeMeetingReminder(boolean isOrignalHost, boolean canNotify, boolean isSupportInterpretation);

    void onFreeMeetingNeedToUpgrade(Defines.UpgradeType upgradeType, String gifLink);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onSilentModeChanged(boolean inSilentMode);

    /**
     * The initialize result comes as int codes, while the login and logout results come as a long.
     */
    void onbvSDKInitializeResult(int result, int internal_err_code);

    void onbvSDKLoginResult(long result);

    void onbvSDKLogoutResult(long result);

    void onbvIdentityExpired();

    void onbvAuthIdentityExpired();
}
