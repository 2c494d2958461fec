package com.welbefen.kit.plugin.api.common;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class answers MXCommon's user and server actions for H5 apps: the signed-in user, a person
 * by login name, an SSO token, the server and watermark addresses, and calls of the kit server's
 * API. Results go to the page's CallbackContext.
 */
public class CommonApi {

    private static CommonApi instance;

    private CommonApi() {
    }

    public static CommonApi getInstance() {
        if (instance == null)
            instance = new CommonApi();
        return instance;
    }

    /**
     * The current identity as JSON, or null when nobody is signed in.
     */
    public JSONObject getCurrentUser(Context context) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return null;
        }
        try {
            return new JSONObject(JSON.toJSONString(account.getCurrentIdentity()));
        } catch (JSONException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    public String getServerUrl() {
        return MXKit.getInstance().getKitConfiguration().getServerHost();
    }

    public String getWaterMarkUrl() {
        return WBSysUtils.getWatermarkBackgroundUrl();
    }

    /**
     * Asks the server for the SSO token of the app the page names; the token, or an error.
     */
    public void getSSOToken(Context context, String appId, final CallbackContext callbackContext) {
        new AppCenterService().getAppSSOToken(appId, new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                if (o == null) {
                    callbackContext.error("no sso token");
                } else {
                    callbackContext.success(String.valueOf(o));
                }
            }

            @Override
            public void failure(MXError error) {
                callbackContext.error(error == null ? "" : error.getMessage());
            }
        });
    }

    /**
     * The person with this login name, as JSON, as seen from the current identity.
     */
    public void getPersonInfo(Context context, String loginName, final CallbackContext callbackContext) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            callbackContext.error("no current user");
            return;
        }
        new ContactService().getUserByLoginName(loginName, account.getCurrentIdentity().getId(), "", new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                try {
                    callbackContext.success(new JSONObject(JSON.toJSONString(o)));
                } catch (JSONException e) {
                    callbackContext.error(e.getMessage());
                }
            }

            @Override
            public void failure(MXError error) {
                callbackContext.error(error == null ? "" : error.getMessage());
            }
        });
    }

    /**
     * Calls the kit server's API for the page: {"type": "GET"|"POST"|"PUT"|"DELETE", "url": path or
     * address, "data": object or text, "timeout": ms}. The answer's JSON goes to success; a failure
     * gives {"status": -1, "data": message, "headers": {}} (or the server's JSON error).
     */
    public void invokeRequrst(Activity activity, JSONObject args, boolean updateHeaders, boolean resultPreservableSink,
                              final CallbackContext callbackContext) throws JSONException {
        if (args == null) {
            return;
        }
        String type = args.optString("type");
        String url = args.optString("url");
        if (type.isEmpty() || url.isEmpty()) {
            callbackContext.error(errorResult("type and url are required"));
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String dataString = null;
        JSONObject data = args.optJSONObject("data");
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.add(new BasicNameValuePair(key, data.getString(key)));
            }
        } else if (args.has("data")) {
            dataString = args.getString("data");
        }
        MXHttpRequestInfo info = new MXHttpRequestInfo();
        info.setMethod(type.toUpperCase());
        info.setRequestUrl(url);
        info.setParams(params);
        info.setParamsStr(dataString);
        info.setReadTimeout(args.optLong("timeout", 18000));
        MXInternalService.getInstance(activity.getBaseContext()).invokeRequest(info, new MXRequestCallBack(activity.getBaseContext()) {
            @Override
            public void onSuccess(String body) {
                try {
                    callbackContext.success(new JSONObject(body));
                } catch (JSONException e) {
                    callbackContext.success(body);
                }
            }

            @Override
            public void onFailure(MXError error) {
                String message = error == null ? "" : error.getMessage();
                try {
                    callbackContext.error(new JSONObject(message));
                } catch (Exception e) {
                    callbackContext.error(errorResult(message));
                }
            }
        });
    }

    private static JSONObject errorResult(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", -1);
            json.put("data", message);
            json.put("headers", new JSONObject());
        } catch (JSONException e) {
            MXLog.e("mx_app_warning", e);
        }
        return json;
    }
}
