/*
 * Adapts the Zoom SDK's InMeetingService to the library's BizAVInMeetingController interface. Each
 * method first checks that the SDK is initialized and that a meeting service exists. If not, it
 * returns a default: false, 0, null or SDKERR_OTHER_ERROR, matching the return type. SDK result
 * codes are mapped through BizAVSDKError.getSDKError. SDK user records are copied into the
 * library's BizAVInMeetingUserInfo by caseUserInfo. lockMeeting is the only method that uses the
 * status listener, and it reports the new lock state only after a successful call.
 */
package com.dalvidor.avlibrary.bv;

import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.avlibrary.listener.BizAVStatusListener;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.ZoomSDK;

public class BizBVInMeetingController implements BizAVInMeetingController {
    private ZoomSDK bvSDK;
    /**
     * May be null; lockMeeting checks for that before notifying.
     */
    private BizAVStatusListener listener;

    protected BizBVInMeetingController(ZoomSDK mZoomSDK, BizAVStatusListener listener) {
        this.bvSDK = mZoomSDK;
        this.listener = listener;
    }

    @Override
    public BizAVInMeetingUserInfo getUserInfoById(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {

                // caseUserInfo never returns null, so an unknown id yields an empty info object,
                // while an uninitialized SDK yields null.
                return caseUserInfo(meetingService.getUserInfoById(userId));
            }
        }
        return null;
    }

    @Override
    public boolean isWebinarMeeting() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {

                return meetingService.isWebinarMeeting();
            }
        }
        return false;
    }

    @Override
    public boolean isOtherSharing() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                // The share controller is checked separately; if it is absent the method falls
                // through to false.
                InMeetingShareController shareController = meetingService.getInMeetingShareController();
                if (shareController != null) {

                    return shareController.isOtherSharing();
                }
            }
        }

        return false;
    }

    @Override
    public long activeShareUserID() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.activeShareUserID();
            }
        }
        // 0 is returned when there is no service, so callers see 0 both then and when the SDK
        // itself reports 0.
        return 0;
    }

    @Override
    public long getCurrentMeetingNumber() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.getCurrentMeetingNumber();
            }
        }
        return 0;
    }

    @Override
    public String getMeetingPassword() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.getMeetingPassword();
            }
        }
        // Null here means the SDK or its meeting service was unavailable, not necessarily that the
        // meeting has no password.
        return null;
    }

    @Override
    public BizAVSDKError lowerAllHands() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return BizAVSDKError.getSDKError(meetingService.lowerAllHands());
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError reclaimHost() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return BizAVSDKError.getSDKError(meetingService.reclaimHost());
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean isMeetingConnected() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.isMeetingConnected();
            }
        }
        return false;
    }

    @Override
    public BizAVInMeetingUserInfo getMyUserInfo() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return caseUserInfo(meetingService.getMyUserInfo());
            }
        }
        return null;
    }

    @Override
    public boolean isHostUser(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.isHostUser(userId);
            }
        }
        return false;
    }

    @Override
    public boolean canbeCohost(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.canbeCohost(userId);
            }
        }
        return false;
    }

    @Override
    public BizAVSDKError assignCohost(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return BizAVSDKError.getSDKError(meetingService.assignCohost(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError revokeCohost(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return BizAVSDKError.getSDKError(meetingService.revokeCohost(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError lockMeeting(boolean lockMeeting) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                // The code is mapped first so the success test below compares library enum values
                // rather than SDK codes.
                BizAVSDKError reasult = BizAVSDKError.getSDKError(meetingService.lockMeeting(lockMeeting));
                // For example, lockMeeting(true) that succeeds fires onMeetingLockedStatus(true)
                // synchronously before returning SDKERR_SUCCESS; a failed call returns its error
                // without any callback.
                if (reasult == BizAVSDKError.SDKERR_SUCCESS) {
                    if (this.listener != null) {
                        listener.onMeetingLockedStatus(lockMeeting);
                    }
                }
                return reasult;
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError makeHost(long userId) {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return BizAVSDKError.getSDKError(meetingService.makeHost(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean isMeetingLocked() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                return meetingService.isMeetingLocked();
            }
        }
        return false;
    }

    /**
     * Always returns a new object; for null input it comes back with whatever defaults
     * BizAVInMeetingUserInfo has.
     */
    private BizAVInMeetingUserInfo caseUserInfo(InMeetingUserInfo userInfo) {
        BizAVInMeetingUserInfo ui = new BizAVInMeetingUserInfo();
        if (userInfo != null) {
            ui.setParticipantID(userInfo.getParticipantID());
            ui.setH323User(userInfo.isH323User());
            ui.setPureCallInUser(userInfo.isPureCallInUser());
            ui.setAvatarPath(userInfo.getAvatarPath());
            // The whole audio status object is stored here, and also flattened into the muted and
            // talking fields at the end.
            ui.setAudioStatus(userInfo.getAudioStatus());
            ui.setInMeetingUserRole(userInfo.getInMeetingUserRole());
            ui.setInWaitingRoom(userInfo.isInWaitingRoom());
            // The SDK's raised-hand flag is stored under the library's raised-hand-state setter.
            ui.setRaisedHandState(userInfo.isRaisedHand());
            ui.setUserId(userInfo.getUserId());
            ui.setUserName(userInfo.getUserName());
            ui.setVideoStatus(userInfo.getVideoStatus());
            ui.setWebinarAttendeeStatus(userInfo.getWebinarAttendeeStatus());
            // The audio status is fetched again so the muted and talking flags can be read
            // directly from the user info without unpacking the status object.
            ui.setAudioMuted(userInfo.getAudioStatus().isMuted());
            ui.setTalking(userInfo.getAudioStatus().isTalking());
        }
        return ui;
    }
}
