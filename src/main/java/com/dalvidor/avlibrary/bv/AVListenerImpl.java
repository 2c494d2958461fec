/*
 * Reacts to meeting callbacks from the audio-video SDK wrapper, and acts on the participant list
 * for two of them. On join, when the local user is host, each newly joined user whose details can
 * be found is turned into a JSON notification sent through BizAVSDKManager. On leave, users
 * flagged as H.323 or pure call-in are dropped from the shared DeviceCollection and from the list
 * of already-reported user IDs. The BizAVManage, DeviceCollection and retry object are supplied at
 * construction, and a null manager makes both handlers return at once. Helper methods build JSON
 * payloads of different shapes, each sent under a channel and event name pair such as AV_Group and
 * onUserJoin, and they print and swallow JSON errors.
 */
package com.dalvidor.avlibrary.bv;

import android.util.Log;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;
import com.dalvidor.avlibrary.listener.BizAVListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.InMeetingServiceListener;

public class AVListenerImpl implements BizAVListener {

    /**
     * Callbacks with an empty body, here and further down, accept the event and take no action.
     */
    @Override
    public void onbvSDKInitializeResult(int i, int i1) {

    }

    @Override
    public void onbvSDKLoginResult(long l) {

    }

    @Override
    public void onbvSDKLogoutResult(long l) {

    }

    @Override
    public void onbvIdentityExpired() {

    }

    @Override
    public void onbvAuthIdentityExpired() {

    }

