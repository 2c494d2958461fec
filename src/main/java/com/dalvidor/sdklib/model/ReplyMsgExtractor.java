/*
 * Handles conference endpoint-list messages. extract lets only CONF/confControlendpoints messages
 * through to parseEndpoints, which reloads the shared Endpoint registry from the
 * result.data.endpoints array and then asks the listener to update the layout. When the layout is
 * ready, one onUpdateLayout notification is posted through the handler, or sent directly without
 * one, guarded by the layout's updating flag; later lists only relayout renders. When it isn't
 * ready, one pending ReplyMsg is queued and a 100 ms timer polls until the layout is ready, then
 * delivers it and clears the queue. The queue is shared by the caller, the timer thread and the
 * handler thread.
 */
package com.dalvidor.sdklib.model;

import android.os.Handler;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.sdklib.AVSdkImpl;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.avcomponent.VideoLayoutImpl;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMsgExtractor implements MessageExtractor {

    private static final String TAG = "ReplyMsgExtractor";

    /**
     * One timer thread per extractor; each startTimer schedules a new polling task on it.
     */
    private Timer mMsgTimer;
    private BizSDKListener mBizSdkListener;
    private AVSdkImpl mAVSdk;
    /**
     * Holds at most one pending message: it is added only while the list is empty and cleared
     * after delivery.
     */
    private ArrayList<ReplyMsg> mReplyMsgList;
    private Handler mHandler;

    public ReplyMsgExtractor(BizSDKListener bizSDKListener, AVSdkImpl avSdk, Handler handler) {
        mMsgTimer = new Timer();
        mReplyMsgList = new ArrayList<>();
        mBizSdkListener = bizSDKListener;
        mAVSdk = avSdk;
        mHandler = handler;
    }

    @Override
    public void extract(String group, String type, String content) {
        // group and type must be non-null because equals is called on them.
        if (!isControlEndpointMsg(group, type))
            return;

        parseEndpoints(content);
    }

    public boolean isControlEndpointMsg(String group, String type) {
        return group.equals("CONF") && type.equals("confControlendpoints");
    }

    public void parseEndpoints(String endpointsJsonStr) {
        Endpoint.getSize();

        SdkLog.instance().logInfo(TAG, String.format("------parseEndpoints : %s-----", endpointsJsonStr));
        // Null when the JSON is malformed or result, data or endpoints is missing; the registry is
        // then left untouched.
        JSONArray jsonArray = getJsonArray(endpointsJsonStr);
        if (jsonArray == null) {
            SdkLog.instance().logError(TAG, "-------Parse json error : endpoints is null-----");
            return;
        }

        // Must run before the loop so the entries below are added to a cleared registry rather
        // than merged with stale ones.
        resetBeforeReload(jsonArray);

        for (int i = 0; i < jsonArray.length(); i++) {

            try {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String deviceId = jsonObj.getString("deviceId");
                // A known device id is updated in place; a new Endpoint is created only after the
                // guid check.
                Endpoint endpoint = Endpoint.getEndpointById(deviceId);

                String guidStr = "";
                boolean isGuidEmpty = true;
                if (jsonObj.has("externalGuid")) {
                    guidStr = jsonObj.getString("externalGuid");
                    isGuidEmpty = guidStr.isEmpty();
                }

                // getString throws when deviceName or externalGuid is absent, so such an entry
                // goes to the catch and is skipped before the empty-guid check.
                SdkLog.instance().logInfo(TAG, String.format("######### parseEndpoints :  id %s, name %s, guid %s, display name %s########",
                        deviceId, jsonObj.getString("deviceName"), jsonObj.getString("externalGuid"),
                        jsonObj.has("dispUserName") ? jsonObj.getString("dispUserName") : ""));

                // An empty guid skips the entry without creating or changing an endpoint.
                if (isGuidEmpty) {
                    SdkLog.instance().logError(TAG, String.format("-----parseEndpoints : Device id %s, it's guid is empty-----", deviceId));
                    continue;
                }

                if (endpoint == null) {
                    endpoint = new Endpoint();
                    // The endpoint is registered before its fields are filled, so an entry that
                    // fails later, for example on a non-numeric guid, stays registered with only
                    // the fields set so far.
                    Endpoint.add(endpoint);
                }

                endpoint.mDeviceId = deviceId;
                endpoint.mDeviceName = jsonObj.getString("deviceName");

                //不是必有项
                if (jsonObj.has("departmentId")) {
                    endpoint.mDepartmentId = jsonObj.getString("departmentId");
                }

                //不是必有项
                if (jsonObj.has("dispUserName")) {
                    endpoint.mDisplayName = jsonObj.getString("dispUserName");
                } else {
                    endpoint.mDisplayName = "";
                }

                if (jsonObj.has("endpointType")) {
                    endpoint.mEndpointType = jsonObj.getString("endpointType");
                }

                endpoint.mExternalGuid = jsonObj.getString("externalGuid");
                if (endpoint.mExternalGuid.isEmpty()) {
                    throw new IllegalArgumentException("---ExternalGuid is not empty---");
                }

                // A guid that is not numeric throws NumberFormatException. The catch below skips
                // the rest of that entry.
                long guid = Long.parseLong(endpoint.mExternalGuid);
                // A negative guid such as "-5" parses to -5, so the endpoint stays registered but
                // its role flags, model and external id are not updated.
                if (guid >= 0) {
                    if (jsonObj.has("handUp"))
                        endpoint.mHandUp = jsonObj.getBoolean("handUp");

                    if (jsonObj.has("inWaitingRoom"))
                        endpoint.mIsWaitingRoom = jsonObj.getBoolean("inWaitingRoom");

                    if (jsonObj.has("interpreter"))
                        endpoint.mInterpreter = jsonObj.getBoolean("interpreter");

                    if (jsonObj.has("isCohost"))
                        endpoint.mIsCoHost = jsonObj.getBoolean("isCohost");

                    if (jsonObj.has("isHost"))
                        endpoint.mIsHost = jsonObj.getBoolean("isHost");

                    if (jsonObj.has("isLecturer"))
                        endpoint.mIsLecture = jsonObj.getBoolean("isLecturer");

                    if (jsonObj.has("model"))
                        endpoint.mDeviceMode = jsonObj.getString("model");

                    if (jsonObj.has("externalDeviceId"))
                        endpoint.mExternalId = jsonObj.getString("externalDeviceId");

                    SdkLog.instance().logInfo(TAG, String.format("----------parseEndpoints : add endpoint id %s, name %s, guid %s, display name %s-----------",
                            endpoint.mDeviceId, endpoint.mDeviceName, endpoint.mExternalGuid, endpoint.mDisplayName));
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        SdkLog.instance().logDebug(TAG, String.format("-----Endpoint Set size %d, meeting status %s,  listener is %s, is layout ready %s-----",
                Endpoint.getSize(), AVFactory.createMeetingQuery().getMeetingStatus().toString(),
                mBizSdkListener == null ? "false" : true,
                mAVSdk.isLayoutReady() ? "true" : "false"));

        // The cast assumes the layout is a VideoLayoutImpl; any other type throws
        // ClassCastException.
        final VideoLayoutImpl videoLayout = (VideoLayoutImpl) mAVSdk.getLayout();

        // Nothing is sent unless the registry holds endpoints, a listener is set and the meeting
        // query reports in-meeting.
        if (Endpoint.getSize() <= 0 || mBizSdkListener == null
                || AVFactory.createMeetingQuery().getMeetingStatus()
                != AVMeetingStatus.MEETING_STATUS_INMEETING)
            return;

        if (mAVSdk.isLayoutReady()) {
            // A message already queued for the timer will deliver the update, so nothing else is
            // sent.
            synchronized (mReplyMsgList) {
                if (mReplyMsgList.size() > 0)
                    return;
            }

            // 100 ms while the layout is in the waiting room, otherwise 3500 ms.
            int delayTime = (videoLayout.isWaitingRoom() ? 100 : 3500);

            if (!videoLayout.isUpdatingLayoutMsgPosted()) {
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBizSdkListener.onNotify("AV", "onUpdateLayout", "");
                            videoLayout.onLeaveWaitingRoom();
                            SdkLog.instance().logDebug(TAG, "----Update layout message has been delivered!---");
                        }
                    }, delayTime);
                    // The flag is set when the message is posted, not when it runs, so another
                    // list arriving during the delay goes to relayoutAllRenders instead of posting
                    // again.
                    videoLayout.setUpdatingLayoutMsgFlag(true);
                } else {
                    mBizSdkListener.onNotify("AV", "onUpdateLayout", "");
                    videoLayout.setUpdatingLayoutMsgFlag(true);
                    SdkLog.instance().logDebug(TAG, "----Update layout message has been delivered!---");
                }
            } else {
                // Once an update has been posted, later endpoint lists only relayout the existing
                // renders.
                mAVSdk.getLayout().relayoutAllRenders();
                SdkLog.instance().logDebug(TAG, "-----Call relayoutAllRenders-----");
            }
        } else {
            // Only the first call while the layout is not ready queues a message and starts a
            // timer task.
            if (mReplyMsgList.size() == 0) {
                ReplyMsg replyMsg = new ReplyMsg();
                replyMsg.mGroup = "AV";
                replyMsg.mType = "onUpdateLayout";
                replyMsg.mContent = "";
                synchronized (mReplyMsgList) {
                    mReplyMsgList.add(replyMsg);
                }
                startTimer();
            }
        }
    }

    // Clear the endpoint set when several endpoints arrive, or when a single one arrives while two are known
    private void resetBeforeReload(JSONArray jsonArray) {
        // E.g. 3 entries reset the registry; 1 entry while it holds 2 resets it; 1 entry while it
        // holds 1 or 3 keeps it, so that endpoint is updated in place.
        if (jsonArray.length() > 1) {
            Endpoint.reset();
        } else if (jsonArray.length() == 1) {
            if (Endpoint.getSize() == 2) {
                Endpoint.reset();
            }
        }
    }

    private JSONArray getJsonArray(String endpointsJsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(endpointsJsonStr);
            JSONObject resultObj = jsonObject.getJSONObject("result");
            JSONObject dataObj = resultObj.getJSONObject("data");
            return dataObj.getJSONArray("endpoints");

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void startTimer() {
        // First run after 100 ms, then every 100 ms until the layout is ready; the list is
        // non-empty here because the task is only scheduled after an add.
        mMsgTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (mAVSdk.isLayoutReady()) {
                    ReplyMsg msg;
                    synchronized (mReplyMsgList) {
                        msg = mReplyMsgList.get(0);
                    }
                    if (msg == null)
                        return;

                    if (mHandler != null) {
                        // Delivered 3000 ms later; the list is cleared only then, so during that
                        // window parseEndpoints sees a pending message and sends nothing else.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBizSdkListener.onNotify(msg.mGroup, msg.mType, msg.mContent);
                                synchronized (mReplyMsgList) {
                                    ((VideoLayoutImpl)mAVSdk.getLayout()).setUpdatingLayoutMsgFlag(true);
                                    mReplyMsgList.clear();
                                }
                                SdkLog.instance().logDebug(TAG, "---Post updating layout message!---");
                            }
                        }, 3000);
                    } else {
                        mBizSdkListener.onNotify(msg.mGroup, msg.mType, msg.mContent);
                        synchronized (mReplyMsgList) {
                            ((VideoLayoutImpl)mAVSdk.getLayout()).setUpdatingLayoutMsgFlag(true);
                            mReplyMsgList.clear();
                        }
                        SdkLog.instance().logDebug(TAG, "---Post updating layout message!---");
                    }
                    // Cancels only this task once it has delivered or posted; the Timer thread
                    // itself stays alive.
                    cancel();
                }
            }
        }, 100, 100);
    }

    /**
     * Group, type and content of a deferred listener notification, all empty by default.
     */
    public static class ReplyMsg {
        public String mGroup = "";
        public String mType = "";
        public String mContent = "";
    }
}
