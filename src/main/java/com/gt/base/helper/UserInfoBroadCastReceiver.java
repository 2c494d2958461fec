package com.gt.base.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.library.net.utils.NetSPUtils;

/**
 * Receives the token update broadcast (extra "user_token": the token response JSON) and keeps the
 * gateway session in the net layer's store: third_return_params becomes the "_idp_session" header
 * of later requests, third_return_refresh_token the GATEWAY_REFRESH_TOKEN. Empty values leave the
 * stored ones alone.
 */
public class UserInfoBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra("user_token");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject token;
        try {
            token = JSON.parseObject(json);
        } catch (RuntimeException e) {
            KLog.e("UserInfoBroadCastReceiver", "bad user_token: " + e.getMessage());
            return;
        }
        if (token == null) {
            return;
        }
        String session = token.getString("third_return_params");
        if (!TextUtils.isEmpty(session)) {
            NetSPUtils.getInstance().put("_idp_session", session);
        }
        String refresh = token.getString("third_return_refresh_token");
        if (!TextUtils.isEmpty(refresh)) {
            NetSPUtils.getInstance().put("GATEWAY_REFRESH_TOKEN", refresh);
        }
    }
}
