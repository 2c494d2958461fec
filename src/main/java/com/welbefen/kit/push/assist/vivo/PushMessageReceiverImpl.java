/*
 * Handles callbacks from the push SDK's OpenClientPushMessageReceiver. A new register id is saved
 * under VivoPushHelper.VIVO_PUSH_ID, the same key that VivoPushHelper's turnOnPush callback
 * writes. A tapped notification is routed by its params map, using the first match among an app
 * URL, a conversation id, a message id and an mId.
 */
package com.welbefen.kit.push.assist.vivo;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.config.PushConfig;
import com.gt.base.utils.APP;
import com.gt.utils.ImPushLogical;
import com.welbefen.kit.api.MXAPI;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

	public static final String TAG = "PushMessageReceiverImpl";

	@Override
	public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        message.getSkipContent();
        // Nothing happens when params is null. Because the checks run in a fixed order, a URL
        // containing PUSH_APPPUSHJSON wins over any id in the same map.
        if (message.getParams() != null) {
            Map<String,String> map = message.getParams();
            //参数处理
            String map_json = JSONObject.toJSONString(message.getParams());
            String PUSHURL = null;
            if (map.containsKey(PushConfig.PUSH_APPURL)) {
                PUSHURL = map.get(PushConfig.PUSH_APPURL);
            }
            if (PUSHURL != null && PUSHURL.contains(PushConfig.PUSH_APPPUSHJSON)) {
                /**
                 * 请求URL 的处理
                 */
                ImPushLogical.openApp(PUSHURL);
            } else if (map.containsKey(PushConfig.Push_conversation_id)) {
                String pushconversationid = map.get(PushConfig.Push_conversation_id);
                // When an open type is given, the conversation id is not used. Any value other
                // than Push_nothing opens another app with all params as JSON, and Push_nothing
                // does nothing.
                if (map.containsKey(PushConfig.Push_open_type)) {
                    if (!TextUtils.equals(map.get(PushConfig.Push_open_type),PushConfig.Push_nothing)) {
                        //其它应用
                        ImPushLogical.openNewApp(map_json,PushConfig.Push_Mobile_Phone_other);
                    }
                } else {
                    //conversationId处理
                    if (APP.External_State.equals(APP.Offline_Type)) {
                        // While External_State equals Offline_Type, the id is only stored in APP
                        // for later handling; otherwise it is handled at once. Both message-id
                        // branches below follow the same rule.
                        APP.Push_Conversation_id = pushconversationid;
                    } else {
                        ImPushLogical.pushConversationIdLogical(pushconversationid);
                    }
                }
            } else if (map.containsKey(PushConfig.Push_message_id)) {
                String mesageid = map.get(PushConfig.Push_message_id);
                //MessageId处理
                if (APP.External_State.equals(APP.Offline_Type)) {
                    APP.Push_MessageId = mesageid;
                } else {
                    ImPushLogical.pushMessageIdLogical(mesageid);
                }
            } else if (map.containsKey(PushConfig.PUSH_MESSAGE_mId)) {
                String mesageid = map.get(PushConfig.PUSH_MESSAGE_mId);
                //MessageId处理
                if (APP.External_State.equals(APP.Offline_Type)) {
                    APP.Push_MessageId = mesageid;
                } else {
                    ImPushLogical.pushMessageIdLogical(mesageid);
                }
            }
        }
	}

	@Override
	public void onReceiveRegId(Context context, String regId) {
        MXAPI.getInstance(context).saveKeyValue(context,VivoPushHelper.VIVO_PUSH_ID,regId);
	}
}
