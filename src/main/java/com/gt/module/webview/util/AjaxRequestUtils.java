/*
 * Bridges web-page ajax and auth-code calls to the native networking and app-center services, and
 * reports each outcome to a ResponseHandler as a JSON string with code, message and data fields.
 * invokeAjaxNewRequest first checks connectivity. It then turns the page's request object into an
 * MXHttpRequestInfo carrying method, url, headers, timeout, and either key/value pairs or a raw
 * body, and maps the service's success or failure into that envelope. appendSplitValues expands
 * array-like parameter values into repeated pairs, and the static isJSON helpers classify strings
 * so text is parsed only when it looks like JSON. getCodeForAuth checks network, appId and the
 * stored user token before asking the app-center service for an authorization code.
 */
package com.gt.module.webview.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of requests.
 */
public class AjaxRequestUtils {

    /**
     * 发起网络请求
     *
     * 返回格式： { "code": 1001, "message": "XXXX错误消息", "data": "XXXXXX" }
     * code(错误码)：{ 0:成功，-1:接口错误，1001:解析异常，1002:无网络，1003:网络异常或断开 }
     * message(信息)：code不为0情况下的错误信息
     */
    public boolean invokeAjaxNewRequest(Context context, JSONObject params, final ResponseHandler<String> callbackContext) {
        com.alibaba.fastjson.JSONObject errorParams;

        // Without a network the page gets code 1002 with an empty-object string as data, no
        // request is made, and the method still returns true.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
            errorParams = new com.alibaba.fastjson.JSONObject();

            errorParams.put("code", 1002);
            errorParams.put("message", "无网络连接，请检查网络");
            errorParams.put("data", data.toJSONString());

            callbackContext.complete(errorParams.toJSONString());
            return true;
        }
        // A null params object completes no callback; the method just returns true.
        if (params != null) {

            try {
                // defaultSplit decides whether array-like values in data are expanded into
                // repeated pairs; an Accept header asking for application/json turns it off.
                boolean defaultSplit = true;
                boolean isContentTypeJson = false;
                boolean isContentTypeText = false;

                // type and url are read now but only checked for emptiness after data is parsed,
                // so a malformed data field reports 1001 even when they are missing.
                String method = params.optString("type");
                String url = params.optString("url");
                // timeout is in seconds and defaults to 15, which becomes a read timeout of 15 *
                // 1000 = 15000 ms.
                long timeout = params.optLong("timeout", 15);
                long millisecond = timeout * 1000;

                // TreeMap keeps headers ordered by key; keys are matched case-sensitively below,
                // so only the exact spellings Accept and Content-Type affect parsing.
                TreeMap<String, String> headers = new TreeMap<>();
                JSONObject jHeaders = params.optJSONObject("headers");
                String contentType = null;

                if (jHeaders == null) {

                    defaultSplit = true;

                } else {

                    Iterator<String> it = jHeaders.keys();

                    while (it.hasNext()) {
                        String key = it.next();
                        // A header whose value comes back null is still forwarded, with an empty
                        // value.
                        String value = jHeaders.optString(key, null);
                        if (value != null) {

                            if ("Accept".equals(key) && value.contains("application/json")) {
                                defaultSplit = false;
                            }

                            if ("Content-Type".equals(key) && value.contains("application/json")) {
                                isContentTypeJson = true;
                                contentType = value;
                            }

                            // Checked after the JSON test, so a value containing both markers sets
                            // both flags, and contentType holds that same value.
                            if ("Content-Type".equals(key) && value.contains("text")) {
                                isContentTypeText = true;
                                contentType = value;
                            }

                            headers.put(key, value);
                        } else {
                            headers.put(key, "");
                        }
                    }
                }
                JSONObject data;
                String paramsStr = null;

                // For JSON or text content types the data field is sent verbatim as the body
                // string, and no key/value pairs are built.
                if (isContentTypeText || isContentTypeJson) {

                    if (params.has("data")) {
                        paramsStr = params.optString("data");
                    }
                    data = null;
                } else if (!params.has("data")) {
                    data = null;
                } else {
                    // Otherwise data is expected to be an object. When it is a string, dataType
                    // json keeps it as a raw body; any other dataType parses the string as an
                    // object, and a JSONException from that goes to the outer catch as code 1001.
                    try {
                        data = params.getJSONObject("data");
                    } catch (JSONException e) {
                        if (params.has("dataType") && "json".equals(params.optString("dataType"))) {
                            paramsStr = params.optString("data");
                            data = null;
                        } else {
                            data = new JSONObject(params.optString("data"));
                        }
                    }
                }

                List<NameValuePair> urlParams = new ArrayList<>();

                // Each data entry becomes a pair. With defaultSplit, a value whose text is
                // ["a","b"] under key ids becomes ids=a and ids=b, while a value that is not
                // bracketed stays a single pair.
                if (data != null) {
                    Iterator<String> it = data.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = data.getString(key);
                        if (defaultSplit) {
                            List<NameValuePair> splitList = appendSplitValues(key, value);
                            if (splitList != null && !splitList.isEmpty()) {
                                urlParams.addAll(splitList);
                            } else {
                                urlParams.add(new BasicNameValuePair(key, value));
                            }
                        } else {
                            urlParams.add(new BasicNameValuePair(key, value));
                        }
                    }
                }

                // Rejecting here returns code -1 through the callback without contacting the
                // network.
                if (method == null || "".equals(method) ||
                        url == null || "".equals(url)) {
                    com.alibaba.fastjson.JSONObject messageJson = new com.alibaba.fastjson.JSONObject();
                    messageJson.put("code", -1);
                    messageJson.put("message", "请求类型或地址为空");
                    messageJson.put("data", "");
                    callbackContext.complete(messageJson.toJSONString());
                } else {

                    MXHttpRequestInfo request = new MXHttpRequestInfo();

                    // Without a recognised Content-Type header the request is labelled
                    // application/json;charset=utf-8.
                    request.setContentType(contentType == null ? "application/json;charset=utf-8" : contentType);
                    // The method is upper-cased, so post and POST are treated alike.
                    request.setMethod(method.toUpperCase());
                    request.setRequestUrl(url);
                    request.setParams(urlParams);
                    request.setParamsStr(paramsStr);
                    request.setHeaders(headers);
                    request.setAjax(true);
                    request.setAjaxNew(true);
                    request.setReadTimeout(millisecond);

                    // The result arrives asynchronously through these callbacks, so the true
                    // returned below does not mean the request succeeded.
                    MXInternalService.getInstance(context).invokeRequest(request, new MXRequestCallBack(context) {
                        @Override
                        public void onSuccess(String _successMessage) {

                            KLog.d("ajax.result1>" + _successMessage);
                            com.alibaba.fastjson.JSONObject messageJson = JSON.parseObject(_successMessage);
                            // getIntValue yields 0 when status is absent, which maps to code -1
                            // with status_code 0.
                            int status = messageJson.getIntValue("status");
                            try {
                                String data = messageJson.containsKey("data") ? messageJson.getString("data") : "";
                                String message = messageJson.containsKey("message") ? messageJson.getString("message") : "";

                                com.alibaba.fastjson.JSONObject projectJson = new com.alibaba.fastjson.JSONObject();

                                // Status 200 gives code 0; -1 gives 1003 and no status_code; any
                                // other status gives -1 and keeps the status in status_code, so
                                // 404 yields code -1 with status_code 404.
                                if (status == 200) {
                                    projectJson.put("code", 0);
                                } else if (status == -1) {
                                    projectJson.put("code", 1003);
                                } else {
                                    projectJson.put("code", -1);
                                }
                                projectJson.put("message", message);
                                projectJson.put("data", data);
                                if (status != -1) {
                                    projectJson.put("status_code", status);
                                }
                                callbackContext.complete(projectJson.toJSONString());
                                KLog.d("ajax.result2>" + projectJson.toJSONString());
                            } catch (Exception exception) {
                                // If building the envelope throws, the same code mapping is
                                // reused, but message carries the exception's text instead of the
                                // server message.
                                com.alibaba.fastjson.JSONObject projectJson = new com.alibaba.fastjson.JSONObject();
                                if (status == 200) {
                                    projectJson.put("code", 0);
                                } else if (status == -1) {
                                    projectJson.put("code", 1003);
                                } else {
                                    projectJson.put("code", -1);
                                }
                                String data = messageJson.containsKey("data") ? messageJson.getString("data") : "";
                                projectJson.put("message", exception.getMessage());
                                projectJson.put("data", data);
                                if (status != -1) {
                                    projectJson.put("status_code", status);
                                }
                                callbackContext.complete(projectJson.toJSONString());
                            }
                        }

                        @Override
                        public void onFailure(MXError _error) {

                            if (_error != null) {

                                String _failureMessage = _error.getMessage();
                                int errorCode = _error.getErrorCode();
                                String data = "";
                                String message = "";
                                // Message and data are taken from the error text only when it
                                // parses as a JSON object; otherwise both stay empty strings.
                                if (isJSONObject(_failureMessage)) {

                                    com.alibaba.fastjson.JSONObject messageJson = JSON.parseObject(_failureMessage);
                                    data = messageJson.containsKey("data") ? messageJson.getString("data") : "";
                                    message = messageJson.containsKey("message") ? messageJson.getString("message") : "";
                                }
                                com.alibaba.fastjson.JSONObject projectJson = new com.alibaba.fastjson.JSONObject();
                                // Error code -1000 maps to -1 and -1 maps to 1003, which omits
                                // status_code. Every other error code is reported as code -1 with
                                // its value in status_code.
                                if (errorCode == -1000) {
                                    projectJson.put("code", -1);
                                } else if (errorCode == -1) {
                                    projectJson.put("code", 1003);
                                } else {
                                    projectJson.put("code", -1);
                                }
                                projectJson.put("message", message);
                                projectJson.put("data", data);
                                if (errorCode != -1) {
                                    projectJson.put("status_code", errorCode);
                                }

                                callbackContext.complete(projectJson.toJSONString());
                            } else {
                                // A null error gets a fixed code -1 envelope with empty data.
                                com.alibaba.fastjson.JSONObject messageJson = new com.alibaba.fastjson.JSONObject();
                                messageJson.put("code", -1);
                                messageJson.put("message", "无解析到的错误信息，可能因接口请求与网络框架不匹配有关");
                                messageJson.put("data", "");
                                callbackContext.complete(messageJson.toJSONString());
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                // Any JSONException from reading the page's request, including an unparsable data
                // string, is reported as code 1001 with the parser's message.
                com.alibaba.fastjson.JSONObject messageJson = new com.alibaba.fastjson.JSONObject();
                messageJson.put("code", 1001);
                messageJson.put("message", e.getMessage());
                messageJson.put("data", "");
                callbackContext.complete(messageJson.toJSONString());
            }

            return true;
        }

        return true;
    }

    /**
     * Returns an empty list when the value is not bracketed, and the caller then adds the value
     * unsplit. Each array element is cast to String; any exception is logged and stops the loop,
     * and the pairs collected so far are returned.
     */
    private List<NameValuePair> appendSplitValues(String key, String value) {
        List<NameValuePair> result = new ArrayList<>();
        try {
            if (value.startsWith("[") && value.endsWith("]")) {
                JSONArray array = (JSONArray) JSONArray.parse(value);
                for (Object object : array) {
                    String item = (String) object;
                    result.add(new BasicNameValuePair(key, item));
                }
            } else {
                return result;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return result;
    }

    /**
     * Checks that the trimmed text is brace-delimited before trying a fastjson parse, so plain
     * strings are rejected cheaply; null, empty or unparsable input returns false.
     */
    public static boolean isJSONObject(String str) {

        boolean result = false;
        if (str != null && !str.isEmpty() && str.trim().startsWith("{")
                && str.trim().endsWith("}")) {
            try {
                com.alibaba.fastjson.JSONObject mJsonObject = JSON.parseObject(str);
                if (mJsonObject != null) {
                    result = true;
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Works like isJSONObject, but for bracket-delimited text parsed as an array.
     */
    public static boolean isJSONArray(String str) {

        boolean result = false;
        if (str != null && !str.isEmpty() && str.trim().startsWith("[")
                && str.trim().endsWith("]")) {
            try {
                JSONArray mJsonArray = JSON.parseArray(str);
                if (mJsonArray != null) {
                    result = true;
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean isJSON(String str) {

        return isJSONObject(str) || isJSONArray(str);
    }

    /**
     * Returns a parsed fastjson object or array when the text passes the matching check, otherwise
     * the input unchanged. For example {"a":1} becomes a JSONObject, abc stays a String and null
     * comes back as null. Matching text is parsed once for the check and again for the result.
     */
    public static Object getJSONOrString(String str) {

        if (isJSONObject(str)) {
            return JSON.parseObject(str);
        } else if (isJSONArray(str)) {
            return JSON.parseArray(str);
        } else {
            return str;
        }
    }


    /**
     * 获取应用授权code
     */
    public boolean getCodeForAuth(Context context, final String appId, final ResponseHandler<String> responseHandler) {
        // With no network the handler gets code 1002 with empty message and data, and no query is
        // sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            com.alibaba.fastjson.JSONObject errorParams = new com.alibaba.fastjson.JSONObject();
            errorParams.put("code", 1002);
            errorParams.put("message", "");
            errorParams.put("data", "");
            responseHandler.complete(errorParams.toJSONString());
            return true;
        }
        try {
            // A null or empty appId is reported as code 1001.
            if (TextUtils.isEmpty(appId)) {
                com.alibaba.fastjson.JSONObject errorParams = new com.alibaba.fastjson.JSONObject();
                errorParams.put("code", 1001);
                errorParams.put("message", "，本应用ID为空，请检查是否为插件应用或web应用");
                errorParams.put("data", "");
                responseHandler.complete(errorParams.toJSONString());
                return true;
            }
            // The conf value mx_welbefen_appid, the token's third-return parameters and the
            // caller's appId are all passed to queryAppCode.
            AppCenterService service = new AppCenterService();
            String welbefenAppID = ResourceUtil.getConfString(context, "mx_welbefen_appid");
            UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
            // Without a stored token the page gets code -1 and no query is sent.
            if (userToken == null) {
                com.alibaba.fastjson.JSONObject errorParams = new com.alibaba.fastjson.JSONObject();
                errorParams.put("code", -1);
                errorParams.put("message", "UserToken已过期，请重新登录");
                errorParams.put("data", "");
                responseHandler.complete(errorParams.toJSONString());
                return true;
            }
            service.queryAppCode(new WBViewCallBack(context) {
                @Override
                public void success(Object _result) {
                    // Only a String result is reported, as code 0 with the code in data and the
                    // requested appId echoed back; other result types complete nothing.
                    if (_result instanceof String) {
                        // 返回的授权code
                        String wbCode = (String) _result;
                        com.alibaba.fastjson.JSONObject projectJson = new com.alibaba.fastjson.JSONObject();
                        projectJson.put("code", 0);
                        projectJson.put("message", "成功");
                        projectJson.put("data", wbCode);
                        projectJson.put("appId", appId);
                        responseHandler.complete(projectJson.toJSONString());
                    }
                }

                @Override
                public void failure(MXError _error) {
                    // Failures also echo appId, with the error's message, or an empty string when
                    // the error is null.
                    com.alibaba.fastjson.JSONObject projectJson = new com.alibaba.fastjson.JSONObject();
                    projectJson.put("code", -1);
                    projectJson.put("message", _error != null ? _error.getMessage() : "");
                    projectJson.put("data", "");
                    projectJson.put("appId", appId);
                    responseHandler.complete(projectJson.toJSONString());
                }
            }, welbefenAppID, userToken.getThird_return_params(), appId);

        } catch (Exception e) {
            // An exception while preparing the query is only printed, and the handler is not
            // completed.
            e.printStackTrace();
        }
        // Returns false once the query has started or preparation threw; each early validation
        // exit above returns true.
        return false;
    }

}
