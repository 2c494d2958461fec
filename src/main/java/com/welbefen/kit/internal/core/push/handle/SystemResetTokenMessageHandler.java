package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.core.TokenUtils;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 记录换证信息: a "reset_token" push means the server changed this user's token; the client
 * refreshes its own through TokenUtils.
 */
public class SystemResetTokenMessageHandler implements PushDataHandler {

	@Override
	public boolean handleMessage(Context context, JSONObject jsonObject, final PushDataReceiver.PushDataHandleListener listener) {
		if (!getMessageType().equals(jsonObject.getString("type"))) {
			return false;
		}
		TokenUtils.refreshToken(context, new TokenUtils.TokenCallBack() {
			@Override
			public void onSuccess(JSONObject domain) {
				MXLog.log("mxpush", "[SystemResetTokenMessageHandler] token refreshed");
				listener.onFinish();
			}

			@Override
			public void onFail(MXError error) {
				MXLog.log("mxpush", "[SystemResetTokenMessageHandler] token refresh failed {}", error);
				listener.onFinish();
			}
		});
		return true;
	}

	@Override
	public String getMessageType() {
		return Constant.MQTT_PUSH_DATA_RESET_TOKEN;
	}
}
