package com.dalvidor.avlibrary.bv;

import android.util.Log;

import com.dalvidor.BizAVSDKManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.InviteRoomSystemListener;

/***
 * Forwards H.323 call out status changes as AV notifications.
 */
public class CalloutListenerImpl implements InviteRoomSystemListener
{
    private static final String TAG = "CalloutListenerImpl";

    /***
     * FOR storing device entity.
     */
    private DeviceCollection mDevices=null;

    /***
     * FOR retrying a device.
     */
    private RetryingCallOutInterface mRetryCallOut=null;

    /***
     * CONSTRUCTOR (DEVICE LIST / RETRY CALL OUT) : CallOutListenerImpl
     * @param devices
     * @param retryCallOut
     */
    CalloutListenerImpl(DeviceCollection devices, RetryingCallOutInterface retryCallOut)
    {
        mDevices=devices;
        mRetryCallOut=retryCallOut;
    }

    /***
     * METHOD (CALL OUT STATUS): onCallOutRoomSystemStatusChanged
     * @param callOutRoomSystemStatus
     */
    @Override
    public void onCallOutRoomSystemStatusChanged(InviteRoomSystemHelper.CallOutRoomSystemStatus callOutRoomSystemStatus)
    {
        Log.d(TAG, "onCallOutRoomSystemStatusChangedonCallOutRoomSystemStatusChangedonCallOutRoomSystemStatusChangedonCallOutRoomSystemStatusChanged");

        // status names indexed by the status ordinal
        ArrayList<String> StatusList = new ArrayList<>();

        // One name per CallOutRoomSystemStatus constant, in declaration order, because the ordinal
        // is used as the index. For example, ordinal 2 gives "H323Callout_Ring".
        StatusList.add("H323Callout_Unknown");
        StatusList.add("H323Callout_Success");
        StatusList.add("H323Callout_Ring");
        StatusList.add("H323Callout_Timeout");
        StatusList.add("H323Callout_Failed");
        StatusList.add("H323Callout_Busy");
        StatusList.add("H323Callout_Decline");

        JSONObject json = new JSONObject();

        try
        {
            // If the ordinal has no entry, get throws IndexOutOfBoundsException. The JSONException
            // catch below does not handle it, so it escapes this method.
            json.put("status", StatusList.get(callOutRoomSystemStatus.ordinal()));
            // The payload is a one-field object, for example {"status":"H323Callout_Busy"} for
            // ordinal 5.
            BizAVSDKManager.getInstance().sendAVNotify("MeetingH323HelperListener", "onH323CalloutStatusNotifyConfSdk", json.toString());
            Log.d(TAG,"onCallOutRoomSystemStatusChanged" + json.toString());
        }
        catch (JSONException e)
        {
            // When put fails, no notification is sent for this status change.
            Log.d(TAG," ========" + e.getMessage());
            e.printStackTrace();
        }
        return;
    }

    /***
     * METHOD (PARING STATUS): onParingRoomSystemResult
     * @param pairingRoomSystemResult Returns the Pairing System Result
     * @param meetingNo               Returns the Meeting Number
     */
    @Override
    public void onParingRoomSystemResult(InviteRoomSystemHelper.PairingRoomSystemResult pairingRoomSystemResult, long meetingNo) { }
}
