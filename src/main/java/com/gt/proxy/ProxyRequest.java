/*
 * Sends one kit HTTP request through a proxy model and turns the reply into a parsed result or an
 * MXError. request checks connectivity first. requestServer then builds the full URL, headers and
 * query or body, runs the call, leaves the HTTP status in the errorCode field and returns the body
 * text. justToken reads that field to log the call and map failures to MXError, and on a 401 with
 * a stored token it starts a token refresh whose callbacks save a merged token or log the user
 * out. Because errorCode and mContext carry state between these steps, requestServer must run
 * before justToken within one call; cookies collected after each call are saved and sent as a
 * "Cookies" header on later calls.
 */
package com.gt.proxy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.library.net.Imp.CustomeSSLSocketClient;
import com.gt.library.net.Imp.OKGoHttpImpSyn;
import com.gt.library.net.base.ResponseCallBack;
import com.gt.library.net.entites.NameValues;
import com.gt.library.net.request.RequestStyle;
import com.gt.library.net.upload.UpLoadEntity;
import com.gt.library.net.utils.NetApp;
import com.gt.library.net.utils.TokenKey;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.utils.app.AppInfoUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lzy.okgo.OkGo;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.RefuseLoginHandler;
import com.welbefen.kit.api.ErrorHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.android.dev.debug.wifi.websocket.WebSocketService;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * Keeps per-call state in instance fields: errorCode starts at 0 and is overwritten by each
 * requestServer callback, and mContext is reset by each request call.
 */
public class ProxyRequest implements ICustomNetProxy {
    // 请求错误码
    protected int errorCode = 0;
    // 请求开始时间
    private long requestStartTime;
    /**
     * Context of the latest request call; the refresh callbacks read this field when they run, not
     * when they are created, so they see whatever context was set last.
     */
    private Context mContext;

    /**
     * Returns an MXError with code -1 and the platform's network message when the device is
     * offline, without contacting the server. A null context skips that check and goes straight to
     * the server. Otherwise the body text from requestServer and the status it left in errorCode
     * go to justToken, which yields a parsed object, a raw string or an MXError.
     */
    @Override
    public Object request(Context context, RequestParams params) throws Exception {
        mContext = context;

        requestStartTime = System.currentTimeMillis();
        // 检查网络状态
        if (mContext != null && !WBSysUtils.isNetworkConnected(context.getApplicationContext())) {
            MXError error = new MXError();
            error.setErrorCode(-1);
            error.setMessage(WBSysUtils.getNetWorkErrorMessage(context));
            error.setSilent(params.isSilent());
            return error;
        }
        // 请求服务器
        String jsonResult = requestServer(params);
        return justToken(mContext, params, jsonResult);
    }


