/*
 * Handles an opened push by reading a JSON payload out of a URI query, marking the message read on
 * the server, and opening the target the payload names. setPushData extracts the payload;
 * setOpenType sends the read request when a detail id is present, then either dispatches on the
 * open action (web page, app, video meeting, video) or, for open type 1, asks the server for
 * detail parameters. sendDetailParam merges that server response into a new launch payload for the
 * app center, and requestApiRead posts a refresh event after a successful read. All methods are
 * static and both requests run asynchronously through PushModel.
 */
package com.gt.library_push.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.config.PushConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_push.model.PushModel;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXUIEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PushMessageUtils {
    /**
     * Null or empty input returns at once; any exception raised while parsing or dispatching,
     * including malformed JSON, is caught and printed here rather than passed to the caller.
     */
    public static void setPushData(String pushData) {
        try {
            if (TextUtils.isEmpty(pushData)) return;
            Uri uri = Uri.parse(pushData);
            if (uri != null) {
                String query = uri.getQuery();
                if (!TextUtils.isEmpty(query)) {
                    if (query.contains(PushConfig.PUSH_APPPUSHJSON)) {
                        // getQuery returns the decoded query, and replace removes every occurrence
                        // of the payload key followed by "=", so a query of KEY={...} leaves {...}
                        // to be parsed as JSON; any other query parameters would stay in the
                        // string.
                        query = query.replace(PushConfig.PUSH_APPPUSHJSON + "=", "");
                        setOpenType(query);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setOpenType(String appPushJson) {
        if (!TextUtils.isEmpty(appPushJson)) {
            JSONObject object = JSONObject.parseObject(appPushJson);
            // The read request is sent whenever a detail id is present, before and independently
            // of the open-type handling.
            if (object.containsKey(com.gt.library_push.config.PushConfig.PUSH_MESSAGE_DETAIL_ID)) {
                requestApiRead(new PushModel(), object.getString(com.gt.library_push.config.PushConfig.PUSH_MESSAGE_DETAIL_ID));
            }
            if (object.containsKey(PushConfig.PUSH_OPEN_TYPE)) {
                Integer openType = object.getInteger(PushConfig.PUSH_OPEN_TYPE);
                // Open type 0 dispatches on the action name and open type 1 fetches detail
                // parameters; any other value opens nothing.
                if (openType == 0) {
                    if (object.containsKey(PushConfig.PUSH_OPEN_ACTION)) {
                        String openAction = object.getString(PushConfig.PUSH_OPEN_ACTION);
                        // An unrecognised action matches no case and has no effect.
                        switch (openAction) {
                            case "openWebview": //跳转固定h5方法
                                if (object.containsKey(PushConfig.PUSH_APPURL)) {
                                    String url = object.getString(PushConfig.PUSH_APPURL);
                                    if (TextUtils.isEmpty(url)) return;
                                    // The relative URL is expanded with getArticleUrlFull before
                                    // the web view is opened.
                                    GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(url), true, false);
                                }
                                break;
                            case "openApp"://跳转应用
                                if (object.containsKey(PushConfig.PUSH_APPPARAMS)) {
                                    String appParams = object.getString(PushConfig.PUSH_APPPARAMS);
                                    if (!TextUtils.isEmpty(appParams)) {
                                        // The whole app-params string is handed to launchAppById
                                        // without being parsed.
                                        MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, appParams, null);
                                    }
                                }
                                break;
                            case "openVideoMeeting"://视频地址
                                // Unlike the other actions, the meeting address is read from the
                                // top-level object rather than from app params, and it is passed
                                // on without an emptiness check.
                                String videoUrl = object.getString(PushConfig.PUSH_PARAMS);
                                GTWebviewUtils.pushJoinMeetingActivity(videoUrl);
                                break;

                            case "openVideo"://html视频播放 h5
                                if (object.containsKey(PushConfig.PUSH_APPPARAMS)) {
                                    String appParams = object.getString(PushConfig.PUSH_APPPARAMS);
                                    // Here app params is itself JSON, and the video address is its
                                    // params field.
                                    String videoUrl2 = JSONObject.parseObject(appParams).getString(PushConfig.PUSH_PARAMS);
                                    if (!TextUtils.isEmpty(videoUrl2)) {
                                        GTWebviewUtils.htmlVideoActivity(videoUrl2);
                                    }
                                }
                                break;
                        }
                    }
                } else if (openType == 1) {
                    if (object.containsKey(PushConfig.PUSH_APPPARAMS)) {
                        String appParams = object.getString(PushConfig.PUSH_APPPARAMS);
                        if (!TextUtils.isEmpty(appParams)) {
                            // For open type 1, app params is JSON whose params field holds the
                            // request body; the full app-params string is passed as well so the
                            // response handler can copy the app id and gateway flag from it.
                            JSONObject appParamsObject = JSONObject.parseObject(appParams);
                            if (appParamsObject.containsKey(PushConfig.PUSH_PARAMS)) {
                                String params = appParamsObject.getString(PushConfig.PUSH_PARAMS);
                                sendDetailParam(params, appParams);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * params must be a JSON object string; its top-level entries are copied unchanged into the
     * request map, and a parse error here propagates back to setPushData's catch.
     */
    private static void sendDetailParam(String params, String appPushJson) {
        PushModel pushModel = new PushModel();
        JSONObject object = JSONObject.parseObject(params);
        HashMap<String, Object> map = new HashMap<>();
        Set<Map.Entry<String, Object>> entries = object.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        pushModel.setApiRequest2("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode, Result<String> baseinfo) {
                try {
                    String body = baseinfo.getData();
                    // An empty response body ends handling without launching anything.
                    if (TextUtils.isEmpty(body)) return;
                    JSONObject jsonObject = JSONObject.parseObject(appPushJson);
                    HashMap<String, String> newHashMap = new HashMap<>();//新的mx对象
                    // Only the app id and gateway flag are carried over from the push payload,
                    // each only when present.
                    if (jsonObject.containsKey(PushConfig.PUSH_APP_ID)) {
                        newHashMap.put(PushConfig.PUSH_APP_ID, jsonObject.getString(PushConfig.PUSH_APP_ID));
                    }
                    if (jsonObject.containsKey(PushConfig.PUSH_ISGATEWAY)) {
                        newHashMap.put(PushConfig.PUSH_ISGATEWAY, jsonObject.getString(PushConfig.PUSH_ISGATEWAY));
                    }
                    JSONObject body2 = JSONObject.parseObject(body);
                    HashMap<String, String> bodyMap = new HashMap<>();//params新的数据
                    Set<Map.Entry<String, Object>> entries1 = body2.entrySet();
                    // Each response value is converted with String.valueOf, so {"n":5,"o":{"a":1}}
                    // becomes {"n":"5","o":"{\"a\":1}"}, with nested values kept as JSON text.
                    for (Map.Entry<String, Object> entry : entries1) {
                        bodyMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                    String jsonString = JSON.toJSONString(bodyMap);
                    // The params entry holds the stringified response map as a JSON string, and
                    // the whole map is serialized once more as the launchAppById argument.
                    newHashMap.put(PushConfig.PUSH_PARAMS, jsonString);//params
                    MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, JSON.toJSONString(newHashMap), null);
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(String apiCode, Result<String> baseinfo) {
                // A failed detail request only logs; nothing is opened.
                KLog.d("获取跳转详情数据失败");
            }
        });
    }

    /**
     * Sends the message id under the key id; the read api code is one of the two codes PushModel
     * posts.
     */
    private static void requestApiRead(PushModel mPushModel, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPushModel.setApiRequest2("API_CODE_PUSHMESSAGE_READ", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode, Result<String> baseinfo) {
                // A successful read broadcasts NOTIFY_GET_NEWS with an empty payload; a failed
                // read is ignored and broadcasts nothing.
                GTEventBus.post("NOTIFY_GET_NEWS", "");

            }

            @Override
            public void onFail(String apiCode, Result<String> baseinfo) {
            }
        });
    }
}
