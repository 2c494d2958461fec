package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.http.MXHttpClient;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

/**
 * 被踢: a "master_clear" push signs this device out, the same way as a refused token.
 */
public class SystemMasterClearMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		MXError error = new MXError();
		JSONObject data = jsonObject.getJSONObject("data");
		if (data != null) {
			error.setMessage(data.getString("message"));
		}
		MXHttpClient.kickOutUser(context, error);
		listener.onFinish();
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_MASTER_CLEAR;
	}
}
