package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.internal.im.assist.RevokeMessageDetector;

/**
 * 撤回消息: a "revoke_message" push (message_id, conversation_id, network_id, revoker_id in
 * "data") is queued in the list RevokeMessageDetector works off, stamped local_store_time, and
 * the detector is run.
 */
public class RevokeConversationMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		JSONObject data = jsonObject.getJSONObject("data");
		if (data != null) {
			MXSharePreferenceUtils sp = new MXSharePreferenceUtils(context);
			String stored = sp.getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_REVOKE_SYNC_NO_HANDLE, "");
			JSONArray list = TextUtils.isEmpty(stored) ? new JSONArray() : JSONArray.parseArray(stored);
			JSONObject item = new JSONObject();
			item.put("message_id", data.getIntValue("message_id"));
			item.put("conversation_id", data.getIntValue("conversation_id"));
			item.put("network_id", data.getIntValue("network_id"));
			item.put("revoker_id", data.getIntValue("revoker_id"));
			item.put("local_store_time", System.currentTimeMillis());
			list.add(item);
			sp.saveString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_REVOKE_SYNC_NO_HANDLE, list.toJSONString());
			RevokeMessageDetector.getIntance().handleLocalStoreRevokeMsg(context);
		}
		listener.onFinish();
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_REVOKE_MESSAGE;
	}
}
