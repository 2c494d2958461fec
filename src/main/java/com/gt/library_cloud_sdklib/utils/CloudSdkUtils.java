/*
 * Static helpers for the meeting module: exchanging a login token for a code through the auth
 * gateway, sending meeting pushes, building JSON bodies for meetings, participants and IM message
 * cards, plus a click throttle and keyboard hiding. Network requests go through the nested
 * Builder, which gathers request settings and hands them all to XHttpClient's underlying HTTP
 * builder in call(). Results arrive asynchronously through CloudCallBack, with exactly one
 * onSuccess or mxError per response. lastShowTime is shared static state that only isFastClick
 * reads and writes.
 */
package com.gt.library_cloud_sdklib.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.XHttpClient;
import com.gt.library_cloud_sdklib.CloudViewModel;
import com.gt.xutil.common.MMKVUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;

public class CloudSdkUtils {

    static  String passcode ;
    static String ownernickname ;
    /**
     * Time in milliseconds of the most recent isFastClick call, shared by every caller because it
     * is static; it starts at 0, so the first call returns true.
     */
    public static long lastShowTime;

    public static void showShareView(final Activity mActivity) {

    }

    /**
     * Pushes a meeting notice (invitation, change or cancellation) to the people in toUserIds through
     * the gateway (API_CODE_IM_VIDEO_MEETING_PUSH); nothing waits for its answer.
     */
    public static void posh(HashMap<String, Object> map) {
        XHttpClient.get().doPost("API_CODE_IM_VIDEO_MEETING_PUSH", "API_CODE_IM_VIDEO_MEETING_PUSH", JSONObject.toJSONString(map), new IHttpCallBack() {
            @Override
            public void onFail(Throwable ex) {
            }

            @Override
            public void onSuccess(String content) {
            }
        });
    }

