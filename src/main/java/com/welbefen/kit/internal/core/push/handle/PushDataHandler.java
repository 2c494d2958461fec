package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

/**
 * One kind of MQTT push message: PushDataReceiver hands a message to the handler whose
 * getMessageType equals the message's "type".
 */
public interface PushDataHandler {

	boolean handleMessage(Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener);

	String getMessageType();
}
