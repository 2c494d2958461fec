/*
 * Reports the local microphone and camera state back to the conference when a conference message
 * carries a participant join. extract checks the group, then reportAVStatus looks for the join
 * operation in the raw text and calls the two public report methods, which callers can also invoke
 * directly. Each report builds a device-sync JSON with the conference id and this device's id as
 * found in the Endpoint list. It posts that JSON to the SDK looper thread as a CONF_SYNC_DATA
 * message. Nothing is posted until a conference id and this device's endpoint are both known.
 */
package com.dalvidor.sdklib.model;

import android.os.Bundle;
import android.os.Message;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.sdklib.SDKCore;
import com.dalvidor.sdklib.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Description: trigger conference message, and dispatch specify actions
 *
 */
public class ConfMsgTrigger implements MessageExtractor
{
    private static final String TAG = "ConMsgTrigger";

    public ConfMsgTrigger()
    {

    }

    /**
     * Both steps run for every CONF_MSG message, in this order.
     */
    @Override
    public void extract(final String msgSourceGroup, final String msgNotifyType, final String jsonValue)
    {
        if (msgSourceGroup.equals(Defs.MsgType.CONF_MSG)) {
            reportAVStatus(msgNotifyType, jsonValue);
            processCallMsg(msgNotifyType, jsonValue);
        }

    }

    // when a participant joins, report my A/V device status
    private void reportAVStatus(final String msgType, final String msgValue)
    {
        String confOptUserJoin = Defs.MGR_EVT_TYPE.CONF_OPT_USR_JOIN;
        // The join test is a plain substring search over the JSON text, so any payload containing
        // CONF_OPT_USR_JOIN triggers both reports, whoever joined.
        if (msgType.contains("confmanager_event") && msgValue.contains(confOptUserJoin))
        {
            reportMyAudioDeviceStatus();

            reportMyVideoDeviceStatus();
        }
    }

    private void processCallMsg(final String msgType, final String msgValue) {
        if (!SDKCore.getInstance().getMyDeviceType().equals("BR"))
            return;
    }

    private void callout(final String confNumber) {
        AVFactory.createVideoAction().callOutH323(confNumber);
    }

    private void hangUp(final String ipAddress) {
        AVFactory.createVideoAction().hangUpH323(ipAddress);
    }


    /**
     * Reports microphone presence. The JSON is partly built before the checks, and nothing is
     * posted when the endpoint is unknown or either id is empty.
     */
    public static void reportMyAudioDeviceStatus()
    {
        // 1 when audio is connected, else 0; it is turned back into a boolean for the JSON.
        int hasSpeaker = AVFactory.createAudioQuery().isAudioConnected() ? 1 : 0;
        SdkLog.instance().logInfo(TAG, String.format("---------My audio device connection : %d----------", hasSpeaker));
        try
        {
            JSONObject json = new JSONObject();
            json.put("synctype", "device");
            SdkLog.instance().logInfo(TAG, String.format("---------Conference id : %s----------", DataStorage.instance().getSessionProp().mConfId));
            json.put("conferenceid", DataStorage.instance().getSessionProp().mConfId);
            json.put("microphone", hasSpeaker != 0);
            String confId = DataStorage.instance().getSessionProp().mConfId;
            // This device's entry in the endpoint list, looked up by the stored device id; it is
            // null until a join for this device has been processed.
            Endpoint endpoint = Endpoint.getEndpointById(DataStorage.instance().getSessionProp().mMyDeviceId);
            if (endpoint != null)
            {
                if (!confId.isEmpty() && !endpoint.mDeviceId.isEmpty())
                {
                    SdkLog.instance().logInfo(TAG, String.format("---------externaldeviceid id : %s----------", endpoint.mExternalId));
                    // externaldeviceid carries the endpoint's device id. For example, confId "c1"
                    // and id "d1" give synctype=device, conferenceid=c1, microphone=true,
                    // externaldeviceid=d1.
                    json.put("externaldeviceid", endpoint.mDeviceId);
                    String value = json.toString();
                    SdkLog.instance().logInfo(TAG, String.format("---------Json string : %s---------", value));

                    // post
                    Message msg = Message.obtain();
                    // The payload travels in the Bundle under the key "value"; Message.obtain
                    // takes a message from Android's pool.
                    msg.what = Defs.COMMD.CONF_SYNC_DATA;
                    Bundle bundle = new Bundle();
                    bundle.putString("value", value);
                    msg.setData(bundle);
                    SDKCore.getInstance().getLooperThread().post(msg);
                }
                else
                    SdkLog.instance().logError(TAG, String.format("------Error : conferene id %s or external id %s is empty-------", confId, endpoint.mDeviceId));
            }
            else
            {
                SdkLog.instance().logError(TAG, String.format("-----User %s not found ------", DataStorage.instance().getSessionProp().mMyDeviceId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same sync message as the audio report but with a camera flag, and runs every check
     * before any field is added.
     */
    public static void reportMyVideoDeviceStatus()
    {
        // A camera counts as present when the selected camera id is non-empty.
        int hasCamera = AVFactory.createVideQuery().getSelectedCameraId().isEmpty() ? 0 : 1;
        SdkLog.instance().logInfo(TAG, String.format("---------My video device connection : %d----------", hasCamera));
        try
        {
            JSONObject json = new JSONObject();
            String confId = DataStorage.instance().getSessionProp().mConfId;
            Endpoint endpoint = Endpoint.getEndpointById(DataStorage.instance().getSessionProp().mMyDeviceId);
            if (endpoint == null)
            {
                SdkLog.instance().logError(TAG, String.format("-------Not found my information, id %s--------",
                        DataStorage.instance().getSessionProp().mMyDeviceId));
                return;
            }
            if (endpoint.mDeviceId.isEmpty()) {
                SdkLog.instance().logError(TAG, String.format("-------My external id is empty, my id %s-------", endpoint.mDeviceId));
                return;
            }
            if (confId.isEmpty()) {
                SdkLog.instance().logError(TAG, String.format("-------My conference id is empty, my id %s-------", endpoint.mDeviceId));
                return;
            }

            json.put("synctype", "device");
            json.put("conferenceid", confId);
            json.put("externaldeviceid", endpoint.mDeviceId);
            json.put("camera", hasCamera != 0);

            String value = json.toString();
            SdkLog.instance().logInfo(TAG, String.format("---------Json string : %s---------", value));

            // post
            Message msg = Message.obtain();
            msg.what = Defs.COMMD.CONF_SYNC_DATA;
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            msg.setData(bundle);
            SDKCore.getInstance().getLooperThread().post(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
