/*
 * Relays meeting SDK callbacks from BizAVListener to two optional receivers: a typed
 * AVListenerInterface and a BizSDKListener, which gets each event as the module "AV", an event
 * name and a JSON string. Per-user callbacks turn the numeric uid into an Endpoint through
 * Endpoint.getEndpointByGuid. They build a UserImpl for the typed listener and a JSON object with
 * the same five endpoint fields for the string listener; when no endpoint is found, most of them
 * only log. The last meeting status is kept in mCurrMeetingStatus, which controls waiting-room
 * layout handling and whether leaving a meeting resets the SDK. A share listener is registered
 * after a successful initialization, and its events, like several user events, also drive the
 * VideoLayoutImpl.
 */
package com.dalvidor.sdklib.avcomponent;

import android.os.Bundle;
import android.util.Log;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVListenerInterface;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.avlibrary.listener.BizAVListener;
import com.dalvidor.avlibrary.listener.BizAVShareListener;
import com.dalvidor.avlibrary.util.JsonUtil;
import com.dalvidor.sdklib.AVSdkImpl;
import com.dalvidor.sdklib.JsonHelper;
import com.dalvidor.sdklib.LoginState;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.model.CommandHelper;
import com.dalvidor.sdklib.model.ConfMsgTrigger;
import com.dalvidor.sdklib.model.DataStorage;
import com.dalvidor.sdklib.model.Endpoint;
import com.dalvidor.sdklib.model.UserImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.InMeetingServiceListener;

/**
 * Both listener fields are checked for null before every use, so any event that arrives while no
 * listener is set is dropped without error.
 */
public class AVInternalListenerImpl implements BizAVListener {
    /**
     * Typed receiver, set by the constructor and replaceable through setAVListener; it may be
     * null.
     */
    private AVListenerInterface mExternalListener = null;
    /**
     * String-based receiver, null until setBizSDKListener is called; each event reaches it as
     * ("AV", event name, payload).
     */
    private BizSDKListener mBizSDKListener = null;
    /**
     * Layout that is told about waiting-room, speaker, audio, name and share changes; the share
     * listener does nothing while it is null.
     */
    private VideoLayoutImpl mVideoLayout = null;
    /**
     * Last status passed to onMeetingStatusChanged. It starts as UNKNOWN and is read later to spot
     * a reconnect out of the waiting room and to decide whether onMeetingLeaveComplete resets the
     * SDK.
     */
    private AVMeetingStatus mCurrMeetingStatus = AVMeetingStatus.MEETING_STATUS_UNKNOWN;

    /**
     * Looked up once in the constructor and used only by reportMyAudioStatus and
     * reportMyVideoStatus to get the local user id; other methods look the manager up again.
     */
    BizAVManage mManager;
    private static final String TAG = "AVInternalListenerImpl";

    public AVInternalListenerImpl(AVListenerInterface l) {
        this.mExternalListener = l;
        this.mManager =  BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
    }

    public void setBizSDKListener(BizSDKListener l) {
        this.mBizSDKListener = l;
    }

    public void setAVListener(AVListenerInterface l)
    {
        this.mExternalListener = l;
    }

    public void setVideoLayout(VideoLayoutImpl l) {
        this.mVideoLayout = l;
    }

    /**
     * Forwards the init result and, only when errorCode is 0, registers mShareListener with the
     * share controller. Share events are therefore only delivered after a successful
     * initialization.
     */
    @Override
    public void onbvSDKInitializeResult(int errorCode, int internalErrorCode) {
        if (mExternalListener != null)
            mExternalListener.onbvSDKInitializeResult(errorCode, internalErrorCode);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", errorCode);
            bundle.putInt("internalErrorCode", internalErrorCode);

            mBizSDKListener.onNotify("AV", "onbvSDKInitializeResult", JsonHelper.getJson(bundle));
        }

