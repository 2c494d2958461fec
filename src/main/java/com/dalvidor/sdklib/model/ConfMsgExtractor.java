/*
 * Parses JSON notifications from the conference group and writes what they carry into the shared
 * DataStorage singleton's session and local-device properties. extract filters on the source
 * group, then extractDetail picks a handler by a substring of the notify type. Most handlers read
 * the first element of a JSON array, or the first entry of an object's endpoints array, and update
 * state from it. A register event has to be handled first: both the video-mute path and the
 * participant-join path compare against the stored mMyDeviceId that it sets. Each handler catches
 * its own JSON errors and prints them, so a bad message leaves earlier state in place.
 */
package com.dalvidor.sdklib.model;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.sdklib.SDKCore;
import com.dalvidor.sdklib.SdkLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Description: extract conference message, and dispatch specify actions
 *
 */
public class ConfMsgExtractor implements MessageExtractor
{
    private static final String TAG = "ConfMsgExtractor";

    private final LooperThread mLooperThread;
    /**
     * Receives the layout-update notification when the local video is muted, and is handed to
     * Endpoint.updateEndpoint on joins.
     */
    private final BizSDKListener mBizListener;

    public ConfMsgExtractor(LooperThread looperThread, BizSDKListener listener)
    {
        mLooperThread = looperThread;
        mBizListener = listener;
    }

    /**
     * Only messages whose group equals CONF_MSG are handled, and any other group is ignored
     * silently. msgSourceGroup must not be null, because equals is called on it.
     */
    @Override
    public void extract(final String msgSourceGroup, final String msgNotifyType, final String jsonValue)
    {
        if (msgSourceGroup.equals(Defs.MsgType.CONF_MSG))
            extractDetail(msgNotifyType, jsonValue);
    }

    /**
     * Matching is by substring and in a fixed order, so a type containing both confmanager_event
     * and devicemgr_event goes to the conference-manager handler only.
     */
    protected void extractDetail(final String msgType, final String msgValue)
    {
        if (msgType.contains("confmanager_event"))
            onConfManagerEvent(msgType, msgValue);
        else if (msgType.contains("devicemgr_event"))
            onDeviceMgrEvent(msgValue);
        else if (msgType.contains("confsdknotify_endpoint_change"))
            onEndpointChange(msgValue);
        else
            SdkLog.instance().logDebug(TAG, String.format("-----Untreated message type  %s-----", msgType));
    }

