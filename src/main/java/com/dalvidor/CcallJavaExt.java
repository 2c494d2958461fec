/*
 * Bridges string- and number-based calls to the BizAVManage held in avManage, and forwards
 * notifications to bizAVSDKListener. avManage stays null until setAvManage is called. Until then
 * many methods return -1, false or null, while initParam, login, logout, setLayout, the H.323
 * calls and changeUserName return 0. Attendee ids arrive as decimal strings and are parsed to long
 * before use. getAllAttendeeStatus builds a JSON array of per-user status objects through
 * AttendeeStatus.
 */
package com.dalvidor;

import android.util.Log;

import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.listener.BizAVSDKListener;
import com.dalvidor.avlibrary.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.MobileRTCSDKError;

public class CcallJavaExt {
    private static final String TAG = CcallJavaExt.class.getSimpleName();
    private BizAVManage avManage;
    private BizAVSDKListener bizAVSDKListener;
    /**
     * Maps the string keys accepted by setCustomUIOption to CustomUIOption values; it is filled
     * once in the static block and only read afterwards.
     */
    private final static Map<String, BizAVManage.CustomUIOption> mKeyValues = new HashMap<>();

    static {
        mKeyValues.put("MEETING_PANEL", BizAVManage.CustomUIOption.MeetingPanel);
        mKeyValues.put("INVITE_BUTTON", BizAVManage.CustomUIOption.InviteButton);
        mKeyValues.put("SHARE_BUTTON", BizAVManage.CustomUIOption.ShareButton);
        mKeyValues.put("RECORD_BUTTON", BizAVManage.CustomUIOption.RecordButton);
        mKeyValues.put("CHAT_BUTTON", BizAVManage.CustomUIOption.ChatButton);
        mKeyValues.put("TOP_BAR_CLOCK", BizAVManage.CustomUIOption.TopbarClockVisible);
        mKeyValues.put("TOP_BAR_ARROW", BizAVManage.CustomUIOption.TopbarArrowVisible);
        mKeyValues.put("GUEST_AB_INVITATION", BizAVManage.CustomUIOption.GuestABInvitationMenuVisible);
    }


    public CcallJavaExt() {
    }

    public BizAVManage getAvManage() {
        return avManage;
    }

    /**
     * Set by BizAVSDKManager.getBizAVManage; every guarded method below checks this field before
     * delegating.
     */
    public void setAvManage(BizAVManage avManage) {
        this.avManage = avManage;
    }

    /**
     * Returns -1 when no manager is set, otherwise whatever the listener's onAVSDKNotify returns.
     */
    public int onAVNotify(String propertyId,String subPropertyid, String value) {
        if (avManage == null) {
            return -1;
        }
        return bizAVSDKListener.onAVSDKNotify(propertyId, subPropertyid, value);
    }

    public BizAVSDKListener getBizAVSDKListener() {
        return bizAVSDKListener;
    }

    public void setBizAVSDKListener(BizAVSDKListener bizAVSDKManageEvent) {
        this.bizAVSDKListener = bizAVSDKManageEvent;
    }

    /**
     * Returns 0 when no manager is set; startAttendeeVideo and stopAttendeeVideo compare attendee
     * ids against this value to detect the local user.
     */
    public long getMyUserID() {
        if (avManage == null) {
            return 0;
        }
        long myuserid =  avManage.getMyUserID();
        Log.i(TAG, "getMyUserID: "+myuserid);
        return myuserid;
    }

    /**
     * Returns the manager's setInit result, or 0 when no manager is set, so a 0 alone does not
     * show that initialisation ran.
     */
    public int initParam(String jsonParam) {
        if (avManage != null) {
            return avManage.setInit(jsonParam);
        }
        return 0;
    }

    public int joinMeeting(String id_str, String name, String pwd) {
        Log.d(TAG, "Ccall JavaExt joinMeeting" + id_str);
        if (avManage == null) {
            return -1;
        }
        return avManage.join(id_str, name, pwd);
    }

    public boolean checkIsHost() {
        if (avManage == null) {
            return false;
        }
        return avManage.checkIsHost();
    }

