package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

/**
 * 应用中心动态: an "app_store" push tells the app center to reload its apps.
 */
public class AppCenterMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		context.sendBroadcast(new Intent(Constant.ACTION_REFRESH_APPINFOS));
		listener.onFinish();
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_APPSTORE;
	}
}