        if (errorCode == 0) {
            BizAVManage mgr = BizAVSDKManager.getInstance().
                    getBizAVManage("FACTORY_TYPE_BV");
            // If there is no share controller yet, the failure is only logged and share callbacks
            // will not arrive.
            if (mgr.getShareController() != null) {
                mgr.getShareController().addListener(mShareListener);
                Log.i(TAG, "-----Register share listener -----");
            } else {
                Log.e(TAG, "-----Share controller instance is null, so doesn't register listener!-----");
            }
        }
    }

    /**
     * The long result is cast to int for the JSON payload, which keeps only the low 32 bits (for
     * example 4294967297 becomes 1); the typed listener gets the full long.
     */
    @Override
    public void onbvSDKLoginResult(long result) {
        if (mExternalListener != null)
            mExternalListener.onbvSDKLoginResult(result);

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onbvSDKLoginResult", JsonUtil.toJson("result", (int)result));
    }

    /**
     * Layout side effects and the stored status are updated before either listener is notified, so
     * listeners already see the layout in its new state.
     */
    @Override
    public void onMeetingStatusChanged(AVMeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // This check must run before mCurrMeetingStatus is overwritten below, because it compares
        // the new status with the previous one: reconnecting straight out of the waiting room
        // clears the layout's updating-message flag.
        if (meetingStatus == AVMeetingStatus.MEETING_STATUS_RECONNECTING
                && mCurrMeetingStatus == AVMeetingStatus.MEETING_STATUS_IN_WAITING_ROOM) {
            if (mVideoLayout != null)
                mVideoLayout.setUpdatingLayoutMsgFlag(false);
        }

        this.mCurrMeetingStatus = meetingStatus;

        // On entering the meeting, the user list is requested only when a conference id is stored
        // and the customized meeting UI is enabled; otherwise no query is sent.
        if (meetingStatus == AVMeetingStatus.MEETING_STATUS_INMEETING) {
            BizAVMeetingSettingManage settingUIManage = AVFactory.createAVSdk().getSettingUIManage();
            if (!DataStorage.instance().getSessionProp().mConfId.isEmpty() && settingUIManage != null && settingUIManage.isCustomizedMeetingUIEnabled())
                CommandHelper.postQueryUserList(DataStorage.instance().getSessionProp().mConfId);
        }

        // Disconnecting tells the layout the waiting room is left; entering the waiting room is
        // handled next.
        if (meetingStatus == AVMeetingStatus.MEETING_STATUS_DISCONNECTING) {
            if (mVideoLayout != null)
                mVideoLayout.onLeaveWaitingRoom();
        }

        if (meetingStatus == AVMeetingStatus.MEETING_STATUS_IN_WAITING_ROOM) {
            if (mVideoLayout != null)
                mVideoLayout.onEnterWaitingRoom();
        }

        if (mExternalListener != null)
            mExternalListener.onMeetingStatusChanged(meetingStatus, errorCode, internalErrorCode);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            // The status goes into the JSON as the string from AVMeetingStatus.toString, while the
            // typed listener gets the enum value itself.
            bundle.putString("AVMeetingStatus", AVMeetingStatus.toString(meetingStatus));
            bundle.putInt("errorCode", errorCode);
            bundle.putInt("internalErrorCode", internalErrorCode);
            mBizSDKListener.onNotify("AV", "onMeetingStatusChanged", JsonHelper.getJson(bundle));
        }
    }

    @Override
    public void onbvSDKLogoutResult(long result) {
        if (mExternalListener != null)
            mExternalListener.onbvSDKLogoutResult(result);

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onbvSDKLogoutResult", JsonUtil.toJson("result", (int)result));
    }

    /**
     * Events that carry no data send an empty string as the payload rather than an empty JSON
     * object.
     */
    @Override
    public void onbvIdentityExpired() {
        if (mExternalListener != null)
            mExternalListener.onbvIdentityExpired();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onbvIdentityExpired", "");
    }

    @Override
    public void onbvAuthIdentityExpired() {
        if (mExternalListener != null)
            mExternalListener.onbvAuthIdentityExpired();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onbvAuthIdentityExpired", "");
    }

    /**
     * Both flags are forwarded as-is; the JSON holds them under "needPassword" and
     * "needDisplayName".
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName) {
        if (mExternalListener != null)
            mExternalListener.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needPassword", needPassword);
            bundle.putBoolean("needDisplayName", needDisplayName);

            mBizSDKListener.onNotify("AV", "onMeetingNeedPasswordOrDisplayName", JsonHelper.getJson(bundle));
        }
    }

    @Override
    public void onWebinarNeedRegister() {
        if (mExternalListener != null)
            mExternalListener.onWebinarNeedRegister();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onWebinarNeedRegister", "");
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail() {
        if (mExternalListener != null)
            mExternalListener.onJoinWebinarNeedUserNameAndEmail();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onJoinWebinarNeedUserNameAndEmail", "");
    }

    @Override
    public void onMeetingNeedColseOtherMeeting() {
        if (mExternalListener != null)
            mExternalListener.onMeetingNeedColseOtherMeeting();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onMeetingNeedColseOtherMeeting", "");
    }

    /**
     * Both listeners get the two error codes; for a guest login an extra info line is written to
     * the SDK log.
     */
    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
        if (mExternalListener != null)
            mExternalListener.onMeetingFail(errorCode, internalErrorCode);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", errorCode);
            bundle.putInt("internalErrorCode", internalErrorCode);
            mBizSDKListener.onNotify("AV", "onMeetingFail", JsonHelper.getJson(bundle));
        }

        if (LoginState.instance().isGuestLogin()) {
            SdkLog.instance().logInfo(TAG, "--------Guest join meeting failure, so logout----------");
        }
    }

    /**
     * Unless the last recorded status was RECONNECTING, the AVSdkImpl is reset after both
     * listeners are told. A leave that happens during a reconnect therefore keeps the SDK state.
     * The cast requires AVFactory.createAVSdk to return an AVSdkImpl.
     */
    @Override
    public void onMeetingLeaveComplete(long ret) {
        if (mExternalListener != null)
            mExternalListener.onMeetingLeaveComplete(ret);

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onMeetingLeaveComplete", JsonUtil.toJson("result", (int) ret));

        if (LoginState.instance().isGuestLogin() && mCurrMeetingStatus != AVMeetingStatus.MEETING_STATUS_RECONNECTING) {
            SdkLog.instance().logInfo(TAG, "--------Guest leave meeting, so logout!----------");
        }

        // Clear entity resources unless reconnecting
        if (mCurrMeetingStatus != AVMeetingStatus.MEETING_STATUS_RECONNECTING)
            ((AVSdkImpl)AVFactory.createAVSdk()).reset();
    }

    /**
     * Ids with no known endpoint are skipped, so the output can be shorter than the input: three
     * ids with one unknown give two users and a JSON array of two objects. An empty input gives an
     * empty list and the payload "[]".
     */
    @Override
    public void onMeetingUserJoin(List<Long> userList) {
        ArrayList<com.dalvidor.SdkInterface.User> users = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();

        for (Long userId : userList) {
            Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(userId));

            if (endpoint != null) {
                users.add(createUser(userId, endpoint));

                // InternalId is filled from mExternalGuid, while the UserImpl built above uses the
                // uid string as its internal id.
                JSONObject json = new JSONObject();
                try {
                    json.put("DeviceId", endpoint.mDeviceId);
                    json.put("InternalId", endpoint.mExternalGuid);
                    json.put("ExternalId", endpoint.mExternalId);
                    json.put("DeviceName", endpoint.mDeviceName);
                    json.put("DisplayName", endpoint.mDisplayName);
                    jsonArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (mExternalListener != null)
            mExternalListener.onMeetingUserJoin(users);

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onMeetingUserJoin", jsonArray.toString());
    }

    /**
     * Same structure as onMeetingUserJoin. The loop variable is a primitive long, so each Long in
     * the list is unboxed, and a null element would throw a NullPointerException.
     */
    @Override
    public void onMeetingUserLeave(List<Long> userList) {
        ArrayList<com.dalvidor.SdkInterface.User> users = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();

        for (long userId : userList) {
            Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(userId));
            if (endpoint != null) {
                users.add(createUser(userId, endpoint));

                JSONObject json = new JSONObject();
                try {
                    json.put("DeviceId", endpoint.mDeviceId);
                    json.put("InternalId", endpoint.mExternalGuid);
                    json.put("ExternalId", endpoint.mExternalId);
                    json.put("DeviceName", endpoint.mDeviceName);
                    json.put("DisplayName", endpoint.mDisplayName);
                    jsonArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (mExternalListener != null)
            mExternalListener.onMeetingUserLeave(users);

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onMeetingUserLeave", jsonArray.toString());
    }

    /**
     * Builds the typed user from the endpoint's device id, device name and display name. It then
     * sets the internal id to the decimal string of uid (uid 42 gives "42") and copies the
     * endpoint's external id; the setters chain.
     */
    private UserImpl createUser(Long uid, Endpoint endpoint) {
        Objects.requireNonNull(endpoint);

        UserImpl user = new UserImpl(endpoint.mDeviceId, endpoint.mDeviceName, endpoint.mDisplayName);
        user.setInternal(Long.toString(uid)).
                setExternalId(endpoint.mExternalId);
        return user;
    }

    /**
     * Payload used by most per-user events: one JSON object with the keys DeviceId, InternalId,
     * ExternalId, DeviceName and DisplayName. On a JSONException it prints the stack trace and
     * returns the keys added so far.
     */
    private String toUserJson(Endpoint endpoint) {
        Objects.requireNonNull(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("DeviceId", endpoint.mDeviceId);
            json.put("InternalId", endpoint.mExternalGuid);
            json.put("ExternalId", endpoint.mExternalId);
            json.put("DeviceName", endpoint.mDeviceName);
            json.put("DisplayName", endpoint.mDisplayName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Same five keys plus "IsRaiseHand"; used only by onLowOrRaiseHandStatusChanged.
     */
    private String toJson(Endpoint endpoint, boolean isRaiseHand) {
        Objects.requireNonNull(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("DeviceId", endpoint.mDeviceId);
            json.put("InternalId", endpoint.mExternalGuid);
            json.put("ExternalId", endpoint.mExternalId);
            json.put("DeviceName", endpoint.mDeviceName);
            json.put("DisplayName", endpoint.mDisplayName);
            json.put("IsRaiseHand", isRaiseHand);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Same five keys plus "name", which holds the name passed in, separate from the endpoint's
     * DisplayName; used by onUserNameChanged.
     */
    private String toJson(Endpoint endpoint, String usrName) {
        Objects.requireNonNull(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("DeviceId", endpoint.mDeviceId);
            json.put("InternalId", endpoint.mExternalGuid);
            json.put("ExternalId", endpoint.mExternalId);
            json.put("DeviceName", endpoint.mDeviceName);
            json.put("DisplayName", endpoint.mDisplayName);
            json.put("name", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Adds the video status under "BizInMeetingVideoStatus" as the string from the enum's own
     * toString.
     */
    private String videoStateToJson(Endpoint endpoint, BizInMeetingVideoStatus videoStatus)
    {
        Objects.requireNonNull(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("DeviceId", endpoint.mDeviceId);
            json.put("InternalId", endpoint.mExternalGuid);
            json.put("ExternalId", endpoint.mExternalId);
            json.put("DeviceName", endpoint.mDeviceName);
            json.put("DisplayName", endpoint.mDisplayName);
            json.put("BizInMeetingVideoStatus", BizInMeetingVideoStatus.toString(videoStatus));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Adds the audio status under "BizInMeetingAudioStatus" as the string from the enum's own
     * toString.
     */
    private String audioStateToJson(Endpoint endpoint, BizInMeetingAudioStatus audioStatus)
    {
        Objects.requireNonNull(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("DeviceId", endpoint.mDeviceId);
            json.put("InternalId", endpoint.mExternalGuid);
            json.put("ExternalId", endpoint.mExternalId);
            json.put("DeviceName", endpoint.mDeviceName);
            json.put("DisplayName", endpoint.mDisplayName);
            json.put("BizInMeetingAudioStatus", BizInMeetingAudioStatus.toString(audioStatus));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Pattern shared by the per-user events below: look up the endpoint by uid, notify both
     * listeners if it exists, otherwise log an error and notify no one.
     */
    @Override
    public void onMeetingUserUpdated(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onMeetingUserUpdated(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMeetingUserUpdated", toUserJson(endpoint));
        } else {
            SdkLog.instance().logError(TAG, "------onMeetingUserUpdated: Endpoint instance is empty!------");
        }
    }

    @Override
    public void onMeetingHostChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onMeetingHostChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMeetingHostChanged", toUserJson(endpoint));
        } else {
            SdkLog.instance().logError(TAG, "------onMeetingHostChanged: Endpoint instance is empty!------");
        }
    }

    @Override
    public void onMeetingCoHostChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onMeetingCoHostChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMeetingCoHostChanged", toUserJson(endpoint));
        } else {
            SdkLog.instance().logError(TAG, "------onMeetingCoHostChanged: Endpoint instance is empty!------");
        }
    }

    /**
     * The layout's onActiveSpeakerChanged gets the raw uid even when no endpoint is found, so the
     * layout can change while the listeners hear nothing.
     */
    @Override
    public void onActiveVideoUserChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));

        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onActiveVideoUserChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onActiveVideoUserChanged", toUserJson(endpoint));

            SdkLog.instance().logDebug(TAG, String.format("---------onActiveVideoUserChanged : %d-----------", uid));
        } else {
            SdkLog.instance().logError(TAG, "------onActiveVideoUserChanged: Endpoint instance is empty!------");
        }

        if (mVideoLayout != null)
            mVideoLayout.onActiveSpeakerChanged(uid);
    }

    /**
     * The UserImpl is built only when a typed listener exists; unlike onActiveVideoUserChanged,
     * the layout is not told here.
     */
    @Override
    public void onActiveSpeakerVideoUserChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            if (mExternalListener != null) {
                UserImpl user = createUser(uid, endpoint);
                mExternalListener.onActiveSpeakerVideoUserChanged(user);
            }

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onActiveSpeakerVideoUserChanged", toUserJson(endpoint));

            SdkLog.instance().logDebug(TAG, String.format("---------onActiveSpeakerVideoUserChanged : %d-----------", uid));
        } else {
            SdkLog.instance().logError(TAG, "------onActiveSpeakerVideoUserChanged: Endpoint instance is empty!------");
        }
    }

    @Override
    public void onSpotlightVideoChanged(boolean on) {
        if(mExternalListener != null)
            mExternalListener.onSpotlightVideoChanged(on);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("on", on);
            mBizSDKListener.onNotify("AV", "onSpotlightVideoChanged", JsonHelper.getJson(bundle));
        }
    }

    /**
     * After forwarding, reportMyVideoStatus sends a device report only when uid is the local user.
     */
    @Override
    public void onUserVideoStatusChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));

        if (endpoint != null) {
            if (mExternalListener != null) {
                UserImpl user = createUser(uid, endpoint);
                mExternalListener.onUserVideoStatusChanged(user);
            }

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserVideoStatusChanged", toUserJson(endpoint));

            reportMyVideoStatus(uid);
        } else {
            SdkLog.instance().logError(TAG, "------onUserVideoStatusChanged: Endpoint instance is empty!------");
        }
    }

    @Override
    public void onUserNetworkQualityChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            if (mExternalListener != null) {
                UserImpl user = createUser(uid, endpoint);

                Objects.requireNonNull(user);
                mExternalListener.onUserNetworkQualityChanged(user);
            }

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserNetworkQualityChanged", toUserJson(endpoint));
        } else {
            // Log.wtf marks a condition that should not occur; depending on system settings,
            // Android can treat it as fatal.
            Log.wtf(TAG, "------onUserNetworkQualityChanged: Endpoint instance is empty!------");
        }
    }

    @Override
    public void onMicrophoneStatusError() {
        if (mExternalListener != null)
            mExternalListener.onMicrophoneStatusError();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onMicrophoneStatusError", "");
    }

    /**
     * Order is typed listener, string listener, layout, then the own-device audio report. A
     * missing endpoint dumps all known endpoints before logging.
     */
    @Override
    public void onUserAudioStatusChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onUserAudioStatusChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserAudioStatusChanged", toUserJson(endpoint));

            // Notify video layout
            if (mVideoLayout != null)
                mVideoLayout.onUserAudioStatusChanged(uid);

            reportMyAudioStatus(uid);

            SdkLog.instance().logDebug(TAG, String.format("------onUserAudioStatus : %d------", uid));
        } else {
            Endpoint.printAllEndpoint();
            Log.wtf(TAG, "------onUserAudioStatusChanged: Endpoint instance is null-----");
        }
    }

    /**
     * The host's request is forwarded only for a known endpoint; the UserImpl is built only if the
     * typed listener is set.
     */
    @Override
    public void onHostAskUnMute(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            if (mExternalListener != null) {
                UserImpl user = createUser(uid, endpoint);
                mExternalListener.onHostAskUnMute(user);
            }

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onHostAskUnMute", toUserJson(endpoint));
        } else {
            Log.wtf(TAG, "------onHostAskUnMute: Endpoint instance is null-----");
        }
    }

    @Override
    public void onHostAskStartVideo(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onHostAskStartVideo(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onHostAskStartVideo", toUserJson(endpoint));
        } else {
            Log.wtf(TAG, "------onHostAskStartVideo: Endpoint instance is null-----");
        }
    }

    @Override
    public void onUserAudioTypeChanged(long uid) {
        Endpoint endpoint = Endpoint.getEndpointById(Long.toString(uid));
        if(endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onUserAudioStatusChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserAudioTypeChanged", toUserJson(endpoint));

            reportMyAudioStatus(uid);
        } else {
            Log.wtf(TAG, "------onUserAudioTypeChanged: Endpoint instance is null-----");
        }
    }

    /**
     * The int uid is widened to long for both the user and the own-status check, so its value is
     * unchanged.
     */
    @Override
    public void onMyAudioSourceTypeChanged(int uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if(endpoint != null) {
            UserImpl user = createUser((long) uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onMyAudioSourceTypeChanged(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMyAudioSourceTypeChanged", toUserJson(endpoint));

            reportMyAudioStatus(uid);
        } else {
            Log.wtf(TAG, "-------onMyAudioSourceTypeChanged : Endpoint instance is null-------");
        }
    }

    /**
     * The raise or lower flag goes to the typed listener as a boolean and into the JSON as
     * "IsRaiseHand".
     */
    @Override
    public void onLowOrRaiseHandStatusChanged(long uid, boolean bRaise) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if(endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            if (mExternalListener != null)
                mExternalListener.onLowOrRaiseHandStatusChanged(user, bRaise);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onLowOrRaiseHandStatusChanged", toJson(endpoint, bRaise));
        } else {
            Log.wtf(TAG, "------onLowOrRaiseHandStatusChanged: Endpoint instance is null-----");
        }
    }

    /**
     * Chat arrival carries no message content; both listeners only learn that a message came in.
     */
    @Override
    public void onChatMessageReceived() {
        if (mExternalListener != null)
            mExternalListener.onChatMessageReceived();

        if (mBizSDKListener != null)
            mBizSDKListener.onNotify("AV", "onChatMessageReceived", "");
    }

    /**
     * Captions are received but neither listener is told about them.
     */
    @Override
    public void onClosedCaptionReceived(String caption) {

    }

    /**
     * The raw key bytes go to the typed listener as the same array and into the bundle under
     * "key"; how they appear in the JSON depends on JsonHelper.getJson.
     */
    @Override
    public void onMeetingSecureKeyNotification(byte[] key) {
        if (mExternalListener != null)
            mExternalListener.onMeetingSecureKeyNotification(key);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("key", key);
            mBizSDKListener.onNotify("AV", "onMeetingSecureKeyNotification", JsonHelper.getJson(bundle));
        }
    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {
        if (mExternalListener != null)
            mExternalListener.onSilentModeChanged(inSilentMode);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("inSilentMode", inSilentMode);
            mBizSDKListener.onNotify("AV", "onSilentModeChanged", JsonHelper.getJson(bundle));
        }
    }

    /**
     * The three flags are forwarded as-is and keyed in the JSON by their parameter names.
     */
    @Override
    public void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift) {
        if (mExternalListener != null) {
            mExternalListener.onFreeMeetingReminder(isOrignalHost, canUpgrade, isFirstGift);
        }

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOrignalHost",isOrignalHost);
            bundle.putBoolean("canUpgrade",canUpgrade);
            bundle.putBoolean("isFirstGift", isFirstGift);
            mBizSDKListener.onNotify("AV", "onFreeMeetingReminder", JsonHelper.getJson(bundle));
        }
    }

    /**
     * The layout is told about the active video and the debug line is written even when no
     * endpoint is found for uid.
     */
    @Override
    public void onMeetingActiveVideo(long uid) {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onMeetingActiveVideo(user);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMeetingActiveVideo", toUserJson(endpoint));
        } else {
            Log.wtf(TAG, "------onMeetingActiveVideo: Endpoint instance is null-----");
        }

        if (mVideoLayout != null)
            mVideoLayout.onMeetingActiveVideo(uid);

        SdkLog.instance().logDebug(TAG, String.format("onMeetingActiveVideo : %d", uid));
    }

    /**
     * The privilege value is forwarded as an int under "privilege".
     */
    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int privilege) {
        if (mExternalListener != null)
            mExternalListener.onSinkAttendeeChatPriviledgeChanged(privilege);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("privilege", privilege);
            mBizSDKListener.onNotify("AV", "onSinkAttendeeChatPriviledgeChanged", JsonHelper.getJson(bundle));
        }
    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int privilege) {
        if (mExternalListener != null)
            mExternalListener.onSinkAttendeeChatPriviledgeChanged(privilege);

        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("privilege", privilege);
            mBizSDKListener.onNotify("AV", "onSinkAllowAttendeeChatNotification", JsonHelper.getJson(bundle));
        }
    }

    /**
     * The typed listener gets the status mapped through toVideoStatus, while the JSON carries the
     * SDK enum's own string form, so the two can differ for unmapped values.
     */
    @Override
    public void onUserVideoStatusChanged(long uid, BizInMeetingVideoStatus videoStatus)
    {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if(endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onUserVideoStatusChanged(user, toVideoStatus(videoStatus));

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserVideoStatusChanged", videoStateToJson(endpoint, videoStatus));

            reportMyVideoStatus(uid);
        } else {
            Log.wtf(TAG, "------onUserVideoStatusChanged: Endpoint instance is null-----");
        }
    }

    /**
     * Same as the video variant: the typed listener gets toAudioStatus, the JSON gets the enum's
     * string, and the own-device report follows.
     */
    @Override
    public void onUserAudioStatusChanged(long uid, BizInMeetingAudioStatus audioStatus)
    {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if(mExternalListener != null)
                mExternalListener.onUserAudioStatusChanged(user, toAudioStatus(audioStatus));

            if(mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserAudioStatusChanged", audioStateToJson(endpoint, audioStatus));

            reportMyAudioStatus(uid);
        }else {
            Endpoint.printAllEndpoint();
            Log.wtf(TAG, "------onUserAudioStatusChanged: Endpoint instance is null-----");
        }
    }

    /**
     * Sends an audio device report only for the local user: with local id 7, uid 7 triggers the
     * report and uid 8 does nothing. Callers run it after both listeners have been notified.
     */
    private void reportMyAudioStatus(long uid) {
        if (uid == mManager.getMyUserID()) {
            ConfMsgTrigger.reportMyAudioDeviceStatus();
        }
    }

    private void reportMyVideoStatus(long uid) {
        if (uid == mManager.getMyUserID()) {
            ConfMsgTrigger.reportMyVideoDeviceStatus();
        }
    }

    /**
     * The new name reaches the typed listener and the layout as a separate argument, and goes into
     * the JSON under "name" next to the endpoint's DisplayName.
     */
    @Override
    public void onUserNameChanged(long uid, String name)
    {
        Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(uid));
        if (endpoint != null) {
            UserImpl user = createUser(uid, endpoint);

            Objects.requireNonNull(user);
            if (mExternalListener != null)
                mExternalListener.onUserNameChanged(user, name);

            if (mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onUserNameChanged", toJson(endpoint, name));

            // Notify video layout
            if (mVideoLayout != null)
                mVideoLayout.onUserNameChanged(uid, name);
        }else {
            Endpoint.printAllEndpoint();
            Log.wtf(TAG, "--------onUserNameChanged : Endpoint instance is empty----------");
        }
    }

    /**
     * The typed listener gets the type mapped through toUpgradeType; the JSON gets the SDK enum's
     * string plus the description.
     */
    @Override
    public void onFreeMeetingNeedToUpgrade(BizFreeMeetingNeedUpgradeType freeMeetingNeedUpgradeType, String description) {
        if ( mExternalListener != null ) {
            mExternalListener.onFreeMeetingNeedToUpgrade(toUpgradeType(freeMeetingNeedUpgradeType), description);
        }

        if ( mBizSDKListener != null ) {
            Bundle bundle = new Bundle();
            bundle.putString("BizFreeMeetingNeedUpgradeType", BizFreeMeetingNeedUpgradeType.toString(freeMeetingNeedUpgradeType));
            bundle.putString("description", description);

            mBizSDKListener.onNotify("AV", "onFreeMeetingNeedToUpgrade", JsonHelper.getJson(bundle));
        }
    }

    /**
     * This and the two events below only forward a bare notification with an empty payload.
     */
    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {
        if ( mExternalListener != null ) {
            mExternalListener.onFreeMeetingUpgradeToGiftFreeTrialStart();
        }

        if ( mBizSDKListener != null ) {
            mBizSDKListener.onNotify("AV", "onFreeMeetingUpgradeToGiftFreeTrialStart", "");
        }
    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {
        if ( mExternalListener != null ) {
            mExternalListener.onFreeMeetingUpgradeToGiftFreeTrialStop();
        }

        if ( mBizSDKListener != null ) {
            mBizSDKListener.onNotify("AV", "onFreeMeetingUpgradeToGiftFreeTrialStop", "");
        }
    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {
        if ( mExternalListener != null ) {
            mExternalListener.onFreeMeetingUpgradeToProMeeting();
        }

        if ( mBizSDKListener != null ) {
            mBizSDKListener.onNotify("AV", "onFreeMeetingUpgradeToProMeeting", "");
        }
    }

    /**
     * Labels for the four known record statuses. Defines.RecordStatus.Unknown has no entry, so it
     * reaches the "Unknown" fallback in toString.
     */
    private final static Map<Defines.RecordStatus, String> mKeyValues = new HashMap<>();
    static {
        mKeyValues.put(Defines.RecordStatus.Start, "Start");
        mKeyValues.put(Defines.RecordStatus.Stop, "Stop");
        mKeyValues.put(Defines.RecordStatus.Pause, "Pause");
        mKeyValues.put(Defines.RecordStatus.Connecting, "Recording_Connecting");
    }

    /**
     * Any status missing from the map, including null (which a HashMap reports as absent), returns
     * "Unknown".
     */
    public static String toString(Defines.RecordStatus recordStatus) {
        if (mKeyValues.containsKey(recordStatus))
            return mKeyValues.get(recordStatus);
        else
            return "Unknown";
    }

    /**
     * Only the string listener is notified; the typed listener gets no recording event. The chain
     * runs RecordingStatus, then toRecordType, then toString: Recording_Pause gives Pause and then
     * "Pause", while Recording_Connecting gives Connecting and then "Recording_Connecting".
     */
    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus recordingStatus) {
        if (mBizSDKListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("RecordingStatus", toString(toRecordType(recordingStatus)));
            mBizSDKListener.onNotify("AV", "onRecordingStatus", JsonHelper.getJson(bundle));
        }
    }

    /**
     * Any recording status other than the four listed maps to Unknown. Switching on a null enum
     * throws a NullPointerException.
     */
    public Defines.RecordStatus toRecordType(InMeetingServiceListener.RecordingStatus recordingStatus) {
        switch (recordingStatus) {
            case Recording_Start:
                return Defines.RecordStatus.Start;
            case Recording_Stop:
                return Defines.RecordStatus.Stop;
            case Recording_Pause:
                return Defines.RecordStatus.Pause;
            case Recording_Connecting:
                return Defines.RecordStatus.Connecting;
            default:
                return Defines.RecordStatus.Unknown;
        }
    }

    /**
     * Any type other than the three listed maps to NONE.
     */
    public Defines.UpgradeType toUpgradeType(BizFreeMeetingNeedUpgradeType bizFreeMeetingNeedUpgradeType) {
        switch (bizFreeMeetingNeedUpgradeType) {
            case NONE:
                return Defines.UpgradeType.NONE;
            case BY_ADMIN:
                return Defines.UpgradeType.BY_ADMIN;
            case BY_GIFTURL:
                return Defines.UpgradeType.BY_GIFTURL;
            default:
                return Defines.UpgradeType.NONE;
        }
    }

    /**
     * Any video status other than the three listed maps to VIDEO_ON.
     */
    public Defines.VideoStatus toVideoStatus(BizInMeetingVideoStatus videoStatus) {
        switch (videoStatus) {
            case Video_ON:
                return Defines.VideoStatus.VIDEO_ON;
            case Video_OFF:
                return Defines.VideoStatus.VIDEO_OFF;
            case Video_Mute_ByHost:
                return Defines.VideoStatus.VIDEO_MUTE_BY_HOST;
            default:
                return Defines.VideoStatus.VIDEO_ON;
        }
    }

    /**
     * Any audio status other than the seven listed maps to AUDIO_NONE.
     */
    public Defines.AudioStatus toAudioStatus(BizInMeetingAudioStatus audioStatus) {
        switch (audioStatus) {
            case Audio_None:
                return Defines.AudioStatus.AUDIO_NONE;
            case Audio_UnMuted:
                return Defines.AudioStatus.AUDIO_UNMUTED;
            case Audio_Muted:
                return Defines.AudioStatus.AUDIO_MUTED;
            case Audio_Muted_ByHost:
                return Defines.AudioStatus.AUDIO_MUTED_BY_HOST;
            case Audio_UnMuted_ByHost:
                return Defines.AudioStatus.AUDIO_UNMUTED_BY_HOST;
            case Audio_MutedAll_ByHost:
                return Defines.AudioStatus.AUDIO_MUTEDALL_BY_HOST;
            case Audio_UnMutedAll_ByHost:
                return Defines.AudioStatus.AUDIO_UNMUTEDALL_BY_HOST;
            default:
                return Defines.AudioStatus.AUDIO_NONE;
        }
    }

    /**
     * Share listener
     */
    private BizAVShareListener mShareListener = new BizAVShareListener()
    {
        // Dispatches on who is sharing: the local user goes to myShareAction, a negative id means
        // sharing ended, and any other id is handled as a remote share. Nothing happens while
        // mVideoLayout is null, which also keeps onShareClose from touching a null layout.
        @Override
        public void onShareActiveUser(long userId)
        {
            SdkLog.instance().logDebug(TAG, String.format("-----onShareActiveUser : user %d------", userId));

            // The manager is looked up again here instead of using mManager, and its share
            // controller is asked for the current sharing state.
            BizAVManage bizAV = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
            BizAVShareController shareObj = bizAV.getShareController();

            if (mVideoLayout != null) {
                if (bizAV.getMyUserID() == userId)
                    myShareAction(shareObj);
                else if (userId < 0) {
                    // A negative user id while someone is still sharing is inconsistent
                    if (shareObj.isOtherSharing() || shareObj.isSharingScreen()) {
                        SdkLog.instance().logError(TAG, "---------Share is unknown status------------");
                        // The exception propagates out of this callback to whatever code invoked
                        // the share listener.
                        throw new IllegalStateException("Share is unknown status");
                    }
                    onShareClose();
                }
                else
                    remoteShareAction(userId, shareObj);
            }
        }

        // A remote share counts only if the controller reports that another user is sharing. The
        // layout records the sharer's id before the listeners are told; otherwise the event is
        // treated as a closed share.
        private void remoteShareAction(long userId, BizAVShareController shareObj) {
            if (shareObj.isOtherSharing()) {
                mVideoLayout.updateShareUserId(userId);
                Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(userId));
                // An unknown endpoint still produces a sharing notification, but with no device
                // id.
                if (endpoint != null)
                    onRemoteUserSharing(endpoint);
                else
                    onRemoteUserSharing(null);
            } else {
                onShareClose();
            }
        }

        // With an endpoint, both listeners get its device id. Without one, the typed listener gets
        // an empty device id and the string listener gets an empty payload.
        private void onRemoteUserSharing(Endpoint endpoint) {
            if (endpoint != null) {
                if(mExternalListener != null)
                    mExternalListener.onRemoteUserSharing(endpoint.mDeviceId);

                if(mBizSDKListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", endpoint.mDeviceId);
                    mBizSDKListener.onNotify("AV", "onRemoteUserSharing", JsonHelper.getJson(bundle));
                }
            } else {
                if(mExternalListener != null)
                    mExternalListener.onRemoteUserSharing("");

                if(mBizSDKListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", "");
                    mBizSDKListener.onNotify("AV", "onRemoteUserSharing", "");
                }
            }
        }

        // For the local user, the controller's isSharingOut decides between a started share and a
        // closed one.
        private void myShareAction(BizAVShareController shareObj) {
            if (shareObj.isSharingOut()) {
                onMyShareStarted();
            } else {
                onShareClose();
            }
        }

        // Notifies that the local share started; no device id is passed, since the sharer is the
        // local user.
        private void onMyShareStarted() {
            if(mExternalListener != null)
                mExternalListener.onMyShareStarted();
            if(mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onMyShareStarted", "");
        }

        // Resets the layout's share user id to 0 before notifying. mVideoLayout is not
        // null-checked here, so this must only be reached from paths that already checked it, as
        // in onShareActiveUser.
        private void onShareClose() {
            mVideoLayout.updateShareUserId(0L);
            if(mExternalListener != null)
                mExternalListener.onShareClosed();
            if(mBizSDKListener != null)
                mBizSDKListener.onNotify("AV", "onShareClosed", "");
        }

        // Only updates the layout's share user id; neither listener is notified of the receiving
        // status.
        @Override
        public void onShareUserReceivingStatus(long uid)
        {
            if(mVideoLayout != null)
                mVideoLayout.updateShareUserId(uid);
        }
    };
}