    public void leave() {
        if (avManage == null) {
            return;
        }
        avManage.leave();
    }

    public void setZak(String zak) {
        if (avManage == null) {
            return;
        }
        avManage.setZak(zak);
    }

    public void endMeeting() {
        if (avManage == null) {
            return;
        }
        avManage.endMeeting();
    }

    /**
     * Returns null with no manager, an empty string when no user info was collected, otherwise a
     * JSON array string such as [{"id":42,"status":{"isAudioMute":true,...}}].
     */
    public String getAllAttendeeStatus() {
        if (avManage == null) {
            return null;
        }

        JSONArray jsonTmp = new JSONArray();
        try {

            List<Long> userIdList = avManage.getInMeetingUserList();
            if (userIdList != null && userIdList.size() > 0) {
                for (int i = 0; i < userIdList.size(); i++) {
                    // Users whose info lookup returns null are skipped, so the array may hold
                    // fewer entries than the id list.
                    BizAVInMeetingUserInfo userInfo = avManage.getInMeetingController().getUserInfoById(userIdList.get(i));
                    if (userInfo != null) {
                        AttendeeStatus st = JsonUtil.getAttendeeStatus(userInfo);
                        // The AttendeeStatus string is parsed back into an object so it nests as
                        // JSON rather than as a quoted string.
                        JSONObject jsonStatus = new JSONObject(st.toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", userIdList.get(i));
                        jsonObject.put("status", jsonStatus);
                        jsonTmp.put(jsonObject);
                    }
                }
            }
        } catch (JSONException e) {
            // On an exception the entries gathered before the failure are still returned, or an
            // empty string if none were.
            Log.i(TAG, "getAllAttendeeStatus: "+ jsonTmp.toString());

            return jsonTmp.length() != 0 ? jsonTmp.toString() : "";
        } catch (Throwable e) {
            Log.i(TAG, "getAllAttendeeStatus: "+ jsonTmp.toString());
            return jsonTmp.length() != 0 ? jsonTmp.toString() : "";
        }
        Log.i(TAG, "getAllAttendeeStatus: "+ jsonTmp.toString());

        return jsonTmp.length() != 0 ? jsonTmp.toString() : "";
    }

    public int muteAudioLocal() {
        if (avManage == null) {
            return -1;
        }

        // Returns 0 once the controller call is made; the controller's own outcome is not
        // inspected.
        avManage.getAudioController().muteAudioLocal();

        return 0;
    }

    public int unmuteAudioLocal() {
        if (avManage == null) {
            return -1;
        }

        avManage.getAudioController().unmuteAudioLocal();

        return 0;
    }

    public boolean canUnMuteBySelf() {
        if (avManage == null) {
            return false;
        }

        return avManage.getAudioController().canUnmuteMyAudio();
    }



    public int muteAudio(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        // Long.parseLong throws NumberFormatException for a non-numeric or out-of-range id, and
        // nothing here catches it.
        long uid = Long.parseLong(attendee_id);

        avManage.getAudioController().muteAudio(uid);

        return 0;
    }

    public int unmuteAudio(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        long uid = Long.parseLong(attendee_id);

        avManage.getAudioController().unmuteAudio(uid);

        return 0;
    }

    public int muteAudioAll(boolean allowSelfUnmute) {
        if (avManage == null) {
            return -1;
        }

        avManage.getAudioController().setMuteAudioAll(allowSelfUnmute);

        return 0;
    }

    public int unmuteAudioAll() {
        if (avManage == null) {
            return -1;
        }

        avManage.getAudioController().setUnmuteAudioAll();

        return 0;
    }

    public int startAttendeeVideo(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        long uid = Long.parseLong(attendee_id);

        // The local user goes through the self-video call instead of the attendee call; e.g. with
        // our id 42, "42" unmutes our own video while "43" starts attendee 43's video.
        if (uid == getMyUserID())
        {
            avManage.getVideoController().unmuteVideo();
        }
        else {
            avManage.getVideoController().startAttendeeVideo(uid);
        }
        return 0;
    }

    public int stopAttendeeVideo(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        long uid = Long.parseLong(attendee_id);

        // Same split as startAttendeeVideo: our own id mutes our video, and any other id stops
        // that attendee's video.
        if (uid == getMyUserID())
            avManage.getVideoController().muteMyVideo();
        else
            avManage.getVideoController().stopAttendeeVideo(uid);

        return 0;
    }

    public int set_host(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

         long uid = Long.parseLong(attendee_id);

        avManage.getInMeetingController().makeHost(uid);
        return 0;
    }

    public int setCohost(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        long uid = Long.parseLong(attendee_id);

        // Returns -1 both when the user cannot be co-host and when the assignment fails, so
        // callers cannot tell the two cases apart.
        if (!avManage.getInMeetingController().canbeCohost(uid)) {
            return -1;
        }

        if (BizAVSDKError.SDKERR_SUCCESS != avManage.getInMeetingController().assignCohost(uid)) {
            return -1;
        }
        return 0;
    }

    public int unSetCohost(String attendee_id) {
        if (avManage == null) {
            return -1;
        }

        long uid = Long.parseLong(attendee_id);


        // Any result other than SDKERR_SUCCESS becomes -1.
        if (BizAVSDKError.SDKERR_SUCCESS != avManage.getInMeetingController().revokeCohost(uid)) {
            return -1;
        }
        return 0;
    }

    public int lockMeeting(boolean bLock) {
        if (avManage == null) {
            return -1;
        }

        if (BizAVSDKError.SDKERR_SUCCESS != avManage.getInMeetingController().lockMeeting(bLock)) {
            return -1;
        }
        return 0;
    }

    public boolean isMeetingLocked() {
        if (avManage == null) {
            return false;
        }

        return avManage.getInMeetingController().isMeetingLocked();
    }



    public int login(String username, String password) {
        if (avManage != null) {
            return avManage.login(username, password);
        }
        return 0;
    }


    public int logout() {
        if (avManage != null) {
            // A false result from logout becomes -1; with no manager the method still returns 0.
            boolean success = avManage.logout();
            if (!success) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Returns 0 in every case, so callers learn nothing about whether the layout change took
     * effect.
     */
    public int setLayout(String SpeakerView, String GalleryView, int GalleryPageCunt) {
        if (avManage != null) {
            avManage.onLayout(SpeakerView, GalleryView, GalleryPageCunt);
        }
        return 0;
    }

    /**
     * This method, changeUserName and the H.323 hang-up and cancel calls below return 0 whether or
     * not a manager is set.
     */
    public int callH323device(String deviceip, String passcode, String ip, String meetingid) {
        if (avManage != null) {
            avManage.callOutH323(deviceip, passcode, ip, meetingid);
        }
        return 0;
    }

    public int changeUserName(String userid, String strUserName, boolean bAppoint) {
        if (avManage != null) {
            avManage.changeUserName(userid, strUserName, bAppoint);
        }
        return 0;
    }

    public int hangupH323device(String passcode, String ip) {
        if (avManage != null) {
            avManage.hangupH323device(passcode, ip);
        }
        return 0;
    }

    public int cancelCallH323device() {
        if (avManage != null) {
            avManage.cancelCallH323device();
        }
        return 0;
    }

    public int enableWaitingRoomWhenJoinMeeting(boolean enable) {
        if (avManage != null)
            return avManage.enableWaitingRoomWhenJoinMeeting(enable);

        // With no manager, returns the ordinal of the imported SDK's SDKERR_OTHER_ERROR constant
        // as the error code.
        return MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal();

    }

    public void setCustomUIOption(String key, boolean value) {
        // The flag is logged as 1 or 0 because String.format's %d cannot format a boolean and
        // would throw.
        Log.d(TAG, String.format("CcallJavaExt --- setCustomUIOption : UI type %s, visible %d ---", key, value ? 1 : 0));
        if (avManage == null) {
            return;
        }
        // Unknown keys are logged and ignored; HashMap lookups are case-sensitive, so
        // "meeting_panel" is unknown while "MEETING_PANEL" matches.
        if (mKeyValues.containsKey(key)) {
            avManage.setCustomUIOption(mKeyValues.get(key), value);
        } else {
            Log.e(TAG, "--- Cannot find UI type! --");
        }
    }
}
