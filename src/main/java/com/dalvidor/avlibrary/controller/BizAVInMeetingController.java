/*
 * Declares queries and actions on the current meeting: user info by id or for oneself, meeting
 * number and password, locking, the active sharer, host and co-host changes, lowering all raised
 * hands, and webinar and connection state. Users are identified throughout by long ids.
 */
package com.dalvidor.avlibrary.controller;

import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVSDKError;

public interface BizAVInMeetingController {


    BizAVInMeetingUserInfo  getUserInfoById(long userId);
    BizAVInMeetingUserInfo  getMyUserInfo();

    String getMeetingPassword();
    long getCurrentMeetingNumber();

    BizAVSDKError lockMeeting(boolean isLock);
    boolean isMeetingLocked();

    long activeShareUserID();
    boolean isOtherSharing();

    boolean isHostUser(long userId);
    boolean canbeCohost(long userId);
    BizAVSDKError assignCohost(long userId);
    BizAVSDKError revokeCohost(long userId);
    BizAVSDKError makeHost(long userId);
    BizAVSDKError reclaimHost();

    BizAVSDKError lowerAllHands();

    boolean isWebinarMeeting();

    boolean isMeetingConnected();


}