    /**
     * 视频code
     *
     * @param targetAppId 想要去的模块id
     * @param callBack
     */
    public static void lanchCode( String targetAppId, CloudCallBack callBack) {
        // Reads the cached app token JSON from MMKV; with no saved token the empty default skips
        // the whole request and callBack is never called.
        String jsonobjectSave = (String) MMKVUtils.decode("appToken", "");
        if (!TextUtils.isEmpty(jsonobjectSave)) {
            JSONObject convertObj = JSONObject.parseObject(jsonobjectSave);
            if (convertObj != null) {
                // Only the third_return_params value is sent as the token; if the key is missing
                // nothing is requested and callBack is never called.
                if (convertObj.containsKey("third_return_params")) {
                    String third_return_params = convertObj.getString("third_return_params");

                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("Content-Type", "application/x-www-form-urlencoded");

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("appId", "appPortal");
                    hashMap.put("token", third_return_params);
                    hashMap.put("targetAppId", targetAppId);
                    hashMap.put("tokenType", "restful");

                // A full URL is built from the MX host in BuildConfigLocal plus the getCode path,
                // unlike posh, which passes a gateway api code.
                String api = BuildConfigLocal.getInstance().getStrHostMx() + "/auth/api/user/appungateway/getCode";

                Builder<Object>  builder1 = new Builder<>();
                // The form-encoded header, isUptoJson(false) and RequestType.UPLOAD are set
                // together, with setFiles(null) sending no files; the other Builder defaults
                // (gateway on, no tag, no custom domain) pass through call() unchanged.
                builder1.isUptoJson(false).setApi(api).setHeaders(stringStringHashMap).setParams(hashMap).setFiles(null)
                        .setRequestType(RequestType.UPLOAD).setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject response = JSONObject.parseObject(result);
                            // Only a top-level code equal to 9001, compared ignoring case, counts
                            // as success; e.g. {"code":"9001","data":{"code":"abc"}} gives
                            // onSuccess("abc"), while {"code":"9001","data":{"code":""}} gives
                            // mxError.
                            if (response.containsKey("code") && response.getString("code").equalsIgnoreCase("9001")) {
                                if (response.containsKey("data")) {
                                    JSONObject data = response.getJSONObject("data");
                                    if (data.containsKey("code")) {
                                        String codee = data.getString("code");
                                        if (!TextUtils.isEmpty(codee)) {
                                            callBack.onSuccess(codee);
                                        } else {
                                            callBack.mxError("code换取失败");
                                        }
                                        // Returning here keeps callBack to a single call; without
                                        // it the fallthrough mxError below would also fire after
                                        // onSuccess.
                                        return;
                                    }
                                }
                            }
                            // Reached when the top-level code differs, data is absent or data has
                            // no code key.
                            callBack.mxError("code换取失败");
                        } catch (Exception e) {
                            // Any exception while reading the response, e.g. a body that is not
                            // JSON, ends in the same failure message as a rejected code.
                            callBack.mxError("code换取失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Transport failures pass the exception's text, so the desc handed to
                        // mxError is either that text or the fixed failure message.
                        callBack.mxError(throwable.toString());
                    }
                }).call();

                }
            }
        }
    }

    /**
     * 视频code
     *
     * @param callBack
     */
    public static void lanchLoginTokenCode(String thirdToken, CloudCallBack callBack) {
        // Same getCode exchange as lanchCode, but the token comes from the caller instead of MMKV
        // and targetAppId is fixed, so no saved appToken is needed and a request is sent on every
        // call.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("Content-Type", "application/x-www-form-urlencoded");

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appId", "appPortal");
        hashMap.put("token", thirdToken);
        hashMap.put("targetAppId", "gtpc_yunshiping");
        hashMap.put("tokenType", "restful");

        String api = BuildConfigLocal.getInstance().getStrHostMx() + "/auth/api/user/appungateway/getCode";

        Builder<Object>  builder1 = new Builder<>();
        builder1.isUptoJson(false).setApi(api).setHeaders(stringStringHashMap).setParams(hashMap).setFiles(null)
                .setRequestType(RequestType.UPLOAD).setIHttpCallBack(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject response = JSONObject.parseObject(result);
                    // Response handling matches lanchCode: one callBack call per response, success
                    // only for code 9001 with a non-empty data.code.
                    if (response.containsKey("code") && response.getString("code").equalsIgnoreCase("9001")) {
                        if (response.containsKey("data")) {
                            JSONObject data = response.getJSONObject("data");
                            if (data.containsKey("code")) {
                                String codee = data.getString("code");
                                if (!TextUtils.isEmpty(codee)) {
                                    callBack.onSuccess(codee);
                                } else {
                                    callBack.mxError("code换取失败");
                                }
                                return;
                            }
                        }
                    }
                    callBack.mxError("code换取失败");
                } catch (Exception e) {
                    callBack.mxError("code换取失败");
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                callBack.mxError(throwable.toString());
            }
        }).call();
    }


    /**
     * Collects request settings and forwards every one of them to XHttpClient's underlying HTTP
     * builder in call(); it adds no logic of its own, so its defaults (POST, gateway on, JSON
     * upload on) apply whenever the matching setter is not called.
     */
    public static final class Builder<T> {
        private RequestType type = RequestType.POST;
        private String api;
        private String tag;
        private String customDomain;
        private boolean isGateway = true;
        private boolean isUptojson = true;
        private HashMap<String, String> headers;
        private HashMap<String, Object> params;
        private HashMap<String, File> files;
        /**
         * Two callback slots, a typed IResponseCallback and a raw-string IHttpCallBack; call()
         * forwards both, and the requests in this file set only the raw-string one.
         */
        private IResponseCallback<T> iokGoCallBack;
        private IHttpCallBack iHttpCallBack;

        public CloudSdkUtils.Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public CloudSdkUtils.Builder setParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public CloudSdkUtils.Builder setRequestType(RequestType type) {
            this.type = type;
            return this;
        }

        public CloudSdkUtils.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public CloudSdkUtils.Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public CloudSdkUtils.Builder setCallback(IResponseCallback<T> iokGoCallBack) {
            this.iokGoCallBack = iokGoCallBack;
            return this;
        }

        public CloudSdkUtils.Builder setIHttpCallBack(IHttpCallBack iHttpCallBack) {
            this.iHttpCallBack = iHttpCallBack;
            return this;
        }

        public CloudSdkUtils.Builder isGateway(boolean isGateway) {
            this.isGateway = isGateway;
            return this;
        }

        public CloudSdkUtils.Builder<T> setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public CloudSdkUtils.Builder isUptoJson(boolean isUptojson) {
            this.isUptojson = isUptojson;
            return this;
        }

        public CloudSdkUtils.Builder setFiles(HashMap<String, File> files) {
            this.files = files;
            return this;
        }

        /**
         * Takes a fresh build from the real HTTP client each time and sends it; fields never set
         * are passed on as null, e.g. tag and customDomain in lanchCode.
         */
        public void call() {
            XHttpClient.get().getmRealHttp().getBuild().setCustomDomain(customDomain).setRequestType(type).setApi(api).setTag(tag).setHeaders(headers)
                    .setParams(params).setFiles(files).isGateway(isGateway).setCallback(iokGoCallBack).setHttpCallBack(iHttpCallBack).
                    isUptoJson(isUptojson).call();
        }
    }




    /**
     * Builds a meeting body of call type SCHEDULE that starts immediately (immediate true,
     * startTime 0); passcode fills roomId, ownerId is read from the static CloudViewModel.myId at
     * call time, and participantLimit keeps the given string.
     */
    public static org.json.JSONObject setMack_SCHEDULE_DataJsonObject(String title, String passcode, String callpersionNumberss) throws JSONException {

        org.json.JSONObject hashMap = new org.json.JSONObject();
        hashMap.put("roomId", passcode);
        hashMap.put("title", title);
        hashMap.put("inviteMode", "0");
        hashMap.put("usePmi", false);
        hashMap.put("immediate", true);
        hashMap.put("startTime", 0);
        hashMap.put("callType", "SCHEDULE");
        // 1000 * 60 * 60 = 3600000 ms, one hour, stored as the string "3600000".
        hashMap.put("duration", ""+ String.valueOf(1000 * 60 * 60));
        hashMap.put("ownerId", CloudViewModel.myId);
        hashMap.put("participantLimit",callpersionNumberss);
        return hashMap;
    }

        /**
         * Same body as setMack_SCHEDULE_DataJsonObject except that callType is ADHOC.
         */
        public static org.json.JSONObject set_ADHOC_DataJsonObject(String title, String passcode, String callpersionNumberss) throws JSONException {

        org.json.JSONObject hashMap = new org.json.JSONObject();
        hashMap.put("roomId", passcode);
        hashMap.put("title", title);
        hashMap.put("inviteMode", "0");
        hashMap.put("usePmi", false);
        hashMap.put("immediate", true);
        hashMap.put("startTime", 0);
        hashMap.put("callType", "ADHOC");
        hashMap.put("duration", ""+ String.valueOf(1000 * 60 * 60));
        hashMap.put("ownerId", CloudViewModel.myId);
        hashMap.put("participantLimit",callpersionNumberss);
        return hashMap;
    }

    /**
     * Builds one participant entry of type USER for ownerId; the host, co-host and lecturer flags
     * are fixed at false and only isOperator follows isAdmin.
     */
    public static org.json.JSONObject getJsonObject(String ownerId, boolean isAdmin) throws JSONException {
        org.json.JSONObject oajsonobject = new org.json.JSONObject();
        oajsonobject.put("userId", ownerId);
        oajsonobject.put("externalId", "");
        oajsonobject.put("isCoHost", false);
        oajsonobject.put("isHost", false);
        oajsonobject.put("isLecturer", false);
        oajsonobject.put("isOperator", isAdmin);
        oajsonobject.put("type", "USER");
        oajsonobject.put("meetingRoomDevice", false);
        // Android's org.json put removes the key when the value is null, so neither deviceId nor
        // serialNumber appears in the returned object.
        oajsonobject.put("deviceId", null);
        oajsonobject.put("serialNumber", null);
        return oajsonobject;
    }


    /**
     * Builds an IM card message: the pc block carries link with open_type openSystem, the mobile
     * block targets gt_mobile_cloud_meeting with meetingNumber and conferenceId, and extra holds
     * meetingNumber, duration and startT. passcode fills both meetingNumber fields, while roomId
     * is used only for conferenceId.
     */
    public static com.alibaba.fastjson.JSONObject getSendImConversationJsonObject(String link, String title, String passcode, String roomId, String meetingDuration, String startTime) {
        com.alibaba.fastjson.JSONObject testjo = new com.alibaba.fastjson.JSONObject();
        testjo.put("title", title);
        testjo.put("type", "gt_app_message");
        testjo.put("style", "100");
        com.alibaba.fastjson.JSONObject pcTESTjo = new com.alibaba.fastjson.JSONObject();
        pcTESTjo.put("url", link);
        pcTESTjo.put("open_type", "openSystem");
        testjo.put("pc", pcTESTjo);

        com.alibaba.fastjson.JSONObject mobileTESTjo = new com.alibaba.fastjson.JSONObject();
        mobileTESTjo.put("appid", "gt_mobile_cloud_meeting");
        mobileTESTjo.put("open_type", "openVideoMeeting");
        com.alibaba.fastjson.JSONObject paramsTESTjo = new com.alibaba.fastjson.JSONObject();
        paramsTESTjo.put("meetingNumber", passcode);
        paramsTESTjo.put("conferenceId", roomId);
        mobileTESTjo.put("params", paramsTESTjo);
        testjo.put("mobile", mobileTESTjo);

        com.alibaba.fastjson.JSONObject extraTESTjo = new com.alibaba.fastjson.JSONObject();
        extraTESTjo.put("meetingNumber", passcode);
        extraTESTjo.put("duration", meetingDuration);
        extraTESTjo.put("startT", startTime);

        testjo.put("extra", extraTESTjo);


        return testjo;
    }

    /**
     * Returns true only when at least 2000 ms have passed since the previous call, and every call,
     * passing or not, stores the current time. So calls at T, T+1500, T+3000 and T+5000 give true,
     * false, false, true: steady taps closer than 2000 ms apart keep returning false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastShowTime) >= 2000) {
            lastShowTime = time;
            return true;
        }
        lastShowTime = time;
        return false;
    }


    public static void closeKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // peekDecorView returns null while the window has no decor view yet, leaving no window
        // token to use, so the method does nothing.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard whether it was opened explicitly or
            // implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