    /**
     * 判断token是否超时
     *
     * @param context
     * @param params
     * @param json
     * @return
     * @throws IOException
     */
    private Object justToken(Context context, RequestParams params, String json)
            throws IOException {
        // Maps the status in errorCode and the body text to a result. Codes of 400 and up become
        // an MXError, and a 401 may start a token refresh. 204 gives an empty JSONObject. Anything
        // else, including 0 and the -1000 set on transport failure, is parsed with fastjson into
        // the interface's class. resultClazz stays null when the request has no interface.
        Class<?> resultClazz = null;
        if (params.getWbinterface() != null) {
            resultClazz = params.getWbinterface().getClazz();
        }
        String apiUri;
        if (params.getHttpUrl() == null) {
            apiUri = params.getFormatFace();
        } else {
            apiUri = params.getHttpUrl();
        }
        // Lets a caller clear the kit's refreshing-token flag first, so that a 401 on this request
        // is not treated as arriving during a refresh.
        if (params.isResetRefreshToken()) {
            MXKit.getInstance().setRefreshingToken(false);
        }

        MXError error = new MXError();
        MXLog.log("mxhttp", "[request] url: {}, resultCode: {}", apiUri, errorCode);

        // Each call, successful or not, is reported to the event recorder as a "net" record, and
        // the body is attached as msg only for codes of 400 and up. Example: a 500 with body "{}"
        // is recorded with isSuccess false, code 500 and msg "{}".
        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
        hashMap.put("logType", "net");
        hashMap.put("isSuccess", errorCode < 400);
        hashMap.put("code", errorCode);
        hashMap.put("apiCode", apiUri == null ? "" : apiUri);
        if (errorCode >= 400 && json != null) {
            hashMap.put("msg", json == null ? "" : json);
        }
        GTRecordEventManager.instance(NetApp.INSTANCE).getBuild().sethashMapParam(hashMap).call();
        if (errorCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            // The 400-and-up handling runs under a lock on MXKit.class, so concurrent requests
            // check and set the shared refreshing-token flag one at a time.
            synchronized (MXKit.class) {
                MXLog.log("error", "[request] url: {}, errorCode: {}", apiUri, errorCode);
                // Ajax callers get the status and the already wrapped body back unchanged, with no
                // token refresh and no message parsing.
                if (params.isAjax()) {
                    error.setErrorCode(errorCode);
                    error.setMessage(json);
                    return error;
                }

                // A 401 that arrives while a refresh is already running is returned silently with
                // an empty message, instead of starting a second refresh.
                if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                        MXKit.getInstance().isRefreshingToken()) {
                    error.setErrorCode(errorCode);
                    error.setSilent(true);
                    MXLog.log("error", "[request] url: {}, errorCode: {}401", apiUri,
                            errorCode);
                    error.setMessage("");
                    return error;
                }
                MXLog.log("mxpush", "[MXHttpClient] errorCode:" + errorCode);
                if (params.getHttpUrl() == null) {
                    apiUri = params.getFormatFace();
                } else {
                    apiUri = params.getHttpUrl();
                }

                // The branches below depend on both the stored token and whether the preference
                // store reports itself ready. If it is not ready, a 401 falls through to the
                // generic error parsing at the end.
                UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
                boolean isDBReady = MXPreferenceEngine.getInstance(context).isReday();
                MXLog.log("mxdebug", "触发的接口" + apiUri);
                MXLog.log("mxpush", "[MXHttpClient] isDBReday {}, apiUri {}", isDBReady,
                        apiUri);
                // A 401 with no stored token cannot be refreshed, so the user is logged out
                // through kickOutUser and the error is returned.
                if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED && token == null
                        && isDBReady) {
                    MXLog.log("mxpush", "[WBUserService] [401][token is null!!!]");
                    MXLog.log("error", "[WBUserService] [401][token is null!!!]");
                    error.setErrorCode(errorCode);
                    kickOutUser(context, error);
                } else if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED && token != null &&
                        isDBReady) {
                    MXLog.log("error", "[MXHttpClient] [request][401]refresh token, " +
                                    "refreshingToken: {}",
                            MXKit.getInstance().isRefreshingToken());
                    MXLog.log("error", "request() -> token is timeout, we're going to " +
                            "refresh it. {}", apiUri);
                    if (params.getHttpUrl() == null) {
                        apiUri = params.getFormatFace();
                    } else {
                        apiUri = params.getHttpUrl();
                    }
                    // A 401 from the sign-out endpoint itself does not start a refresh; the error
                    // is returned with its code.
                    String signOutUri = MXInterface.SIGNOUT.getFormatFace();
                    if (!TextUtils.isEmpty(signOutUri) && (!TextUtils.isEmpty(apiUri)
                            & apiUri.contains(signOutUri))) {
                        error.setErrorCode(errorCode);
                        return error;
                    }
                    // set refresh token mode on
                    MXKit.getInstance().setRefreshingToken(true);

                    // apiResult only holds the failing request's URL for logging. The refreshing
                    // flag set just above stays on until one of the refresh callbacks clears it,
                    // so other 401s in that window return silently through the earlier check.
                    String apiResult = null;
                    // accountID is used for the log line and the refresh params. It stays 0 if
                    // reading the current user throws.
                    int accountID = 0;
                    try {
                        apiResult = params.getHttpUrl() == null ?
                                params.getFormatFace() : params.getHttpUrl();
                        accountID = MXCacheManager.getInstance().getCurrentUser().getAccount_id();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MXLog.log("error", "[MXHttpClient] [Exception]401 accountID is {} and  " +
                            "url is {}", accountID, apiResult);

                    MXLog.log("mxdebug", "调用刷新token接口" + apiResult);
                    // The refresh form carries grant_type refresh_token, both stored refresh
                    // tokens, the kit's client id, the account id as text ("0" when it could not
                    // be read) and the device identifier, and is posted to the OAUTH2 interface.
                    List<NameValuePair> refreshParams = new ArrayList<>();
                    refreshParams.add(new BasicNameValuePair("grant_type", "refresh_token"));
                    refreshParams.add(new BasicNameValuePair("user_center_refresh_token",
                            token.getThird_return_refresh_token()));
                    refreshParams.add(new BasicNameValuePair("refresh_token",
                            token.getRefresh_token()));
                    refreshParams.add(new BasicNameValuePair("client_id",
                            MXKit.getInstance().getKitConfiguration().getAppClientId()));
                    refreshParams.add(new BasicNameValuePair("account_id",
                            accountID + ""));
                    refreshParams.add(new BasicNameValuePair("device_uuid",
                            WBSysUtils.getUniqueIdentifierByPre(context)));
                    RequestParams httpRequestParams = new RequestParams();
                    httpRequestParams.setRequestType(MXMethod.POST);
                    httpRequestParams.setWbinterface(MXInterface.OAUTH2);
                    httpRequestParams.setHeaders(null);
                    httpRequestParams.setFiles(null);
                    httpRequestParams.setParams(refreshParams);
                    // Runs when the refresh call completes, after justToken has already returned
                    // its error to the original caller.
                    MXHttpCallBack callBack = new MXHttpCallBack() {
                        @Override
                        public void success(Object result) {
                            // Clears the flag first, so that later 401s can start a new refresh
                            // even when the rest of this handler returns early on an empty result.
                            MXKit.getInstance().setRefreshingToken(false);
                            JSONObject resultJSON = (JSONObject) result;
                            MXLog.log("mxdebug", "刷新敏行token接口返回成功>MXHttpClient");
                            // A push server address in the response switches the push
                            // configuration before the token is stored.
                            if (resultJSON != null && resultJSON.containsKey("mqtt_url")) {
                                String mqttUrl = resultJSON.getString("mqtt_url");
                                MXLog.log("mxpush", "[MXHttpClient][request] cluster push" +
                                        " server address is {}", mqttUrl);
                                MXKit.getInstance().getKitConfiguration().switchPushServerConfig
                                        (context, mqttUrl);
                            }
                            if (resultJSON == null) {
                                MXLog.log("mxdebug", "刷新敏行token接口result返回空");
                                return;
                            }
                            UserToken oldToken = MXPreferenceEngine.getInstance(mContext)
                                    .getUserToken();
                            // Builds the new token field by field: a non-empty value in the
                            // response wins, and otherwise the old token's value is kept.
                            // expires_in is always taken from the response, and the MQTT password
                            // is always carried over from the old token. Example: response
                            // {"access_token":"A2","refresh_token":""} with old refresh token R1
                            // stores access token A2 and refresh token R1.
                            UserToken newToken = new UserToken();
                            if (oldToken != null) {
                                if (TextUtils.isEmpty(resultJSON.getString
                                        ("third_return_params"))) {
                                    newToken.setThird_return_params(oldToken
                                            .getThird_return_params());
                                } else {
                                    newToken.setThird_return_params(resultJSON.getString
                                            ("third_return_params"));
                                }
                                if (!TextUtils.isEmpty(resultJSON.getString("access_token"))) {
                                    newToken.setAccess_token(resultJSON.getString("access_token"));
                                } else {
                                    newToken.setAccess_token(oldToken.getAccess_token());
                                }
                                if (!TextUtils.isEmpty(resultJSON.getString("token_type"))) {
                                    newToken.setToken_type(resultJSON.getString("token_type"));
                                } else {
                                    newToken.setToken_type(oldToken.getToken_type());
                                }

                                newToken.setExpires_in(resultJSON.getLongValue("expires_in"));
                                if (!TextUtils.isEmpty(resultJSON.getString("refresh_token"))) {
                                    newToken.setRefresh_token(resultJSON.getString("refresh_token"));
                                } else {
                                    newToken.setRefresh_token(oldToken.getRefresh_token());
                                }
                                if (!TextUtils.isEmpty(resultJSON.getString
                                        ("third_return_refresh_token"))) {
                                    newToken.setThird_return_refresh_token(resultJSON
                                            .getString("third_return_refresh_token"));
                                } else {
                                    newToken.setThird_return_refresh_token(oldToken
                                            .getThird_return_refresh_token());
                                }
                                if (!TextUtils.isEmpty(resultJSON.getString
                                        ("third_return_params"))) {
                                    newToken.setThird_return_params(resultJSON
                                            .getString("third_return_params"));
                                } else {
                                    newToken.setThird_return_params(oldToken
                                            .getThird_return_params());
                                }
                                newToken.setMqtt_password(oldToken.getMqtt_password());
                            } else {
                                // With no stored token, each field is taken from the response as
                                // is, empty values included, and no MQTT password is set.
                                newToken.setAccess_token(resultJSON.getString("access_token"));
                                newToken.setToken_type(resultJSON.getString("token_type"));
                                newToken.setExpires_in(resultJSON.getLongValue("expires_in"));
                                newToken.setRefresh_token(resultJSON.getString("refresh_token"));
                                newToken.setThird_return_refresh_token(resultJSON.getString
                                        ("third_return_refresh_token"));
                                newToken.setThird_return_params(resultJSON.getString
                                        ("third_return_params"));
                            }

                            MXLog.log("mxpush", "[MXHttpClient]401 refresh" +
                                    " MQTT PWD:{}", TextUtils.isEmpty(newToken.getMqtt_password())
                                    ? "empty" : "******");
                            // The token is saved before the image loader's request headers are
                            // refreshed from the context and before the broadcast below.
                            MXPreferenceEngine.getInstance(mContext).saveUserToken(newToken);
                            MXLog.log("error", "request() -> refresh token done, enjoy it" +
                                    '.');

                            WBSysUtils.setHeader2ImageLoader(mContext);
                            /*
                             * 更新userAccount信息， 当前选中的身份信息 和身份信息摘要信息
                             */
                            if (resultJSON.containsKey("account_preferences")) {
                                // account_preferences from the response replaces the current
                                // identity's value and the user is cached again. Without a current
                                // user or current identity the value is dropped.
                                UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                                if (account != null) {
                                    if (account.getCurrentIdentity() != null) {
                                        account.getCurrentIdentity().setAccount_preferences(resultJSON
                                                .getString("account_preferences"));
                                        MXCacheManager.getInstance().cacheUser(account);
                                    }
                                }
                            }
                            // Broadcasts the full response JSON under UPDATE_TOKEN, limited by
                            // setPackage to this app's own package.
                            Intent intent = new Intent();
                            intent.setAction(TokenKey.UPDATE_TOKEN);
                            intent.setPackage(getContext().getPackageName());
                            intent.putExtra("user_token", resultJSON.toJSONString());
                            getContext().sendBroadcast(intent);
                            KLog.d("MX REFRESH_TOKEN>>>>>");
                        }

                        @Override
                        public void failure(MXError error) {
                            // Whatever the error code, a failure posts REFRESH_TOKEN false on the
                            // event bus and clears the refreshing flag.
                            GTEventBus.post("REFRESH_TOKEN", false);
                            MXKit.getInstance().setRefreshingToken(false);

                            //刷新token返回400时清除本地缓存和相关数据
                            if (error.getErrorCode() == 400) {
                                // A 400 from the refresh call clears local state: the floating
                                // audio player, all videos, the cached tab settings, the stored
                                // app info, the calendar reminders and two preference keys.
                                EasyFloatUtils.Companion.get().dissAudioPlayer();
                                Jzvd.releaseAllVideos();
                                MMKVUtils.removekey("dynamic_tab_id");
                                MMKVUtils.removekey("tab_bar_items");
                                AppInfoUtils.storeAppInfo(null);
                                android.app.Application application = APP.INSTANCE;
                                CalendarReminderUtils.deleteAllCalendartDao(application);
                                SPUtils.getInstance().remove("crad_leading");
                                SPUtils.getInstance().remove("persons_image");
                                // Only when UiUtil.isFastClick() returns true is the user warned
                                // with a three-second toast, passed to the refuse-login handler
                                // and logged out. Otherwise the failure is only logged.
                                if (UiUtil.isFastClick()) {
                                    ToastUtils.showControlToast(error.getMessage(), 3000,
                                            ToastUtils.ToastType.WARNING);
                                    RefuseLoginHandler.handleRefuseLogin(getContext(), error);
                                    MXLog.log("mxdebug", "MXHttpClient() [request]" +
                                                    "->refresh token failed, kick out user.  {}"
                                                    + error.getMessage()
                                                    + "code"
                                                    + error.getErrorCode()
                                                    + "statuscode"
                                                    + error.getStatusCode()
                                                    + "errormsg"
                                                    + error.getMessage()
                                            , error);
                                    kickOutUser(mContext, error);
                                } else {
                                    MXLog.log("mxdebug", "MXHttpClient() [request]" +
                                                    "->refresh token failed many times.  {}"
                                                    + error.getMessage()
                                                    + "code"
                                                    + error.getErrorCode()
                                                    + "statuscode"
                                                    + error.getStatusCode()
                                                    + "errormsg"
                                                    + error.getMessage()
                                            , error);
                                    MXLog.log("error", "MXHttpClient() [request]" +
                                                    "-> refresh token failed many times "
                                                    + error.getMessage()
                                                    + "code"
                                                    + error.getErrorCode()
                                                    + "statuscode"
                                                    + error.getStatusCode()
                                            , error);
                                }
                            } else {
                                // Codes other than 400 leave the session and local data in place;
                                // the failure is only logged.
                                MXLog.log("mxdebug", "MXHttpClient() [request]->refresh " +
                                                "token failed,no kitout code.  {}"
                                                + error.getMessage()
                                                + "code"
                                                + error.getErrorCode()
                                                + "statuscode"
                                                + error.getStatusCode()
                                                + "errormsg"
                                                + error.getMessage()
                                        , error);
                                MXLog.log("mxdebug", "MXHttpClient() [request]->refresh " +
                                                "token failed, kick out user.  {}"
                                                + error.getMessage()
                                                + "code"
                                                + error.getErrorCode()
                                                + "statuscode"
                                                + error.getStatusCode()
                                                + "errormsg"
                                                + error.getMessage()
                                        , error);

                            }
                        }
                    };
                    // The refresh goes through the async client with the callback above, and
                    // justToken returns its error below without reading the refresh result.
                    callBack.setViewCallBack(new WBViewCallBack(mContext));
                    MXLog.log("mxpush", "[MXHttpClient] [401][refresh token!]");
                    // call async way to refresh token
                    MXHttpClientAsync proxyHttpClientAsyncRest =
                            new MXHttpClientAsync(callBack);
                    proxyHttpClientAsyncRest.execute(httpRequestParams);
                } else {
                    // Any other 400-and-up case, including a 401 while the preference store is not
                    // ready, is turned into a message here. An empty or blank body gives
                    // ErrorHandler's default error for the code.
                    error.setErrorCode(errorCode);
                    error.setSilent(params.isSilent());
                    if (json == null || json.trim().length() == 0) {
                        error = ErrorHandler.handleException(mContext, errorCode);
                        error.setSilent(params.isSilent());
                        MXLog.log("error", "[MXHttpClient] [request]errorCode is{} and json is null", errorCode);
                    } else {
                        // Expects a body like {"errors":{"message":"Bad
                        // input","status_code":"E1","captcha_enabled":true,"show_in_dialog":true}},
                        // which yields that message, status code E1, the captcha flag and
                        // show_in_dialog true. A body that is not JSON, or that has no errors
                        // object, ends in the catch below and gets ErrorHandler's default error.
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                            org.json.JSONObject errors = jsonObject.optJSONObject("errors");
                            String errorMessage = errors.optString("message");
                            String statusCode = errors.optString("status_code");
                            boolean captcha_enabled;
                            boolean show_in_dialog;
                            int cancheOrFinish = 0;
                            // captcha_enabled defaults to false when the key is absent.
                            captcha_enabled = errors.has("captcha_enabled") ? errors
                                    .getBoolean
                                            ("captcha_enabled") : false;
                            error.setCaptcha_enabled(captcha_enabled);
                            // A missing or non-boolean show_in_dialog is only logged, and the
                            // dialog flag then stays false.
                            try {
                                show_in_dialog = errors.getBoolean
                                        ("show_in_dialog");
                                if (show_in_dialog) {
                                    cancheOrFinish = 1;
                                }
                            } catch (Exception e) {
                                MXLog.log("mxpush", "[MXHttpClient] error json get show_in_dialog {} ", e.toString());
                            }
                            // An empty message swaps in ErrorHandler's default error, so the
                            // captcha flag set above is not carried over. The status code and
                            // dialog flag are then set on whichever object is current.
                            if (TextUtils.isEmpty(errorMessage)) {
                                error = ErrorHandler.handleException(mContext, errorCode);
                                error.setSilent(params.isSilent());
                            }
                            error.setStatusCode(statusCode);
                            if (!TextUtils.isEmpty(errorMessage)) {
                                error.setMessage(errorMessage);
                            }
                            error.setShow_in_dialog(cancheOrFinish != 0);
                        } catch (Exception e) {
                            error = ErrorHandler.handleException(mContext, errorCode);
                            error.setSilent(params.isSilent());
                            MXLog.log("error", "[MXHttpClient] [request]errorCode is{} " +
                                    "and json is {}", errorCode, json);
                        }
                    }

                }

