/*
 * Forwards ajax-style requests described by a JSON settings object to the kit's internal HTTP
 * service and answers a Cordova CallbackContext with the response or a uniform error object.
 * invokeAjaxRequrst reads headers and, from Accept and Content-Type, decides whether data goes as
 * a raw string or as name-value pairs. JSON-array values can be split into repeated pairs. The
 * asynchronous callback quotes long integers in the response data before passing it on. One
 * instance is shared through a holder class.
 */
package com.gt.utils;

import com.gt.base.utils.APP;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXActionRequest {

    private MXActionRequest() {}
    public static MXActionRequest getInstance() {
        return Holder.holer;
    }


    /**
     * Parses callBackString as a JSON array; a malformed string only prints its stack trace, and
     * no request is issued here.
     */
    public void exec( String action, String rawArgs,
            final String callbackIdString,String callBackString){
        JSONArray args = null;
        try {
            args = new JSONArray(callBackString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean invokeAjaxRequrst(JSONObject settings, boolean queryStringToJsonRequest,
            boolean synchronous, final CallbackContext callbackContext)
            throws JSONException {
        if (settings != null) {
            String requestMethod = settings.optString("type");
            String url = settings.optString("url");
            TreeMap<String, String> xHeaders = new TreeMap<String, String>();
            boolean isAcceptJson = true;
            boolean contentTypeText = false;
            boolean contentTypeJsonText = false;
            String contentType = null;
            JSONObject headers = null;
            // Headers are read only when queryStringToJsonRequest is true. Otherwise the request
            // has no extra headers, no content type and array splitting left on.
            if (queryStringToJsonRequest) {
                headers = settings.optJSONObject("headers");
            }

            if (headers != null) {
                Iterator<String> iterator = headers.keys();
                while (iterator.hasNext()) {
                    String headerKey = iterator.next();
                    String headerValue = headers.getString(headerKey);
                    // isAcceptJson is cleared when an Accept header mentions application/json,
                    // which turns off array splitting below.
                    if ("Accept".equals(headerKey) && headerValue.contains("application/json")) {
                        isAcceptJson = false;
                    }

                    // A Content-Type with application/json sets contentTypeText and one with text
                    // sets contentTypeJsonText. Either flag sends data unparsed as a raw string,
                    // using the value of the last matching header.
                    if ("Content-Type".equals(headerKey)
                            && headerValue.contains("application/json")) {
                        contentTypeText = true;
                        contentType = headerValue;
                    }
                    if ("Content-Type".equals(headerKey) && headerValue.contains("text")) {
                        contentTypeJsonText = true;
                        contentType = headerValue;
                    }
                    xHeaders.put(headerKey, headerValue);
                }
            }

            Object requestData = null;
            String string = null;
            if (contentTypeJsonText || contentTypeText) {
                if (settings.has("data")) {
                    string = settings.getString("data");
                }
            } else {
                // Otherwise data is read as a JSON object. A string is sent raw when dataType is
                // json and is otherwise parsed as an object, and a failed parse escapes as
                // JSONException.
                if (settings.has("data")) {
                    try {
                        requestData = settings.getJSONObject("data");
                    } catch (JSONException e) {
                        if (settings.has("dataType") && "json".equals(settings.getString("dataType"))) {
                            string = settings.getString("data");
                        } else {
                            requestData = new JSONObject(settings.getString("data"));
                        }
                    }
                }
            }
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            if (requestData != null) {
                if (requestData instanceof JSONObject) {
                    Iterator<String> iterator = ((JSONObject) requestData).keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = ((JSONObject) requestData).getString(key);
                        // With splitting on, key ids with value [1,2] becomes ids=1 and ids=2; a
                        // non-array value, or [] which splits to nothing, goes as one pair.
                        if (isAcceptJson) {
                            List<NameValuePair> splitValues = appendSplitValues(key, value);
                            if (splitValues == null || splitValues.isEmpty()) {
                                params.add(new BasicNameValuePair(key, value));
                            } else {
                                params.addAll(splitValues);
                            }
                        } else {
                            params.add(new BasicNameValuePair(key, value));
                        }
                    }
                }
            }

            // A missing type or url returns true before any request, so the callback context is
            // never answered.
            if (requestMethod == null || "".equals(requestMethod) || url == null
                    || "".equals(url)) {
                return true;
            }
            MXHttpRequestInfo info = new MXHttpRequestInfo();
            info.setContentType(contentType);
            info.setMethod(requestMethod.toUpperCase());
            info.setRequestUrl(url);
            info.setParams(params);
            info.setParamsStr(string);
            info.setHeaders(xHeaders);
            info.setAjax(true);
            MXInternalService.getInstance(APP.INSTANCE).invokeRequest(info, new MXRequestCallBack(APP.INSTANCE) {

                @Override
                public void onSuccess(String data) {
                    // "data":1474606657799756454
                    try {
                        JSONObject json = new JSONObject(data);
                        String temp = json.optString("data");
                        // 对 body中的大整数，进行特殊处理
                        if (json.has("data")) {
                            // Quotes integers of 14 or more digits that follow a colon:
                            // {"id":12345678901234567} becomes {"id":"12345678901234567"}. The
                            // result is stored back as a string.
                            temp = temp.replaceAll("(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])",
                                    "$1\"$2\"$3");
                            json.put("data", temp);
                        }
                        callbackContext.success(json);
                    } catch (JSONException e) {
                        MXLog.e("mx_app_warning", e);
                        // A response that is not a JSON object becomes an error with status -1,
                        // the exception message as data and empty headers.
                        JSONObject errorResponseObject = new JSONObject();
                        try {
                            errorResponseObject.put("status", -1);
                            errorResponseObject.put("data", e.getMessage());
                            JSONObject headerJSONObject = new JSONObject();
                            errorResponseObject.put("headers", headerJSONObject);
                            callbackContext.error(errorResponseObject);
                            MXLog.e("mx_app_warning", e);
                        } catch (JSONException e1) {
                            MXLog.e("mx_app_warning", e1);
                        }

                    }
                }

                @Override
                public void onFailure(final MXError error) {
                    try {
                        // An error message that parses as a JSON object is passed through;
                        // otherwise it is wrapped like the parse failure above.
                        JSONObject errorResponseObject = new JSONObject(error.getMessage());
                        callbackContext.error(errorResponseObject);
                    } catch (Exception exception) {
                        JSONObject errorResponseObject = new JSONObject();
                        try {
                            errorResponseObject.put("status", -1);
                            errorResponseObject.put("data", error.getMessage());
                            JSONObject headerJSONObject = new JSONObject();
                            errorResponseObject.put("headers", headerJSONObject);
                            callbackContext.error(errorResponseObject);
                            MXLog.e("mx_app_warning", exception);
                        } catch (JSONException exception1) {
                            MXLog.e("mx_app_warning", exception1);
                        }
                    }
                    MXLog.d("MXCommon", "error:" + error);
                    MXLog.log("error", "[invokeRequest][onFailure]logout success!{}", error);
                }
            });

        }
        return true;
    }

    /**
     * Gives one pair per element when value looks like a JSON array, with null elements kept as
     * null values. Any other value, or a parse or cast failure, gives an empty list, which the
     * caller treats as no split.
     */
    private List<NameValuePair> appendSplitValues(String key, String value) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        try {
            if (value.startsWith("[") && value.endsWith("]")) {
                com.alibaba.fastjson.JSONArray jsonArray = (com.alibaba.fastjson.JSONArray) com.alibaba.fastjson.JSONArray
                        .parse(value);
                for (Object o : jsonArray) {
                    result.add(new BasicNameValuePair(key, o == null ? null : o.toString()));
                }
                return result;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return result;
        }
        return result;
    }
    /**
     * The instance is created when this class is first initialized, on the first getInstance call;
     * JVM class initialization runs once even across threads.
     */
    private static class Holder {
        static private MXActionRequest holer;
        static {
            holer = new MXActionRequest();
        }
    }
}
