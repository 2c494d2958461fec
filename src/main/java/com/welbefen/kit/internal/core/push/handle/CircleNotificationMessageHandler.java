package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

/**
 * 收到圈子通知: a "notification" push marks the work circle unread for the current identity and
 * asks the home screen to refresh.
 */
public class CircleNotificationMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user != null && user.getCurrentIdentity() != null) {
			MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(user.getCurrentIdentity().getId()));
			context.sendBroadcast(new Intent("com.welbefen.refreshhome"));
		}
		listener.onFinish();
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_NOTIFICATION;
	}
}