                return error;
            }
        }
        // 204 has no body to parse, so an empty JSONObject stands for success.
        if (errorCode == HttpURLConnection.HTTP_NO_CONTENT) {
            return new JSONObject();
        } else {
            try {
                return JSON.parseObject(json, resultClazz);
            } catch (Exception e) {
                // A body of exactly "200" that fastjson cannot map is returned as the raw string.
                // Any other parse failure is logged and rethrown to the caller.
                if (!"200".equals(json)) {
                    MXLog.log("error", "[MXHttpClient] [request]parseObject error " +
                            "message is{} and json is {}", e.getMessage(), json);
                    throw e;
                } else {
                    return json;
                }
            }
        }
    }

    /**
     * @param httpRequestParams
     * @return json
     * @throws Exception
     */
    protected String requestServer(final RequestParams httpRequestParams) throws Exception {
        // Builds the request, sends it through the proxy model and returns json[0] as it stands
        // once request returns, which is null if the callback stored nothing. The callback also
        // writes the status into errorCode. The one-element array lets the anonymous callback
        // assign the body.
        final String[] json = {null};
        MXMethod requestType = httpRequestParams.getRequestType();

        // Missing headers or params become empty collections, so later steps can add to them
        // without null checks; past this point params is never null.
        TreeMap<String, String> headers = httpRequestParams.getHeaders();
        if (headers == null) {
            headers = new TreeMap<>();
        }

        final HashMap<String, Object> bodyMap = new HashMap<>();
        List<NameValuePair> params = httpRequestParams.getParams();
        if (params == null) {
            params = new ArrayList<>();
        }
        List<UploadFile> files = httpRequestParams.getFiles();
        String apiUri;
        if (httpRequestParams.getHttpUrl() == null) {
            apiUri = httpRequestParams.getFormatFace();
        } else {
            apiUri = httpRequestParams.getHttpUrl();
        }
        String serverHost = MXKit.getInstance().getKitConfiguration().getServerHost();
        if (apiUri.startsWith("http") || apiUri.startsWith(serverHost)) {
            // 如果请求的接口地址已经带了服务器地址，那么不需要在添加服务器地址前缀
        } else {
            apiUri = serverHost + apiUri;
        }
        // For https the OkGo client is built only once, with the kit's trust store and hostname
        // verifier. If that setup throws, the client is initialized without a builder. Plain http
        // initializes without a builder on every call.
        if (apiUri.startsWith("https")) {
            try {
                if (OKGoHttpImpSyn.getInstance().getBuilder() == null) {
                    SSLSocketFactory sslSocketFactory = CustomeSSLSocketClient.getSSLSocketFactory
                            (KeyStoreUtils.getTrustStore(APP.INSTANCE));
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().sslSocketFactory
                            (sslSocketFactory)
                            .hostnameVerifier(CustomeSSLSocketClient.getHostnameVerifier());
                    OKGoHttpImpSyn.getInstance().setBuilder(builder);
                    OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, builder);
                }
            } catch (Exception e) {
                OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, null);
                KLog.d("proxyHttpClientAsyncRest.>>error>>" + e.getMessage());
            }
        } else {
            OKGoHttpImpSyn.getInstance().initialize(APP.INSTANCE, null);
        }
        //VPN设置
        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
            //添加代理的headers
            addProxyHeader(headers);
        }
        // User-Agent
        addMXUseAgent(headers);
        // A fresh model for each call carries the common VPN and user-agent values.
        // setPostOrPutParam later sets its body style and upload data before request is made.
        final ProxyRequestModel[] proxyRequestModel = {getProxyRequestModel()};
        // A null request type is sent as GET.
        MXMethod method = requestType == null ? MXMethod.GET : requestType;
        // The incoming "Cookie" header is read before the switch. POST and PUT copy it to a
        // "Cookies" header, while GET and DELETE leave the headers as they are.
        String cookie = getCookieString(headers);
        switch (method) {
            case DELETE:
            case GET:
                // GET and DELETE carry params in the query string and leave bodyMap empty.
                apiUri = getGETORDELETERequest(method, params, apiUri);
                break;

            case POST:
            case PUT:
                setPostCookie(headers, cookie);
                setPostOrPutParam(httpRequestParams, bodyMap, method, headers, params,
                        files, proxyRequestModel[0]);
                break;
            default:
                break;
        }
        reGetHeaders(headers);
        /**
         * 判断是否要在Header添登陆设备上的创建NetewrorkID
         */
        setNetWorkIdOrDomainId(httpRequestParams, headers, apiUri);
        /**
         * 添加修改后的Cookie
         */
        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(apiUri);
        // Java evaluates setHeaderToken before setCustomeHeaders runs, so Authorization is already
        // in place and a custom header named Authorization would replace it. The saved "Cookies"
        // value and Equipment_model are written last.
        setCustomeHeaders(headers, apiUri, setHeaderToken(headers, apiUri), customHeaders);

        // The proxy model takes headers as a HashMap of objects, so the sorted map is copied into
        // one.
        HashMap<String, Object> tmpHeaders = new HashMap<>();
        tmpHeaders.putAll(headers);

        // Each param with a non-null value is URL-encoded into a NameValues pair and passed to the
        // model alongside bodyMap; params with null values are left out.
        List<NameValues> newParam = new ArrayList<>();
        if (null != params && 0 < params.size()) {
            for (NameValuePair param : params) {
                String name = param.getName();
                String value = param.getValue();
                if (value != null) {
                    String formatValue = URLEncoder.encode(value, "UTF-8");
                    NameValues pair = new NameValues();
                    pair.key = name;
                    pair.value = formatValue;
                    newParam.add(pair);
                }
            }
        }

        // The callback reports the status through errorCode: the plain response's code first,
        // otherwise the converted response's code. Any exception while reading, and callBackFail,
        // set -1000.
        proxyRequestModel[0].request(method, apiUri, tmpHeaders, bodyMap, new ResponseCallBack() {
            @Override
            public void callBack(String result, Response response, com.lzy.okgo.model.Response setConvert) {
                try {
                    if (response != null) {
                        errorCode = response.code();
                        String json1 = response.body().string();
                        // Ajax calls get the body wrapped as
                        // {"status":code,"data":body,"headers":{}}, so justToken hands the caller
                        // the status as well.
                        if (httpRequestParams.isAjax()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("status", errorCode);
                            jsonObject.put("data", json1);
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject.put("headers", jsonObject1);
                            json[0] = jsonObject.toJSONString();
                            MXLog.log("error", "[httpRequestParams.isAjax]JSON:{}",
                                    json[0]);
                        } else {
                            json[0] = json1;
                        }

                    } else if (setConvert != null) {
                        errorCode = setConvert.code();
                        String body = (String) setConvert.body();
                        String message = "";
                        // In the newer ajax mode, data comes from the converted body, otherwise
                        // from the raw response bytes read as UTF-8, otherwise "". message is the
                        // response message on success, or the exception's message on failure, with
                        // a fixed fallback text when there is no exception.
                        if( httpRequestParams.isAjaxNew() && httpRequestParams.isAjax()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("status", errorCode);
                            if(!TextUtils.isEmpty(body)){
                                jsonObject.put("data", body);
                            }else if(setConvert.getRawResponse() != null){
                                ResponseBody body1 = setConvert.getRawResponse().body();
                                if(body1 != null) {
                                    jsonObject.put("data", new String(body1.bytes(), StandardCharsets.UTF_8));
                                }else{
                                    jsonObject.put("data", "");
                                }
                            }else{
                                jsonObject.put("data", "");
                            }
                            if(setConvert.isSuccessful()){
                                message = setConvert.message();
                                jsonObject.put("message", message);
                            }else{
                                Throwable e = setConvert.getException();
                                jsonObject.put("message", e == null ? "未知异常" : e.getMessage());
                            }
                            json[0] = jsonObject.toJSONString();
                            MXLog.log("error", "[httpRequestParams.isAjax]JSON:{}",
                                    json[0]);
                        } else if (httpRequestParams.isAjax()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("status", errorCode);
                            jsonObject.put("data", body);
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject.put("headers", jsonObject1);
                            json[0] = jsonObject.toJSONString();
                            MXLog.log("error", "[httpRequestParams.isAjax]JSON:{}",
                                    json[0]);
                        } else {
                            json[0] = body;
                        }
                    } else {
                        // With neither response object the status becomes -1000, which justToken
                        // treats as below 400 and tries to parse.
                        errorCode = -1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCode = -1000;
                }
            }

            @Override
            public void callBackFail(String result, Exception e) {
                errorCode = -1000;
                if (null != e) {
                    KLog.d("netError>>>>", e.getMessage());
                }
            }
        }, newParam, httpRequestParams.getReadTimeout());
        // Cookies gathered by this call are saved for the next request and for the web view.
        setCookie(apiUri);
        return json[0];
    }

    /**
     * Merges every cookie in OkGo's store into the custom-header map for this URL and joins all
     * entries as name=value pairs separated by ";". Example: cookies a=1 and b=2 with no custom
     * headers give "a=1;b=2". When the store is empty nothing is saved, even if custom headers
     * exist. The joined string goes to the COOKIE_WEB preference, which setCustomeHeaders sends as
     * "Cookies" on later requests, and the map is injected into the web view's cookies for this
     * URL.
     */
    private void setCookie(String apiUri) {
        StringBuilder cookieAll = new StringBuilder();

        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(apiUri);
        List<Cookie> list = OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        if (!list.isEmpty()) {
            for (Cookie cookie : list) {
                customHeaders.put(cookie.name(), cookie.value());
            }
            for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                String cookie = entry.getKey() + "=" + entry.getValue();
                if (!TextUtils.isEmpty(cookieAll.toString())) {
                    cookieAll.append(";");
                    cookieAll.append(cookie);
                } else {
                    cookieAll.append(cookie);
                }
            }
        }
        if (!TextUtils.isEmpty(cookieAll.toString())) {
            KLog.esLog("cookie_weburl", cookieAll.toString());
            SPUtils.getInstance().put("COOKIE_WEB", cookieAll.toString());
            WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(), this.getClass().getSimpleName() ,apiUri, customHeaders);
        }

    }

    /**
     * @param headers
     * @param apiUri
     * @param isDebug
     * @param customHeaders
     */
    private void setCustomeHeaders(TreeMap<String, String> headers, String apiUri, boolean isDebug, HashMap<String, String> customHeaders) {
        // Applies the custom headers over whatever is already there. It then replaces any
        // "Cookies" header with the COOKIE_WEB value saved by setCookie, when that value is
        // non-empty.
        if (customHeaders != null && customHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                MXLog.log("error", "[HTTPCLIENT]key: {} value： {}", key, value);
                headers.put(key, value);
            }
        }
        String cookieNativeAll = SPUtils.getInstance().getString("COOKIE_WEB");
        if (!TextUtils.isEmpty(cookieNativeAll)) {
            if (headers != null && headers.containsKey("Cookies")) {
                headers.remove("Cookies");
            }
            headers.put("Cookies", cookieNativeAll);
        }
        // Equipment_model is "3" when the client id is the command module's, "2" on a pad and "1"
        // otherwise.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            headers.put("Equipment_model", "3");
        } else if (UiUtil.isPad()) {
            headers.put("Equipment_model", "2");
        } else {
            headers.put("Equipment_model", "1");
        }
        if (apiUri.contains("/api/v1/conversations")) {
            MXLog.log("mxdebug", "[mesage_send]sent to server:" + apiUri);
        }
    }

    /**
     * @param headers
     * @param apiUri
     */
    private boolean setHeaderToken(TreeMap<String, String> headers, String apiUri) {
        // Adds "Authorization: Bearer <access token>" only when all of these hold: the URL starts
        // with the server host prefix, it is not the OAUTH2 endpoint, a stored token with a
        // non-empty access token exists, and no non-empty Authorization header is set yet. Returns
        // the debug preference flag, which is passed on to setCustomeHeaders.
        boolean isDebug = MXSharePreferenceEngine.isDebugEnable(mContext);

        UserToken mUserToken = null;
        // Failure to read the token is logged and treated as having no token.
        try {
            mUserToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
        } catch (Exception e) {
            MXLog.log("mxdebug", "[MXHttpClient][requestServer] get user token error {} ",
                    e);
        }
        String mNormalRequestHeader;
        String hostPrefix = MXKit.getInstance().getKitConfiguration().getServerHost();
        try {
            URI uri = URI.create(hostPrefix);
            if (!apiUri.startsWith(uri.getScheme())) {
                URI tempUri = URI.create(apiUri);
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                hostPrefix = tempUri.getScheme() + ":" + schemeSpecificPart;
            }
        } catch (Exception e) {
            MXLog.log("mxdebug", "[MXHttpClient][requestServer] get hostPrefix error {} ",
                    e);
        }

        if (apiUri.startsWith(hostPrefix) && !apiUri.endsWith(MXInterface.OAUTH2
                .getFormatFace()) && (mUserToken != null) && !TextUtils.isEmpty(mUserToken
                .getAccess_token()) && (headers.get("Authorization") == null || headers.get("Authorization").length() == 0)) {
            mNormalRequestHeader = mUserToken.getAccess_token();
            headers.put("Authorization", "Bearer " + mNormalRequestHeader);
        }
        return isDebug;
    }

    /**
     * 在Header添登陆设备上的创建NetewrorkID和DomainID
     *
     * @param httpRequestParams
     * @param headers
     * @param apiUri
     */
    private void setNetWorkIdOrDomainId(RequestParams httpRequestParams, TreeMap<String, String> headers,
                                        String apiUri) {
        // Skips both ids for the user-identify endpoint (matched by suffix) and for any URL
        // containing the conversation-sync path. A network id of -999 means none was given, so the
        // current identity's network id is used; with no current user or identity no NETWORK-ID is
        // set. DOMAIN-ID is sent only for ids above 0.
        if (apiUri.endsWith(MXInterface.USER_IDENTIFY.getFormatFace())
                || apiUri.indexOf(MXInterface.CONVERSATION_MESSAGE_SYNC.getFormatFace()) != -1) {
            return;
        }
        if (httpRequestParams.getRequestNetWorkID() != -999) {
            headers.put("NETWORK-ID",
                    String.valueOf(httpRequestParams.getRequestNetWorkID()));
        } else {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                headers.put("NETWORK-ID",
                        String.valueOf(userAccount.getCurrentIdentity()
                                .getNetwork_id()));
            }
        }
        int DomainId = MXKit.getInstance().getCurrentDomainId(mContext);
        if (DomainId > 0) {
            headers.put("DOMAIN-ID", String.valueOf(DomainId));
        }
    }

    /**
     * Post请求类型
     *
     * @param httpRequestParams
     * @param bodyMap
     * @param requestType
     * @param headers
     * @param params
     * @param files
     * @param proxyRequestModel
     * @throws UnsupportedEncodingException
     * @throws JSONException
     */
    private void setPostOrPutParam(RequestParams httpRequestParams, final HashMap<String, Object> bodyMap, MXMethod requestType, TreeMap<String, String> headers, List<NameValuePair> params,
                                   List<UploadFile> files, ProxyRequestModel proxyRequestModel) throws UnsupportedEncodingException, JSONException {
        // With files the body is multipart: each upload file is copied to the library's type with
        // its file, name and form id, the request's boundary is kept, and params go into bodyMap
        // unencoded.
        if (null != files && files.size() > 0) {
            List<com.gt.library.net.upload.UploadFile> fs = new ArrayList<>();
            UpLoadEntity upLoadEntity = new UpLoadEntity();
            for (int i = 0, length = files.size(); i < length; i++) {
                UploadFile uploadFile = files.get(i);
                com.gt.library.net.upload.UploadFile file = new com.gt.library.net.upload.UploadFile();
                file.setFile(uploadFile.getFile());
                file.setFileName(uploadFile.getFileName());
                file.setFormId(uploadFile.getFormId());
                fs.add(file);
            }
            upLoadEntity.setBoundary(httpRequestParams.getBoundary());
            upLoadEntity.setUploadFileList(fs);
            proxyRequestModel.setUpLoadEntity(upLoadEntity);
            proxyRequestModel.setRequestStyle(RequestStyle.FILE);
            if (!TextUtils.isEmpty(httpRequestParams.getContentType())) {
                headers.put("Accept", "*/*");
                headers.put("Content-Type",
                        httpRequestParams.getContentType());
            }
            if (null != params && params.size() > 0) {
                for (NameValuePair nameValuePair : params) {
                    bodyMap.put(nameValuePair.getName(), nameValuePair.getValue());
                }
            }
        } else {
            if (!TextUtils.isEmpty(httpRequestParams.getContentType())) {
                headers.put("Accept", "*/*");
                headers.put("Content-Type",
                        httpRequestParams.getContentType());
            }
            String contentType = httpRequestParams.getContentType() == null ? ""
                    : httpRequestParams.getContentType();
            // The order of checks decides the style. An ajax JSON request parses getParameters
            // into bodyMap as AJAX_JSON, and a non-ajax JSON request is JSON. An ajax "text" type,
            // or an ajax call with parameters and no content type, also becomes AJAX_JSON.
            // Anything else is URLENCODEFORMDATA, because params from requestServer is never null.
            // A stringToMap failure is logged and the style is still set.
            if (httpRequestParams.isAjax()
                    && contentType.contains("application/json")) {
                KLog.d("Ajax application/json request text ");
                try {
                    stringToMap(httpRequestParams, bodyMap);
                } catch (Exception e) {
                    KLog.e("Ajax application/json request error is " + e.getMessage());
                }
                proxyRequestModel.setRequestStyle(RequestStyle.AJAX_JSON);
            } else if (contentType.contains("application/json")) {
                proxyRequestModel.setRequestStyle(RequestStyle.JSON);
                KLog.d("request application/json ");
            } else if (httpRequestParams.isAjax() && !TextUtils.isEmpty(httpRequestParams.getContentType()) && httpRequestParams.getContentType().contains("text")) {
                KLog.d("Ajax request text ");
                try {
                    stringToMap(httpRequestParams, bodyMap);
                } catch (Exception e) {
                    KLog.e("Ajax request error is " + e.getMessage());

                }
                proxyRequestModel.setRequestStyle(RequestStyle.AJAX_JSON);
            } else if (httpRequestParams.isAjax() && !TextUtils.isEmpty(httpRequestParams.getParameters()) && TextUtils.isEmpty(contentType)) {
                KLog.d("Ajax request contentType null ");
                try {
                    stringToMap(httpRequestParams, bodyMap);
                } catch (Exception e) {
                    KLog.e("Ajax request error is " + e.getMessage());

                }
                proxyRequestModel.setRequestStyle(RequestStyle.AJAX_JSON);
            } else if (null != params) {
                proxyRequestModel.setRequestStyle(RequestStyle.URLENCODEFORMDATA);
            }

            // Params are then added in every style, replacing same-named keys parsed from
            // getParameters. A non-null value is URL-encoded ("a b" becomes "a+b"); otherwise the
            // list data is used, and otherwise null.
            if (null != params && params.size() > 0) {
                for (NameValuePair nameValuePair : params) {
                    String name = nameValuePair.getName();
                    String value = nameValuePair.getValue();
                    if (value != null) {
                        String formatValue = URLEncoder.encode(value, "UTF-8");
                        bodyMap.put(name, formatValue);
                    } else if (nameValuePair.getListData() != null) {
                        bodyMap.put(name, nameValuePair.getListData());
                    } else {
                        bodyMap.put(name, null);
                    }
                }
            }
        }
    }

    /**
     * Parses the raw parameter string as a JSON object and adds its top-level entries to bodyMap.
     * Text that is not a JSON object throws, and the callers catch and log that.
     */
    private void stringToMap(RequestParams httpRequestParams, HashMap<String, Object> bodyMap) throws Exception {
        HashMap map = JSON.parseObject(httpRequestParams.getParameters(), HashMap.class);
        bodyMap.putAll(map);
    }

    /**
     * Writes each entry back under its own key. Putting an existing key into a TreeMap during
     * iteration only replaces the value, so the map's size and order stay the same.
     */
    private void reGetHeaders(TreeMap<String, String> headers) {
        if (null != headers && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Only a non-empty cookie is copied. setCustomeHeaders later replaces it when COOKIE_WEB holds
     * a value.
     */
    private void setPostCookie(TreeMap<String, String> headers, String cookie) {
        if (!TextUtils.isEmpty(cookie)) {
            headers.put("Cookies", cookie);
        }
    }

    /**
     * Reads the "Cookie" header, spelled without the s; returns null when there are no headers or
     * none of that name.
     */
    private String getCookieString(TreeMap<String, String> headers) {
        String cookie = null;
        if (null != headers && headers.size() > 0) {
            cookie = headers.get("Cookie");
        }
        return cookie;
    }

    /**
     * get请求类型
     *
     * @return
     */
    private String getGETORDELETERequest(MXMethod requestType, List<NameValuePair> params, String apiUri) throws UnsupportedEncodingException {
        if ((null != params && !params.isEmpty())) {
            StringBuilder sb;
            if (apiUri.indexOf("?") != -1) {
                sb = new StringBuilder(apiUri + "&");
            } else {
                sb = new StringBuilder(apiUri + "?");
            }
            for (NameValuePair nameValuePair : params) {
                String name = nameValuePair.getName();
                String value = nameValuePair.getValue();
                if (value != null) {
                    String formatValue = URLEncoder.encode(value, "UTF-8");
                    sb.append(name + "=" + formatValue + "&");
                }
            }
            apiUri = sb.deleteCharAt(sb.length() - 1).toString();
        }
        return apiUri;
    }

    /**
     * Each call gets a new model with common values: "Tunnel-Use" set to the login name when VPN
     * is on and a user is cached, plus the kit's user agent. If reading these values throws, the
     * model is returned without the common map.
     */
    protected ProxyRequestModel getProxyRequestModel() {
        ProxyRequestModel proxyRequestModel = new ProxyRequestModel();
        HashMap<String, Object> hashMapCommon = new HashMap<>();
        try {
            boolean isVpnEnable = MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext);
            if (isVpnEnable) {
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                if (null != userAccount) {
                    hashMapCommon.put("Tunnel-Use", userAccount.getLogin_name());
                }
            }
            hashMapCommon.put("http.useragent", MXKit.getInstance().getUseragent());
            proxyRequestModel.setHashMapCommon(hashMapCommon);
            return proxyRequestModel;
        } catch (Exception e) {
            KLog.e("proxyRequest>>" + e.getMessage());
        }
        return proxyRequestModel;
    }

    /**
     * user-agent
     *
     * @param headers
     */
    protected void addMXUseAgent(TreeMap<String, String> headers) {
        // Sets User-Agent from the kit, replacing any value the caller gave.
        String userAgent = MXKit.getInstance().getUseragent();
        headers.put("User-Agent", userAgent);
    }

    /**
     * VPN设置
     *
     * @param headers
     */
    protected void addProxyHeader(TreeMap<String, String> headers) {
        // Adds a VPN-only header with the cached user's login name; nothing is added when no user
        // is cached.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (null != userAccount) {
            headers.put("Tunnel-Use", userAccount.getLogin_name());
        }
    }

    /**
     * Ends the session: posts command_login_out, cancels the handler_msg_task work, clears the
     * kit's data for the context, reports the error as a user conflict and stops the WebSocket
     * service. justToken calls it for a 401 with no stored token, and the refresh failure handler
     * calls it on a 400.
     */
    public static void kickOutUser(Context context, MXError error) {
        GTEventBus.post("command_login_out", true);
        MXLog.log("mxpush", "[MXHttpClient] [kickOutUser]");
        GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
        MXKit.getInstance().clear(context);
        MXKit.getInstance().callbackUserConflict(error);
        Intent intent = new Intent(context, WebSocketService.class);
        context.stopService(intent);
    }
}