    /**
     * Looks only at the first entry of the endpoints array and ignores the rest. It acts only when
     * that entry is a videoMute action aimed at this device and not performed by an operator.
     */
    private void onEndpointChange(String jsonMsg)
    {
        try
        {
            JSONObject json = new JSONObject(jsonMsg);
            if (!json.has("endpoints"))
            {
                SdkLog.instance().logError(TAG, "-----Not exist the 'endpoints' key in json-----");
                return;
            }
            JSONArray endpointsJSON = json.getJSONArray("endpoints");
            // An empty endpoints array is a no-op.
            if (endpointsJSON.length() > 0)
            {
                JSONObject obj = endpointsJSON.getJSONObject(0);
                if (obj == null)
                {
                    SdkLog.instance().logError(TAG, "---obj instance is null!---");
                    return;
                }

                // Required keys are checked up front so the getters below cannot throw for a
                // missing key. A value of the wrong type can still throw and lands in the catch.
                if (!obj.has("action"))
                {
                    SdkLog.instance().logError(TAG, "-----Not exist the 'action' key in json-----");
                    return;
                }
                if (!obj.has("externalDeviceId"))
                {
                    SdkLog.instance().logError(TAG, "-----Not exist the 'externalDeviceId' key in json-----");
                    return;
                }
                if (!obj.has("isOperator"))
                {
                    SdkLog.instance().logError(TAG, "-----Not exist the 'isOperator' key in json-----");
                    return;
                }
                // Any action other than videoMute ends processing here, before the videoMute key
                // is required.
                if (!obj.getString("action").equals("videoMute")) {
                    SdkLog.instance().logDebug(TAG, "----Updated device isn't video!---");
                    return;
                }

                if (!obj.has("videoMute")) {
                    SdkLog.instance().logError(TAG, "-----Not exist the 'videoMute' key in json-----");
                    return;
                }

                boolean videoMuted = obj.getBoolean("videoMute");
                boolean isOperator = obj.getBoolean("isOperator");
                String externalDeviceId = obj.getString("externalDeviceId");
                obj.getString("action");
                // Without a registered device id no entry can be matched to this device, so the
                // message is dropped. The id is set by parseRegisterEvent.
                if (DataStorage.instance().getSessionProp().mMyDeviceId.isEmpty()) {
                    SdkLog.instance().logError(TAG, "----My device id is empty!----");
                    return;
                }
                if (externalDeviceId.equals(DataStorage.instance().getSessionProp().mMyDeviceId))
                {
                    // When someone else mutes this device, the local state becomes V_MUTED and a
                    // layout update is sent, but only if the video query reports that the video
                    // cannot be unmuted locally.
                    if (!isOperator && videoMuted) {
                        boolean canUnmuteMyVideo = AVFactory.createVideQuery().canUnmuteMyVideo();
                        if (!canUnmuteMyVideo) {
                            DataStorage.instance().getMyProperty().mMyVideoState = MyProperty.MY_VIDEO_STATUS.V_MUTED;
                            onMyVideoMuted();
                        }

                    } else if (!isOperator && !videoMuted && DataStorage.instance().getMyProperty().mMyVideoState == MyProperty.MY_VIDEO_STATUS.V_MUTED) {
                        // When someone else unmutes this device, the state returns to V_ON only if
                        // it was V_MUTED, so a repeated unmute does nothing. Changes made by an
                        // operator take neither branch.
                        DataStorage.instance().getMyProperty().mMyVideoState = MyProperty.MY_VIDEO_STATUS.V_ON;
                        onMyVideoUnMuted();
                    }
                }

            }
        }
        catch (JSONException e)
        {
            // Errors are only printed, and fields already assigned are not rolled back.
            e.printStackTrace();
        }
    }

    /**
     * Asks the listener to refresh the layout through an AV_MSG notification with an empty
     * payload.
     */
    private void onMyVideoMuted()
    {
        mBizListener.onNotify(Defs.MsgType.AV_MSG, "onUpdateLayout", "");
    }

    /**
     * Only logs; no listener is notified on unmute.
     */
    private void onMyVideoUnMuted()
    {
        SdkLog.instance().logDebug(TAG, "---My video on---");
    }

