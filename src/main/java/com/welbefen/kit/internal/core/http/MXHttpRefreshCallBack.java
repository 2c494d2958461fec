/*
 * Handles the result of a token refresh call. On success it clears the kit's refreshing flag and
 * switches the push server when mqtt_url is returned. It then merges the new token fields over the
 * stored token, saves it, updates the image loader headers and broadcasts the response within the
 * app package. On failure it clears the flag and, for error code 400, may kick the user out; in
 * both cases a pending MXHttpClient.pingCallBack is notified once and then cleared.
 */
package com.welbefen.kit.internal.core.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.utils.TokenKey;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.RefuseLoginHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

class MXHttpRefreshCallBack extends MXHttpCallBack {
  final MXHttpClient owner;
  final Context context;

  MXHttpRefreshCallBack(MXHttpClient owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override public void success(Object result) {
    MXKit.getInstance().setRefreshingToken(false);
    JSONObject json = (JSONObject) result;
    MXLog.log("mxdebug", "刷新Kestrel token接口返回成功>MXHttpClient");
    // The push server is switched before the null check below, and only when the response has an
    // mqtt_url key.
    if (json!=null&&json.containsKey("mqtt_url")){
      String push_server_cluster_address=json.getString("mqtt_url");
      MXLog.log("mxpush", "[MXHttpClient][request] cluster push server address is {}", push_server_cluster_address);
      MXKit.getInstance().getKitConfiguration().switchPushServerConfig(context,push_server_cluster_address);
    }

    if (json == null) {
      MXLog.log("mxdebug", "刷新Kestrel token接口result返回空");
    } else {
      //新token和老的是做覆盖处理，新token里为空的字段沿用老token的值
      UserToken olduserToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
      UserToken newuserToken = new UserToken();
      // With a stored token, each string field from the response is used when non-empty and
      // otherwise keeps the old value; e.g. a response without refresh_token keeps the old refresh
      // token. expires_in always comes from the response and is 0 when absent, and the MQTT
      // password is always carried over.
      if (olduserToken != null) {
        if (TextUtils.isEmpty(json.getString("third_return_params"))) {
          newuserToken.setThird_return_params(olduserToken.getThird_return_params());
        } else {
          newuserToken.setThird_return_params(json.getString("third_return_params"));
        }
        if (!TextUtils.isEmpty(json.getString("access_token"))) {
          newuserToken.setAccess_token(json.getString("access_token"));
        } else {
          newuserToken.setAccess_token(olduserToken.getAccess_token());
        }
        if (!TextUtils.isEmpty(json.getString("token_type"))) {
          newuserToken.setToken_type(json.getString("token_type"));
        } else {
          newuserToken.setToken_type(olduserToken.getToken_type());
        }
        newuserToken.setExpires_in(json.getLongValue("expires_in"));
        if (!TextUtils.isEmpty(json.getString("refresh_token"))) {
          newuserToken.setRefresh_token(json.getString("refresh_token"));
        } else {
          newuserToken.setRefresh_token(olduserToken.getRefresh_token());
        }
        if (!TextUtils.isEmpty(json.getString("third_return_refresh_token"))) {
          newuserToken.setThird_return_refresh_token(json.getString("third_return_refresh_token"));
        } else {
          newuserToken.setThird_return_refresh_token(olduserToken.getThird_return_refresh_token());

        }
        if (!TextUtils.isEmpty(json.getString("third_return_params"))) {
          newuserToken.setThird_return_params(json.getString("third_return_params"));
        } else {
          newuserToken.setThird_return_params(olduserToken.getThird_return_params());
        }

        newuserToken.setMqtt_password(olduserToken.getMqtt_password());

      } else {
        //如果不存在旧的
        newuserToken.setAccess_token(json.getString("access_token"));
        // With no stored token, every field is copied straight from the response, so absent keys
        // stay null and no MQTT password is set.
        newuserToken.setToken_type(json.getString("token_type"));
        newuserToken.setExpires_in(json.getLongValue("expires_in"));
        newuserToken.setRefresh_token(json.getString("refresh_token"));
        newuserToken.setThird_return_refresh_token(json.getString("third_return_refresh_token"));
        newuserToken.setThird_return_params(json.getString("third_return_params"));
      }

      MXLog.log("mxpush", "[MXHttpClient]401 refresh MQTT PWD done");
      MXPreferenceEngine.getInstance(mContext).saveUserToken(newuserToken);
      MXLog.log("error", "request() -> refresh token done, enjoy it.");
      WBSysUtils.setHeader2ImageLoader(mContext);


      //发送 token 更新广播
        Intent intent = new Intent();
        intent.setAction(TokenKey.UPDATE_TOKEN);
        intent.setPackage(getContext().getPackageName());
        // The broadcast carries the raw response JSON, not the merged token, and setPackage limits
        // it to this app's own package.
        intent.putExtra("user_token",json.toJSONString());
        getContext().sendBroadcast(intent);
    }

    // The ping callback fires only after the token is saved and is then set to null so it runs
    // once.
    if (MXHttpClient.pingCallBack != null) {
      MXHttpClient.pingCallBack.success(null);
      MXHttpClient.pingCallBack = null;
    }
  }

  @Override public void failure(MXError error) {
    // The ping callback is notified before the refreshing flag is cleared and before any kick-out.
    if (MXHttpClient.pingCallBack != null) {
      MXHttpClient.pingCallBack.failure(error);
      MXHttpClient.pingCallBack = null;
    }
    MXKit.getInstance().setRefreshingToken(false);

    // Only error code 400 can end the session: when UiUtil.isFastClick() returns true, a warning
    // toast is shown, the refuse-login handler runs and kickOutUser clears the session. Otherwise
    // the failure is only logged, and every other code is only logged too.
    if (error.getErrorCode() == 400) {
      if (UiUtil.isFastClick()) {
        ToastUtils.showControlToast(error.getMessage(), 3000, ToastUtils.ToastType.WARNING);
        RefuseLoginHandler.handleRefuseLogin(getContext(), error);
        MXLog.log("mxdebug",
            "MXHttpClient() [request]->refresh token failed, kick out user.  {}" + error.getMessage()
                + "code" + error.getErrorCode() + "statuscode" + error.getStatusCode() + "errormsg" + error.getMessage(), error);
        MXHttpClient.kickOutUser(mContext, error);
      } else {
        MXLog.log("mxdebug",
            "MXHttpClient() [request]->refresh token failed many times.  {}" + error.getMessage()
                + "code" + error.getErrorCode() + "statuscode" + error.getStatusCode() + "errormsg" + error.getMessage(), error);
        MXLog.log("error",
            "MXHttpClient() [request]-> refresh token failed many times " + error.getMessage()
                + "code" + error.getErrorCode() + "statuscode" + error.getStatusCode(), error);
      }
    } else {
      MXLog.log("mxdebug",
          "MXHttpClient() [request]->refresh token failed,no kitout code.  {}" + error.getMessage()
              + "code" + error.getErrorCode() + "statuscode" + error.getStatusCode() + "errormsg" + error.getMessage(), error);
      MXLog.log("mxdebug",
          "MXHttpClient() [request]->refresh token failed, kick out user.  {}" + error.getMessage()
              + "code" + error.getErrorCode() + "statuscode" + error.getStatusCode() + "errormsg" + error.getMessage(), error);
    }
  }
}
