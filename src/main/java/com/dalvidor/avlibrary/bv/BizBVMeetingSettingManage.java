/*
 * Adapts the app's BizAVMeetingSettingManage interface to the ZoomSDK meeting-settings API. The
 * constructor caches one MeetingSettingsHelper, and most methods forward their argument or return
 * value to it. When that helper is null, setters do nothing and getters return a fixed default:
 * false, 0 or null. A few methods take a different route. The video-off setter writes through the
 * PTApp singleton's setting helper. The skin-tone, join/leave-tip and auto-copy-link methods read
 * or write ZMPolicyDataHelper entries by numeric key. Two methods first call ao.a with a string
 * before forwarding.
 */
package com.dalvidor.avlibrary.bv;

import android.util.Log;

import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.util.ZMPolicyDataHelper;
import com.zipow.videobox.util.ao;

import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.ZoomSDK;

public class BizBVMeetingSettingManage implements BizAVMeetingSettingManage {
    /**
     * Tag for android.util.Log; the only logging call is in setTurnOffMyVideoWhenJoinMeeting.
     */
    private String TAG = "BizBVMeetingSettingManage";
    private ZoomSDK bvSDK;
    private MeetingSettingsHelper helper;
    /**
     * bvZoomSDK must be non-null, or the getMeetingSettingsHelper call throws. The helper is read
     * once here and kept, and no later method asks bvSDK for it again, so all forwarding uses this
     * first result.
     */
    public BizBVMeetingSettingManage(ZoomSDK bvZoomSDK){
        bvSDK = bvZoomSDK;
        // May be null. Every method that uses helper checks for null first, which turns the whole
        // settings API into no-ops and defaults rather than crashes.
        helper = bvSDK.getMeetingSettingsHelper();
    }

