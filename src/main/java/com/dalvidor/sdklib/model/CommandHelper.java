/*
 * Turns Android Message objects into calls on the SDKCore singleton. OnMessage picks a handler by
 * msg.what. Each handler reads string fields from the message's Bundle and forwards them as a
 * command, a logout or a login by code. postQueryUserList builds a message for this path: it packs
 * a conference id into JSON under what 1000 and posts it to the core's looper thread.
 */
package com.dalvidor.sdklib.model;

import android.os.Bundle;
import android.os.Message;

import com.dalvidor.sdklib.SDKCore;
import com.dalvidor.sdklib.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command processor
 * */
public class CommandHelper {

    private static final String TAG = "CommandHelper";

    /**
     * On message notification
     */
    public static void OnMessage(Message msg) {
        // Values not listed reach default and are dropped without logging.
        switch (msg.what) {
            case 10004:
                sendSyncCommand(msg);
                break;
            case 10001:
                sendCommand(msg);
                break;

            case 10002:
                // The logout case ignores the message payload.
                logoutCmmd();
                break;
            case 10003:
                loginByBindCodeCmmd(msg);
                break;
            case 1000:
                queryEndpointCmmd(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Send sync command to server
     */
    public static void sendSyncCommand(Message msg) {

        Bundle bundle = msg.getData();
        // The type is fixed and only the Bundle's value string is sent, on the ctrl_cmd channel.
        String type = "confSyncdata";
        String data = bundle.getString("value");

        SdkLog.instance().logInfo(TAG, String.format("------Send command : type %s, data %s------", type, data));

        SDKCore.getInstance().send_command("ctrl_cmd", type, data);
    }

    /**
     * Query the user list of the current conference
     */
    public static void queryEndpointCmmd(Message msg) {
        Bundle b = msg.getData();
        // Reads the type and data keys that postQueryUserList fills; the channel is fixed to
        // ctrl_cmd rather than read from the Bundle.
        String type = b.getString("type");
        String data = b.getString("data");

        SdkLog.instance().logDebug(TAG, String.format("-----Send Command : type %s, data %s--------", type, data));

        SDKCore.getInstance().send_command("ctrl_cmd", type, data);
    }

    /**
     * Send command to server
     */
    public static void sendCommand(Message msg) {

        Bundle bundle = msg.getData();
        // The caller picks the channel through the group key; a missing key reads as null and is
        // passed on as null.
        String channel = bundle.getString("group");
        String type = bundle.getString("type");
        String data = bundle.getString("data");

        SdkLog.instance().logDebug(TAG, String.format("-----Send command : channel %s, type %s, data %s-----", channel, type, data));

        SDKCore.getInstance().send_command(channel, type, data);
    }


    /**
     * Logout from Server
     */
    public static void logoutCmmd() {

        SDKCore.getInstance().native_logout();

        SdkLog.instance().logInfo(TAG, "-------Send command : logout------");

    }

    /**
     * Login Server by code
     */
    public static void loginByBindCodeCmmd(Message msg) {
        Bundle data = msg.getData();
        String server = data.getString("server");
        String tId = data.getString("tId");
        String code = data.getString("code");
        String localIp = data.getString("localIp");

        // The login is issued before logging, and the log line replaces the code with asterisks
        // while printing the server, tenant id and local IP.
        SDKCore.getInstance().nativeLoginByCode(server, tId, code, localIp);

        SdkLog.instance().logInfo(TAG, String.format("-------Send command : loginByBindCode server %s, tenant id %s, code %s, ip %s-------",server, tId, "***", localIp));

    }


    /**
     * post message to query user list
     */
    public static void postQueryUserList(String id) {
        try {
            Message m = Message.obtain();
            // This what value matches the OnMessage case that calls queryEndpointCmmd, which reads
            // the type and data keys set below.
            m.what = 1000;
            Bundle bundle = new Bundle();

            bundle.putString("type", "confControlendpoints");
            JSONObject obj = new JSONObject();

            // For id 42 the data string is a JSON object with confid 42 and version 2.0.
            obj.put("confid", id);
            obj.put("version", "2.0");

            bundle.putString("data", obj.toString());

            m.setData(bundle);

            // Without a looper thread the message is not posted and only an error is logged.
            if (SDKCore.getInstance().getLooperThread() != null) {
               SDKCore.getInstance().getLooperThread().post(m);

                SdkLog.instance().logDebug(TAG, String.format("-----Post message : id %d, type %s, data %s------", m.what, "confControlendpoints", bundle.getString("data")));

            } else {
                SdkLog.instance().logError(TAG, "------Looper thread instance is null------");
            }
        } catch (JSONException e) {
            // A JSONException from put aborts the post; it is printed, not rethrown.
            e.printStackTrace();
        }
    }
}