    @Override
    public void onMeetingStatusChanged(AVMeetingStatus meetingStatus, int errorCode, int internalErrorCode) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onMeetingFail(int i, int i1) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {
        Log.d(TAG, "------------onMeetingLeaveComplete------------");
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting() {

    }

    @Override
    public void onMicrophoneStatusError() {

    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {
        // Without the manager neither the host check nor the user lookups are possible, so the
        // whole batch is ignored.
        if (null == mAVManage) {
            Log.d(TAG, "--------AVManage is null-------");
            return;
        }

        // Only the host forwards join events; any other participant returns before looking at the
        // list, so joins seen while not host are not reported by this handler.
        if (!mAVManage.getInMeetingController().isHostUser(mAVManage.getMyUserID())) {
            Log.d(TAG, "--------I'm not host------------");
            return;
        }

        JSONArray deviceDB = new JSONArray();
        Log.d(TAG, "-------Loop-----------");
        // Each joined ID is looked up on its own; a user the controller has no info for is
        // skipped, and every other user gets one onUserJoin message whatever their user type.
        for (Long userid : list) {
            Log.d(TAG, String.format("---------User id : %d----------", userid));
            BizAVInMeetingUserInfo byId = mAVManage.getInMeetingController().getUserInfoById(userid);
            if (null == byId) {
                continue;
            }
            String name = byId.getUserName();
            sendH323JoinMsg(userid, byId);
            Log.d(TAG, String.format("---------User : %s---------", name));
        }
    }

    /**
     * Deletes every device with the given name, not just the first, by repeating the lookup until
     * none is found; this relies on deleteDevice really removing the entry, otherwise the loop
     * never ends.
     */
    private void deleteSameDeviceByName(String userName) {
        while (true) {
            DeviceCollection.DeviceProperty property = mDevices.getDeviceByName(userName);
            if (null == property) {
                break;
            }
            mDevices.deleteDevice(property);
        }
    }


    /**
     * Reports a user through sendCallInMsg at most once while its ID stays in mCallInDevice, and a
     * repeat call for the same ID only logs. The ID is recorded after sending, so a JSON failure
     * caught inside sendCallInMsg still marks the user as reported.
     */
    private void IfNotExistThenRecordIt(Long userid, BizAVInMeetingUserInfo byId, String name) {
        if (!mCallInDevice.contains(userid)) {

            sendCallInMsg(userid, byId);

            mCallInDevice.add(userid);
            Log.d(TAG, String.format("--------Cache a record : name : %s, id : %d -----------",
                    name, userid));
        } else {
            Log.d(TAG, String.format("--------This user has been reported name : %s------------", name));
        }
    }

    /**
     * Builds the per-participant join payload for the MeetingParticipantsCtrl channel; the user ID
     * is written as a decimal string, so 16778240 becomes "16778240", and isInterpreter is fixed
     * to false.
     */
    private void sendH323JoinMsg(Long userid, BizAVInMeetingUserInfo byId) {
        try {
            JSONObject joinMsg = new JSONObject();
            joinMsg.put("userid", Long.toString(userid));
            joinMsg.put("username", byId.getUserName());
            joinMsg.put("participantID", byId.getParticipantID());
            joinMsg.put("isPurePhoneUser", byId.isPureCallInUser());
            joinMsg.put("isH323User", byId.isH323User());
            joinMsg.put("isInterpreter", false);
            joinMsg.put("isInWaitingRoom", byId.isInWaitingRoom());
            joinMsg.put("isRaiseHand", byId.isRaisedHand());
            joinMsg.put("isMyself", userid == mAVManage.getMyUserID());
            joinMsg.put("isTalking", byId.isTalking());
            joinMsg.put("isVideoOn", byId.isVideoOn());
            joinMsg.put("isAudioMuted", byId.isAudioMuted());

            BizAVSDKManager.getInstance().sendAVNotify("MeetingParticipantsCtrl", "onUserJoin",
                    joinMsg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a single user in the same envelope that sendPurePhoneUsersJoin uses, result 0 plus a
     * userlist array, so receivers of AV_Group onUserJoin see one shape whether one user or a
     * batch is reported.
     */
    private void sendCallInMsg(Long userid, BizAVInMeetingUserInfo byId) {
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("userid", Long.toString(userid));
            userInfo.put("username", byId.getUserName());
            userInfo.put("purePhoneUser", byId.isPureCallInUser());
            userInfo.put("h323User", byId.isH323User());
            userInfo.put("interpreter", false);
            userInfo.put("inWaitingRoom", byId.isInWaitingRoom());
            JSONArray db = new JSONArray();
            db.put(userInfo);
            JSONObject userList = new JSONObject();
            userList.put("result", 0);
            userList.put("userlist", db);

            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserJoin",
                    userList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendPurePhoneUsersJoin(JSONArray phoneUser) {
        // An empty array sends nothing, so a caller can pass an accumulator that may have stayed
        // empty.
        if (phoneUser.length() > 0) {
            try {
                JSONObject userList = new JSONObject();
                userList.put("result", 0);
                userList.put("userlist", phoneUser);

                BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserJoin",
                        userList.toString());

                Log.i(TAG, String.format("-----Phone user join : %s------", userList.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * deviceTemplate must be JSON text holding deviceName and cmdId; if parsing fails or either
     * key is missing, a JSONException is thrown, printed by the catch, and no onH323DeviceJoin
     * message goes out.
     */
    private void genH32DeviceJoinJson(Long userid, BizAVInMeetingUserInfo byId, String deviceTemplate) {
        try {
            JSONObject template = new JSONObject(deviceTemplate);
            JSONObject userInfo = new JSONObject();
            userInfo.put("userid", Long.toString(userid));
            userInfo.put("deviceName", template.getString("deviceName"));
            userInfo.put("cmdId", template.getString("cmdId"));
            userInfo.put("purePhoneUser", byId.isPureCallInUser());
            userInfo.put("h323User", byId.isH323User());
            userInfo.put("interpreter", false);
            userInfo.put("inWaitingRoom", byId.isInWaitingRoom());

            String msg = userInfo.toString();
            Log.i(TAG, String.format("-------Send H323 device join %s---------", msg));
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onH323DeviceJoin", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the user's record, in the same userlist item layout used by sendCallInMsg, to
     * phoneDB; with a null phoneDB the object is still built but nothing is changed.
     */
    private void genPhoneDeviceJoinJson(Long userid, BizAVInMeetingUserInfo byId, JSONArray phoneDB) {
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("userid", Long.toString(userid));
            userInfo.put("username", byId.getUserName());
            userInfo.put("purePhoneUser", byId.isPureCallInUser());
            userInfo.put("interpreter", false);
            userInfo.put("h323User", byId.isH323User());
            userInfo.put("inWaitingRoom", byId.isInWaitingRoom());
            if (null != phoneDB) {
                phoneDB.put(userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        // As in the join handler, a null manager drops the whole batch.
        if (null == mAVManage) {
            Log.d(TAG, "--------AVManage is null-------");
            return;
        }

        for (Long userid : list) {
            BizAVInMeetingUserInfo byId = mAVManage.getInMeetingController().getUserInfoById(userid);
            // With no info for the ID, the name needed for device cleanup is unknown, so only the
            // reported-ID list is updated. Because userid is a Long, this calls
            // ArrayList.remove(Object), removing by value rather than by index.
            if (null == byId) {
                mCallInDevice.remove(userid);
                continue;
            }
            Log.d(TAG, String.format("---------User leave meeting id : %d, name : %s----------",
                    userid, byId.getUserName()));
            // Ordinary participants stop here; only users flagged as H.323 or pure call-in go on
            // to device and cache cleanup.
            if (!byId.isH323User() && !byId.isPureCallInUser()) {
                continue;
            }

            String name = byId.getUserName();
            if (null != mDevices) {
                // Devices are matched by user name: if the leaving user is the device currently in
                // use, that selection is cleared before the device is deleted.
                if (null != mDevices.getCurrentUsed()) {
                    if (mDevices.getCurrentUsed().equals(name)) {
                        mDevices.setCurrentUsed(null);

                        Log.d(TAG, String.format(
                                "------------Device leave meeting : %s------------",
                                name));
                    }
                }
                // The count check skips the name-based delete when the collection is empty.
                if (mDevices.getCount() > 0) {
                    mDevices.deleteByName(name);
                }
            }
            // Clearing the ID lets IfNotExistThenRecordIt report the same user again if they
            // rejoin.
            if (mCallInDevice.contains(userid)) {
                mCallInDevice.remove(userid);
            }
        }
    }

    @Override
    public void onMeetingUserUpdated(long l) {

    }

    @Override
    public void onMeetingHostChanged(long l) {

    }

    @Override
    public void onMeetingCoHostChanged(long l) {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onChatMessageReceived() {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onUserAudioTypeChanged(long userid) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onHostAskStartVideo(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onFreeMeetingNeedToUpgrade(BizFreeMeetingNeedUpgradeType freeMeetingNeedUpgradeType, String s) {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {

    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {

    }

    @Override
    public void onUserVideoStatusChanged(long l, BizInMeetingVideoStatus call_order) {

    }

    @Override
    public void onUserAudioStatusChanged(long l, BizInMeetingAudioStatus call_order) {

    }

    @Override
    public void onClosedCaptionReceived(String s) {

    }

    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus status) {

    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMeetingActiveVideo(long l) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail() {

    }

    @Override
    public void onUserNameChanged(long l, String s) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    /**
     * The manager, device collection and retry object are set from the constructor and shared with
     * the caller as references.
     */
    private BizAVManage mAVManage = null;
    private final String TAG = "AVListenerImpl";
    private DeviceCollection mDevices = null;
    private RetryingCallOutInterface mRetryCallOut = null;
    /**
     * IDs already reported through sendCallInMsg; entries leave on user leave or in
     * clearCacheList. It is a list, so each contains check is a linear scan.
     */
    private ArrayList<Long> mCallInDevice = new ArrayList<>();

    /**
     * Package-private, so only code in this package can create the listener.
     */
    AVListenerImpl(BizAVManage mgr, DeviceCollection devices, RetryingCallOutInterface callOut) {
        mAVManage = mgr;
        mDevices = devices;
        mRetryCallOut = callOut;
    }

    /**
     * Forgets every reported ID, so each user can be reported once more by IfNotExistThenRecordIt.
     */
    public void clearCacheList() {
        mCallInDevice.clear();
    }
}