    @Override
    public void setAutoConnectVoIPWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.setAutoConnectVoIPWhenJoinMeeting(val);
        }
    }

    @Override
    public boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        if(null!=helper){
            return helper.isAutoConnectVoIPWhenJoinMeetingEnabled();
        }
        // With no helper, callers get false, the same as a real "disabled", so they cannot tell
        // the two apart.
        return false;
    }

    @Override
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.setMuteMyMicrophoneWhenJoinMeeting(val);
        }
    }

    @Override
    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        if(null!=helper){
            return helper.isMuteMyMicrophoneWhenJoinMeetingEnabled();
        }
        return false;
    }

    /**
     * Unlike the other setters, this one does not use helper. It logs the value and then calls
     * PTApp.getInstance().getSettingHelper().setNeverStartVideoWhenJoinMeeting(val) with no null
     * check.
     */
    @Override
    public void setTurnOffMyVideoWhenJoinMeeting(boolean val) {
        Log.i(TAG, "setTurnOffMyVideoWhenJoinMeeting: "+val);
        PTApp.getInstance().getSettingHelper().setNeverStartVideoWhenJoinMeeting(val);
    }

    /**
     * Reads through helper, not through the PTApp path its setter writes to. With no helper it
     * returns false whatever was set.
     */
    @Override
    public boolean isTurnOffMyVideoWhenJoinMeetingEnabled() {
        if(null!=helper){
            return helper.isTurnOffMyVideoWhenJoinMeetingEnabled();
        }
        return false;
    }

    @Override
    public void setKubiDeviceEnabled(boolean val) {
        if(null!=helper){
            helper.setKubiDeviceEnabled(val);
        }
    }

    @Override
    public boolean isKubiDeviceEnabled() {
        if(null!=helper){
            return helper.isKubiDeviceEnabled();
        }
        return false;
    }

    @Override
    public void setPreferredCameraAntibanding(String val) {
        if(null!=helper){
            helper.setPreferredCameraAntibanding(val);
        }
    }

    /**
     * Returns null when there is no helper, so callers must check for null before using the
     * string.
     */
    @Override
    public String getPreferredCameraAntibanding() {
        if(null!=helper){
            return helper.getPreferredCameraAntibanding();
        }
        return null;
    }

    @Override
    public boolean isHideNoVideoUsersEnabled() {
        if(null!=helper){
            return helper.isHideNoVideoUsersEnabled();
        }
        return false;
    }

    @Override
    public void setHideNoVideoUsersEnabled(boolean val) {
        if(null!=helper){
            helper.setHideNoVideoUsersEnabled(val);
        }
    }

    @Override
    public boolean isSwitchVideoLayoutAccordingToUserCountEnabled() {
        if(null!=helper){
            return helper.isSwitchVideoLayoutAccordingToUserCountEnabled();
        }
        return false;
    }

    @Override
    public void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean val) {
        if(null!=helper){
            helper.setSwitchVideoLayoutAccordingToUserCountEnabled(val);
        }
    }

    /**
     * A return of 0 can mean either a real threshold of 0 or a missing helper.
     */
    @Override
    public int getSwitchVideoLayoutUserCountThreshold() {
        if(null!=helper){
            return helper.getSwitchVideoLayoutUserCountThreshold();
        }
        return 0;
    }

    @Override
    public void setSwitchVideoLayoutUserCountThreshold(int val) {
        if(null!=helper){
            helper.setSwitchVideoLayoutUserCountThreshold(val);
        }
    }

    @Override
    public void setGalleryVideoViewDisabled(boolean val) {
        if(null!=helper){
            helper.setGalleryVideoViewDisabled(val);
        }
    }

    @Override
    public boolean isGalleryVideoViewDisabled() {
        if(null!=helper){
            return helper.isGalleryVideoViewDisabled();
        }
        return false;
    }

    @Override
    public void setGalleryViewCapacity(int val) {
        if(null!=helper){
            helper.setGalleryViewCapacity(val);
        }
    }

    /**
     * As with the threshold getter, 0 here is also the no-helper default.
     */
    @Override
    public int getGalleryViewCapacity() {
        if(null!=helper){
            return helper.getGalleryViewCapacity();
        }
        return 0;
    }

    @Override
    public boolean isAlwaysShowMeetingToolbarEnabled() {
        if(null!=helper){
            return helper.isAlwaysShowMeetingToolbarEnabled();
        }
        return false;
    }

    @Override
    public void setAlwaysShowMeetingToolbarEnabled(boolean val) {
        if(null!=helper){
            helper.setAlwaysShowMeetingToolbarEnabled(val);
        }
    }

    @Override
    public boolean isNoVideoTileOnShareScreenEnabled() {
        if(null!=helper){
            return helper.isNoVideoTileOnShareScreenEnabled();
        }
        return false;
    }

    @Override
    public void setLargeShareVideoSceneEnabled(boolean val) {
        if(null!=helper){
            helper.setLargeShareVideoSceneEnabled(val);
        }
    }

    @Override
    public boolean isLargeShareVideoSceneEnabled() {
        if(null!=helper){
            return helper.isLargeShareVideoSceneEnabled();
        }
        return false;
    }

    @Override
    public void setNoVideoTileOnShareScreenEnabled(boolean val) {
        if(null!=helper){
            helper.setNoVideoTileOnShareScreenEnabled(val);
        }
    }

    @Override
    public boolean isNoLeaveMeetingButtonForHostEnabled() {
        if(null!=helper){
            return helper.isNoLeaveMeetingButtonForHostEnabled();
        }
        return false;
    }

    @Override
    public void setNoLeaveMeetingButtonForHostEnabled(boolean val) {
        if(null!=helper){
            helper.setNoLeaveMeetingButtonForHostEnabled(val);
        }
    }

    @Override
    public boolean isNoUserJoinOrLeaveTipEnabled() {
        if(null!=helper){
            return helper.isNoUserJoinOrLeaveTipEnabled();
        }
        return false;
    }

    @Override
    public void setNoUserJoinOrLeaveTipEnabled(boolean val) {
        if(null!=helper){
            helper.setNoUserJoinOrLeaveTipEnabled(val);
        }
    }

    /**
     * Write-only: there is no getter for this setting.
     */
    @Override
    public void setHideFullPhoneNumber4PureCallinUser(boolean val) {
        if(null!=helper){
            helper.setHideFullPhoneNumber4PureCallinUser(val);
        }
    }

    @Override
    public boolean isCustomizedMeetingUIEnabled() {
        if(null!=helper){
            return helper.isCustomizedMeetingUIEnabled();
        }
        return false;
    }

    @Override
    public void setCustomizedMeetingUIEnabled(boolean val) {
        if(null!=helper){
            helper.setCustomizedMeetingUIEnabled(val);
        }
    }

    /**
     * The channel id string goes to helper unchecked, so null or empty values reach it as given.
     */
    @Override
    public void setConfNotificationChannelId(String val) {
        if(null!=helper){
            helper.setConfNotificationChannelId(val);
        }
    }

    @Override
    public void setClaimHostWithHostKeyActionEnabled(boolean val) {
        if(null!=helper){
            helper.setClaimHostWithHostKeyActionEnabled(val);
        }
    }

    /**
     * Together with the call-in setter below, this gives the two directions separate flags;
     * neither has a getter here.
     */
    @Override
    public void setNoInviteH323RoomCallOutEnabled(boolean val) {
        if(null!=helper){
            helper.setNoInviteH323RoomCallOutEnabled(val);
        }
    }

    @Override
    public void setNoInviteH323RoomCallInEnabled(boolean val) {
        if(null!=helper){
            helper.setNoInviteH323RoomCallInEnabled(val);
        }
    }

    @Override
    public void setClosedCaptionHidden(boolean val) {
        if(null!=helper){
            helper.setClosedCaptionHidden(val);
        }
    }

    @Override
    public boolean isHideClosedCaption() {
        if(null!=helper){
            return helper.isHideClosedCaption();
        }
        return false;
    }

    /**
     * Sets the "force auto start" flag and is independent of
     * enableForceAutoStopMyVideoWhenJoinMeeting. Each call forwards only its own flag, so both can
     * be set true at once.
     */
    @Override
    public void enableForceAutoStartMyVideoWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.enableForceAutoStartMyVideoWhenJoinMeeting(val);
        }
    }

    @Override
    public void enableForceAutoStopMyVideoWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.enableForceAutoStopMyVideoWhenJoinMeeting(val);
        }
    }

    @Override
    public void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(val);
        }
    }

    @Override
    public void disableShowMeetingNotification(boolean val) {
        if(null!=helper){
            helper.disableShowMeetingNotification(val);
        }
    }

    @Override
    public void enable720p(boolean val) {
        if(null!=helper){
            helper.enable720p(val);
        }
    }

    @Override
    public boolean is720PEnabled() {
        if(null!=helper){
            return helper.is720PEnabled();
        }
        return false;
    }

    @Override
    public void setVideoOnWhenMyShare(boolean val) {
        if(null!=helper){
            helper.setVideoOnWhenMyShare(val);
        }
    }

    @Override
    public void disableChatUI(boolean val) {
        if(null!=helper){
            helper.disableChatUI(val);
        }
    }

    @Override
    public void hideAnnotationInScreenShareToolbar(boolean val) {
        if(null!=helper){
            helper.hideAnnotationInScreenShareToolbar(val);
        }
    }

    @Override
    public boolean isHideAnnotationInScreenShareToolbar() {
        if(null!=helper){
            return helper.isHideAnnotationInScreenShareToolbar();
        }
        return false;
    }

    @Override
    public void hideStopShareInScreenShareToolbar(boolean val) {
        if(null!=helper){
            helper.hideStopShareInScreenShareToolbar(val);
        }
    }

    @Override
    public boolean isHideStopShareInScreenShareToolbar() {
        if(null!=helper){
            return helper.isHideStopShareInScreenShareToolbar();
        }
        return false;
    }

    /**
     * The int priority goes to helper with no range check.
     */
    @Override
    public void setConfNotificationPriority(int val) {
        if(null!=helper){
            helper.setConfNotificationPriority(val);
        }
    }

    @Override
    public void hiddenQA(boolean val) {
        if(null!=helper){
            helper.hiddenQA(val);
        }
    }

    @Override
    public void hiddenPoll(boolean val) {
        if(null!=helper){
            helper.hiddenPoll(val);
        }
    }

    @Override
    public void enableShowMyMeetingElapseTime(boolean val) {
        if(null!=helper){
            helper.enableShowMyMeetingElapseTime(val);
        }
    }

    @Override
    public boolean isShowMyMeetingElapseTimeEnabled() {
        if(null!=helper){
            return helper.isShowMyMeetingElapseTimeEnabled();
        }
        return false;
    }

    @Override
    public void disableShowVideoPreviewWhenJoinMeeting(boolean val) {
        if(null!=helper){
            helper.disableShowVideoPreviewWhenJoinMeeting(val);
        }
    }

    @Override
    public boolean isDisableShowVideoPreviewWhenJoinMeeting() {
        if(null!=helper){
            return helper.isDisableShowVideoPreviewWhenJoinMeeting();
        }
        return false;
    }

    @Override
    public void disableLeaveMeetingWhenTaskRemoved(boolean val) {
        if(null!=helper){
            helper.disableLeaveMeetingWhenTaskRemoved(val);
        }
    }

    @Override
    public void enableMicOriginalInput(boolean val) {
        if(null!=helper){
            helper.enableMicOriginalInput(val);
        }
    }

    @Override
    public boolean isMicOriginalInputEnable() {
        if(null!=helper){
            return helper.isMicOriginalInputEnable();
        }
        return false;
    }

    /**
     * Unlike the other setters, this one returns helper's boolean result. It returns false when
     * there is no helper, so false covers both a call that was refused and a call that was never
     * made.
     */
    @Override
    public boolean disableConfidentialWatermark(boolean val) {
        if(null!=helper){
            return helper.disableConfidentialWatermark(val);
        }
        return false;
    }

    @Override
    public void disableCopyMeetingUrl(boolean val) {
        if(null!=helper){
            helper.disableCopyMeetingUrl(val);
        }
    }

    /**
     * ao.a runs before the null check, so it runs even when helper is null. The val argument is
     * then forwarded to helper.setKubiDeviceEnabled, the same call setKubiDeviceEnabled makes.
     */
    @Override
    public void setDrivingMode(boolean val) {
        ao.a("drive_mode_enabled");
        if(null!=helper){
            helper.setKubiDeviceEnabled(val);
        }
    }

    /**
     * Forwards to helper.enableShowMyMeetingElapseTime, so this method and
     * enableShowMyMeetingElapseTime set the same value; isShowMyMeetingElapseTimeEnabled reads it
     * back.
     */
    @Override
    public void setShowTime(boolean val) {
        if(null!=helper){
            helper.enableShowMyMeetingElapseTime(val);
        }
    }

    /**
     * Writes skinTone to policy entry 152 through ZMPolicyDataHelper. This does not go through
     * helper and has no null guard or range check on the value.
     */
    @Override
    public void skinToneSet(int skinTone) {

        ZMPolicyDataHelper.a().a(152, skinTone);
    }

    /**
     * Writes val to policy entry 250; isShowJoinLeaveTip reads the same entry. This tip setting is
     * separate from the helper-backed setNoUserJoinOrLeaveTipEnabled.
     */
    @Override
    public void showJoinLeaveTip(boolean val) {
        ZMPolicyDataHelper.a().a(250, val);
    }

    /**
     * Queries policy entry 250 and treats a failed query as false. For example, if the query
     * succeeds with true, the method returns true, but if isSuccess() is false, it returns false
     * whatever the stored value is.
     */
    @Override
    public boolean isShowJoinLeaveTip() {
        ZMPolicyDataHelper.BooleanQueryResult result = ZMPolicyDataHelper.a().a(250);
        if (!result.isSuccess()) {
            return false;
        } else {
            return result.getResult();
        }
    }

    /**
     * Writes to policy entry 253. No getter for this entry is shown.
     */
    @Override
    public void turnOnAutoCopyMeetingLink(boolean enabled) {
        ZMPolicyDataHelper.a().a(253, enabled);
    }

    /**
     * As in setDrivingMode, ao.a runs first whether or not helper exists. The op argument is then
     * passed unchanged to setClosedCaptionHidden, so true hides captions, the same as calling
     * setClosedCaptionHidden(true). isHideClosedCaption reads the result back.
     */
    @Override
    public void optionCloseCaption(boolean op) {
        ao.a("closed_caption_enabled");
        if(null!=helper){
            helper.setClosedCaptionHidden(op);
        }
    }

}
