/*
 * Declares get and set pairs for meeting preferences: layout switching by user count, gallery and
 * video tiles, toolbar, caption and chat visibility, join defaults for audio and video, camera
 * antibanding, notification channel and priority, and other UI switches. Most setters take a
 * boolean and return nothing, so a caller confirms a change only through the matching is or get
 * query, where one exists.
 */
package com.dalvidor.avlibrary.controller;

public interface BizAVMeetingSettingManage {


    /**
     * The threshold is a plain int count with no range stated here; it pairs with the user-count
     * layout switch declared further down.
     */
    int getSwitchVideoLayoutUserCountThreshold();
    void setSwitchVideoLayoutUserCountThreshold(int count);

    void setVideoOnWhenMyShare(boolean videoon);
    /**
     * Returns a boolean, unlike most setters in this interface; what true means is left to the
     * implementation.
     */
    boolean disableConfidentialWatermark(boolean isshow);
    boolean isCustomizedMeetingUIEnabled();
    void setCustomizedMeetingUIEnabled(boolean enable);

    void setGalleryVideoViewDisabled(boolean disable);
    boolean isGalleryVideoViewDisabled();

    void disableShowMeetingNotification(boolean disabled);

//入会设置
    //开启原始音频输入
    void enableMicOriginalInput(boolean isChecked);
    boolean isMicOriginalInputEnable();

    void disableLeaveMeetingWhenTaskRemoved(boolean isChecked);

    void enable720p(boolean s);
    boolean is720PEnabled();

    void enableShowMyMeetingElapseTime(boolean isChecked);
    boolean isShowMyMeetingElapseTimeEnabled();

    void disableCopyMeetingUrl(boolean hide);

    void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean isChecked);

    void disableShowVideoPreviewWhenJoinMeeting(boolean isChecked);
    boolean isDisableShowVideoPreviewWhenJoinMeeting();

    void hideStopShareInScreenShareToolbar(boolean isChecked);
    boolean isHideStopShareInScreenShareToolbar();

// 默认入会参数
    boolean isTurnOffMyVideoWhenJoinMeetingEnabled();

    /**
     * Together with the query above and the next one, this has its matching setter declared at the
     * end of the interface rather than beside it.
     */
    boolean isMuteMyMicrophoneWhenJoinMeetingEnabled();

    boolean isAutoConnectVoIPWhenJoinMeetingEnabled();

    void hideAnnotationInScreenShareToolbar(boolean isChecked);
    boolean isHideAnnotationInScreenShareToolbar();

    /**
     * The antibanding value is a String whose accepted values this interface does not fix.
     */
    void setPreferredCameraAntibanding(String value);
    String getPreferredCameraAntibanding();

    /**
     * Has no matching getter, unlike enableShowMyMeetingElapseTime, which pairs with
     * isShowMyMeetingElapseTimeEnabled.
     */
    void setShowTime(boolean isChecked);

    void showJoinLeaveTip(boolean isChecked);
    boolean isShowJoinLeaveTip();

 // 入会设置会中
    void hiddenQA(boolean is);
    void hiddenPoll(boolean is);

//会议设置

    void enableForceAutoStartMyVideoWhenJoinMeeting(boolean isChecked);
    /**
     * Force-start and force-stop are separate switches; nothing here says which applies when both
     * are enabled.
     */
    void enableForceAutoStopMyVideoWhenJoinMeeting(boolean isChecked);
    boolean isLargeShareVideoSceneEnabled();
    void setLargeShareVideoSceneEnabled(boolean isChecked);
    boolean isSwitchVideoLayoutAccordingToUserCountEnabled();
    void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean isChecked);
    boolean isNoUserJoinOrLeaveTipEnabled();
    void setNoUserJoinOrLeaveTipEnabled(boolean isChecked);

    boolean isKubiDeviceEnabled();
    void setKubiDeviceEnabled(boolean isChecked);
    boolean isHideNoVideoUsersEnabled();
    void setHideNoVideoUsersEnabled(boolean isChecked);

    boolean isAlwaysShowMeetingToolbarEnabled();
    void setAlwaysShowMeetingToolbarEnabled(boolean isChecked);

    void setClaimHostWithHostKeyActionEnabled(boolean isChecked);
    boolean isHideClosedCaption();
    void setClosedCaptionHidden(boolean isChecked);
    void disableChatUI(boolean isChecked);
    void optionCloseCaption(boolean isChecked);
    boolean isNoLeaveMeetingButtonForHostEnabled();

    boolean isNoVideoTileOnShareScreenEnabled();

    void setNoVideoTileOnShareScreenEnabled(boolean isChecked);

    /**
     * The capacity is a total tile count passed as int and read back by getGalleryViewCapacity; no
     * bounds are stated.
     */
    void setGalleryViewCapacity(int nTotalTileNum );
    int  getGalleryViewCapacity();
    void setNoInviteH323RoomCallInEnabled(boolean isChecked);
    void setNoInviteH323RoomCallOutEnabled(boolean isChecked);
    void turnOnAutoCopyMeetingLink(boolean isChecked);
    /**
     * Takes an index rather than a named value, so callers must know the index order the
     * implementation uses.
     */
    void skinToneSet(int index);

    void setNoLeaveMeetingButtonForHostEnabled(boolean enable);

    void setHideFullPhoneNumber4PureCallinUser(boolean enable);

    /**
     * Channel id and priority are set by separate calls; valid priority values are not fixed here.
     */
    void setConfNotificationChannelId(String channelId);
    void setConfNotificationPriority(int priority);

    void setDrivingMode(boolean enable);
    //设置是否默认开启自动连接语音
    void setAutoConnectVoIPWhenJoinMeeting(boolean isChecked);

    //设置是否默认开启自动关闭视频
    void setTurnOffMyVideoWhenJoinMeeting(boolean isChecked);

    //设置加入会议静音
    void setMuteMyMicrophoneWhenJoinMeeting(boolean isChecked);

}