    /**
     * Expects a JSON array and reads its first element; an empty array throws and is caught. Only
     * device_register events are acted on.
     */
    private void onDeviceMgrEvent(final String jsonMsg)
    {
        try {
            JSONArray array = new JSONArray(jsonMsg);
            JSONObject jObjResult = array.getJSONObject(0);
            String event = jObjResult.getString("event");
            if (event.equals(Defs.MGR_EVT_TYPE.REGISTER_EVENT))
                parseRegisterEvent(jObjResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the event of the first array element, then refreshes the shared conference
     * fields for every operation except activation and deactivation changes. Both event and
     * operation are required keys, so a message lacking either throws before any state changes.
     */
    private void onConfManagerEvent(final String msgType, final String msgValue)
    {
        try
        {
            SdkLog.instance().logDebug(TAG, String.format("----extractDetail : type %s, content %s---", msgType, msgValue));
            JSONArray array = new JSONArray(msgValue);
            JSONObject jObjResult = array.getJSONObject(0);
            String event = jObjResult.getString("event");
            String operation = jObjResult.getString("operation");

            if (event.equals(Defs.MGR_EVT_TYPE.CONF_LAUNCHED))
            {
                parseConfLaunchedEvt(jObjResult);
            }
            else if (event.equals(Defs.MGR_EVT_TYPE.CONF_ENDPOINT_CHANGED))
            {
                parsePartcipantJoin(jObjResult);
            }
            else
            {
                SdkLog.instance().logDebug(TAG, "-------Unknown json string!-------");
            }

            // update conference information
            if (!operation.equals(Defs.MGR_EVT_TYPE.CONFMGR_CONFERENCE_CHANGE_ACTIVATION)
                    && !operation.equals(Defs.MGR_EVT_TYPE.CONFMGR_CONFERENCE_CHANGE_DEACTIVATION))
            {
                // Runs after the event parser. Room id, capacity and owner just written by a
                // launch event are therefore kept, because extractCommonProperty fills those only
                // while they are empty or zero.
                extractCommonProperty(jObjResult);
                SdkLog.instance().logDebug(TAG, "-------extractCommonProperty !-------");
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Stores the id from a register event as both the session's device id and the local id. When
     * present, the meeting-room flag sets MEETING_DEVICE or UNKNOWN_DEVICE; UNKNOWN_DEVICE lets
     * parsePartcipantJoin later choose PERSONAL_DEVICE.
     */
    private void parseRegisterEvent(JSONObject jObjResponse)
    {
        if (jObjResponse == null)
        {
            SdkLog.instance().logError(TAG, "------[Register Event] Json object is null-----");
            return;
        }

        try
        {
            // A missing deviceId throws before anything is stored.
            String deviceId = jObjResponse.getString("deviceId");
            DataStorage.instance().getSessionProp().mMyDeviceId = deviceId;

            MyProperty myProperty = DataStorage.instance().getMyProperty();
            myProperty.mMyId = deviceId;

            if (jObjResponse.has("isMeetingRoomDevice"))
            {
                boolean isMeetingDevice = jObjResponse.getBoolean("isMeetingRoomDevice");
                myProperty.mDeviceProperty = isMeetingDevice ? Defines.DeviceProperty.MEETING_DEVICE :
                        Defines.DeviceProperty.UNKNOWN_DEVICE;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges conference fields under different rules. Title, conference id and the recording flag
     * overwrite what is stored. Room id, owner id and capacity are set only while the stored value
     * is still empty or zero. Absent string keys fall back to empty strings, which are never
     * written.
     */
    private void extractCommonProperty(JSONObject jObjResponse)
    {
        if (jObjResponse == null)
            return;

        try
        {
            String title = jObjResponse.has("title") ? jObjResponse.getString("title") : "";
            String roomId = jObjResponse.has("roomId") ? jObjResponse.getString("roomId") : "";
            // A missing participantLimit defaults to 100, so the first message lacking it fills a
            // stored capacity of 0 with 100. A limit of 0 or less is never stored.
            int roomCapacity = jObjResponse.has("participantLimit") ? jObjResponse.getInt("participantLimit") : 100;
            String ownerId = jObjResponse.has("ownerId") ? jObjResponse.getString("ownerId") : "";
            String confId = jObjResponse.has("conferenceId") ? jObjResponse.getString("conferenceId") : "";
            // conferenceId takes precedence over confId; for example {conferenceId:"",
            // confId:"c1"} yields "c1".
            if (confId.isEmpty())
                confId = jObjResponse.has("confId") ? jObjResponse.getString("confId") : "";

            // Starts from the stored flag, so a message without cloudRecording writes the old
            // value back unchanged.
            boolean cloudRecordable = DataStorage.instance().getSessionProp().mCloudRecordable;
            if (jObjResponse.has("cloudRecording"))
                cloudRecordable = jObjResponse.getBoolean("cloudRecording");

            if (!title.isEmpty())
                DataStorage.instance().getSessionProp().mTitle = title;
            if (!roomId.isEmpty() && DataStorage.instance().getSessionProp().mRoomId.isEmpty())
                DataStorage.instance().getSessionProp().mRoomId = roomId;
            if (roomCapacity > 0 && DataStorage.instance().getSessionProp().mRoomCapacity == 0)
                DataStorage.instance().getSessionProp().mRoomCapacity = roomCapacity;
            if (!ownerId.isEmpty() && DataStorage.instance().getSessionProp().mOwnerId.isEmpty())
                DataStorage.instance().getSessionProp().mOwnerId = ownerId;
            if (!confId.isEmpty())
                DataStorage.instance().getSessionProp().setConfId(confId);

            DataStorage.instance().getSessionProp().mCloudRecordable = cloudRecordable;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills session fields from an endpoint-change event, then acts on the join or leave
     * operation. A join builds an Endpoint from the nested endpoint object and passes it to
     * Endpoint.updateEndpoint. If that endpoint is this device, it also refreshes session data and
     * requests the user list. A leave only requests the user list.
     */
    private void parsePartcipantJoin(JSONObject jObjResponse)
    {
        if (jObjResponse == null)
            return;

        try {
            // operation is required; the other top-level fields use optString, which yields an
            // empty string when the key is absent.
            String operation = jObjResponse.getString("operation");
            // extract conference id
            String confId = jObjResponse.optString("confId");
            String ownerId = jObjResponse.optString("ownerId");
            String roomId = jObjResponse.optString("roomId");
            String dialNum = jObjResponse.optString("conferenceDialNumber");

            // Owner, room and dial number are filled only together with a non-empty confId, and
            // only while still empty; absent values fill them with empty strings.
            if (!confId.isEmpty()) {
                DataStorage.instance().getSessionProp().setConfId(confId);
                if (DataStorage.instance().getSessionProp().mOwnerId.isEmpty())
                    DataStorage.instance().getSessionProp().mOwnerId = ownerId;
                if (DataStorage.instance().getSessionProp().mRoomId.isEmpty())
                    DataStorage.instance().getSessionProp().mRoomId = roomId;
                if (DataStorage.instance().getSessionProp().mConfNumber.isEmpty())
                    DataStorage.instance().getSessionProp().mConfNumber = dialNum;
            }

            if (operation.equals(Defs.MGR_EVT_TYPE.CONF_OPT_USR_JOIN))
            {
                // getJSONObject throws when endpoint is missing, which aborts the rest of the join
                // handling; an empty object skips it without error.
                JSONObject endpoint = jObjResponse.getJSONObject("endpoint");
                if (endpoint.length() > 0)
                {
                    Endpoint point = new Endpoint();
                    point.mAvatarUrl = endpoint.optString("avatarUrl");
                    point.mDepartmentId = endpoint.optString("departmentId");
                    point.mDeviceId = endpoint.optString("deviceId");
                    point.mExternalId = endpoint.optString("externalId");
                    point.mDeviceName = endpoint.optString("deviceName");
                    point.mDisplayName = endpoint.optString("dispUserName");
                    point.mEndpointType = endpoint.optString("endpointType");
                    point.mDeviceMode = endpoint.optString("model");
                    point.mExternalGuid = endpoint.optString("externalGuid");
                    point.mHandUp = endpoint.optBoolean("handUp");
                    point.mIsWaitingRoom = endpoint.optBoolean("inWaitingRoom");
                    point.mInterpreter = endpoint.optBoolean("interpreter");
                    point.mIsCoHost = endpoint.optBoolean("isCohost");
                    point.mIsHost = endpoint.optBoolean("isHost");
                    point.mIsLecture = endpoint.optBoolean("isLecturer");
                    // Owner and room come from the outer event, not the endpoint object, so the
                    // check below compares this endpoint's deviceId with the conference owner.
                    point.mRoomOwnerId = jObjResponse.optString("ownerId");
                    point.mRoomId = jObjResponse.optString("roomId");

                    // update the member list
                    Endpoint.updateEndpoint(point, mBizListener);

                    // check if the endpoint is belong to local host
                    if (isMySelf(point.mDeviceId, DataStorage.instance().getSessionProp().mMyDeviceId))
                    {
                        SdkLog.instance().logDebug(TAG, String.format("----Update endpoint : %s , zoom id %s-----", point.mDeviceId, point.mExternalGuid));
                        // For a BR device type, Endpoint.reset is called after the update above.
                        if (SDKCore.getInstance().getMyDeviceType().equals("BR")) // clear the members' list
                            Endpoint.reset();

                        // When this device is not the owner, the session fields are overwritten
                        // outright from the event rather than filled only while empty.
                        if (!point.mRoomOwnerId.equals(point.mDeviceId)) //if this device is not host, need to update some session information
                        {
                            parseSessionProperty(jObjResponse);
                            SdkLog.instance().logDebug(TAG, "----Parse session property----");
                        }

                        // confId is set again here through setConfId, after parseSessionProperty
                        // has run.
                        if (jObjResponse.has("confId"))
                        {
                            SdkLog.instance().logDebug(TAG, String.format("-----Parse conference id %s------", jObjResponse.getString("confId")));
                            DataStorage.instance().getSessionProp().setConfId(jObjResponse.getString("confId"));
                        }

                        // The user list is requested only once a conference id is known.
                        if (!DataStorage.instance().getSessionProp().mConfId.isEmpty())
                            CommandHelper.postQueryUserList(DataStorage.instance().getSessionProp().mConfId);

                        // Fills the device property only if registration left it UNKNOWN_DEVICE;
                        // here a false flag maps to PERSONAL_DEVICE.
                        if (DataStorage.instance().getMyProperty().mDeviceProperty == Defines.DeviceProperty.UNKNOWN_DEVICE)
                        {
                            if (jObjResponse.has("meetingRoomDevice"))
                            {
                                boolean isMeetingRoom = jObjResponse.getBoolean("meetingRoomDevice");
                                DataStorage.instance().getMyProperty().mDeviceProperty =
                                        isMeetingRoom ? Defines.DeviceProperty.MEETING_DEVICE : Defines.DeviceProperty.PERSONAL_DEVICE;
                            }
                        }
                    }
                }
            }
            else if (operation.equals("confmgr_participant_leave"))
            {
                // A leave only triggers a fresh user-list query, and the departed endpoint is not
                // removed here.
                if (!DataStorage.instance().getSessionProp().mConfId.isEmpty()) {
                    SdkLog.instance().logDebug(TAG, "-------Send query user list-------");
                    CommandHelper.postQueryUserList(DataStorage.instance().getSessionProp().mConfId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * memberDeviceId cannot be null here, because optString returns an empty string for absent
     * keys.
     */
    private boolean isMySelf(final String memberDeviceId, final String myDeviceId)
    {
        return memberDeviceId.equals(myDeviceId);
    }

    // parse session information
    private void parseSessionProperty(JSONObject jObjResponse)
    {
        // Fields are assigned one at a time, so a missing key aborts midway with the earlier
        // fields already overwritten. For example, without participantLimit the dial number,
        // conference id, owner and device name are set, but capacity and room id are not.
        SessionProperty prop = DataStorage.instance().getSessionProp();
        try
        {
            prop.mConfNumber = jObjResponse.getString("conferenceDialNumber");
            prop.mConfId = jObjResponse.getString("confId");
            prop.mOwnerId = jObjResponse.getString("ownerId");
            if (jObjResponse.has("deviceName"))
                prop.mMyDeviceName = jObjResponse.getString("deviceName");
            prop.mRoomCapacity = jObjResponse.getInt("participantLimit");
            prop.mRoomId = jObjResponse.getString("roomId");
            if (jObjResponse.has("externalDeviceId"))
                prop.mExternalDeviceId = jObjResponse.getString("externalDeviceId");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies a launch event's dial number, conference id, owner, capacity and room id into the
     * session, and stores the owner's user name as mMyDeviceName. All reads happen before any
     * write, so a missing key leaves the session untouched.
     */
    private void parseConfLaunchedEvt(JSONObject jObjResponse)
    {
        if (jObjResponse != null)
        {
            try
            {
                String confNumber = jObjResponse.getString("conferenceDialNumber");
                String confId = jObjResponse.getString("conferenceId");
                String ownerId = jObjResponse.getString("ownerId");

                String userName = jObjResponse.getString("ownerUserName");
                jObjResponse.getString("ownerDispUserName");

                int roomCapacity = jObjResponse.getInt("participantLimit");
                String roomId = jObjResponse.getString("roomId");

                SessionProperty prop = DataStorage.instance().getSessionProp();
                prop.mConfNumber = confNumber;
                prop.mConfId = confId;
                prop.mOwnerId = ownerId;
                prop.mMyDeviceName = userName;
                prop.mRoomCapacity = roomCapacity;
                prop.mRoomId = roomId;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            SdkLog.instance().logError(TAG, "------[Launched Event] Json object is null-----");
        }
    }
}
