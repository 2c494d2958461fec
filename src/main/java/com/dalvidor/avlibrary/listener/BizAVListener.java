/*
 * Combines in one interface the callbacks for initialization, login and logout, identity expiry,
 * meeting status and in-meeting events. Its sections match BizAVInitListener, BizAVLoginListener,
 * BizAVMeetingServiceListener and BizAVInMeetingListener signature for signature, but it extends
 * none of them, so an object typed only as BizAVListener cannot be passed where one of those
 * narrower types is expected unless it implements them too.
 */
package com.dalvidor.avlibrary.listener;

import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;

import java.util.List;

import us.zoom.sdk.InMeetingServiceListener;

public interface BizAVListener {

    //授权、初始化   登录 结果回调监听
    void onbvSDKInitializeResult(int errorCode, int internalErrorCode);
    /**
     * Login and logout each report a single long value.
     */
    void onbvSDKLoginResult(long user);
    void onbvSDKLogoutResult(long user);

    // 会话状态监听
    void onbvIdentityExpired();
    void onbvAuthIdentityExpired();
    /**
     * Status arrives as an AVMeetingStatus together with the error code and internal error code
     * pair.
     */
    void onMeetingStatusChanged(AVMeetingStatus status, int errorCode, int internalErrorCode);

    //会议间回调监听
    void onMeetingUserJoin(List<Long> userls);
    void onMeetingUserLeave(List<Long> userls);
    void onMeetingUserUpdated(long userls);

    //是否打开麦克风
    void onMicrophoneStatusError();
    //管理员是否允许打开 音频视频
    void onUserVideoStatusChanged(long userId);
    /**
     * As in the in-meeting listener, video and audio status each have an id-only overload and an
     * overload that adds the status, and both must be implemented.
     */
    void onUserVideoStatusChanged(long userId, BizInMeetingVideoStatus bizInMeetingVideoStatus);
    void onUserAudioStatusChanged(long userId);
    void onUserAudioStatusChanged(long userid, BizInMeetingAudioStatus bizInMeetingAudioStatus);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    // 主持人传递
    void onMeetingHostChanged(long userid);
    void onMeetingCoHostChanged(long userid);

    void onLowOrRaiseHandStatusChanged(long userid, boolean bLow);

    void onMeetingSecureKeyNotification(byte[] key);

    void onChatMessageReceived();
    void onSinkAllowAttendeeChatNotification(int allowAttendeeChat);
    void onSinkAttendeeChatPriviledgeChanged(int privilege);


    void onActiveVideoUserChanged(long userid);

    void onActiveSpeakerVideoUserChanged(long userid);

    void onUserNetworkQualityChanged(long userid);

    void onHostAskStartVideo(long userid);
    void onHostAskUnMute(long userid);

    void onClosedCaptionReceived(String message);

    void onRecordingStatus(InMeetingServiceListener.RecordingStatus status);

    void onSpotlightVideoChanged(boolean on);

    void onUserNameChanged(long userid, String userName);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onFreeMeetingNeedToUpgrade(BizFreeMeetingNeedUpgradeType upgradeType, String message);

    void onFreeMeetingUpgradeToProMeeting();

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onWebinarNeedRegister();

    void onJoinWebinarNeedUserNameAndEmail();

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long result);

    void onMeetingActiveVideo(long userId);

    void onSilentModeChanged(boolean inSilentMode);

    void onMeetingNeedColseOtherMeeting();
}
