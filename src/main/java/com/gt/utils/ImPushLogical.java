/*
 * Routes taps on push notifications to the right screen: a chat, a meeting, a web page, a video or
 * a mini app. Each entry point first checks whether a user is logged in, whether a gesture or
 * fingerprint lock is configured, and whether re-authentication is due. If the lock must be passed
 * first, the payload is parked in a static APP field or in BackgroundDetector so it can be
 * replayed after unlocking. Otherwise it is dispatched at once. Chat targets are looked up in the
 * local DB and, if absent, fetched from the server, inserted, and then opened. The remaining
 * methods build mini-app launch URLs, adding a server-issued code for non-gateway apps, and sync a
 * conversation's third-party app record into the local DB.
 */
package com.gt.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.config.PushConfig;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ImPushModel;
import com.gt.utils.app.AppInfoUtils;
import com.gt.utils.chat.ImNewMessageItemsEntity;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationApp;
import com.welbefen.kit.internal.common.bean.im.ConversationAppMsgFeatures;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Every working method is static, so callers never need an instance; the singleton holds no state
 * of its own.
 */
public class ImPushLogical {

    private static ConcurrentMap<String, ConversationApp> appInfoMap = new ConcurrentHashMap<>();

    /**
     * Lazily created by getInstance; nothing else assigns it.
     */
    private static ImPushLogical instance;

    private ImPushLogical() {
    }

    /**
     * synchronized so two threads calling at once cannot both see null and create two instances.
     */
    public static synchronized ImPushLogical getInstance() {
        if (instance == null) {
            instance = new ImPushLogical();
        }
        return instance;
    }


    /**
     * Meeting-invite push. If the lock screen must be passed first, the payload is parked in
     * APP.Push_CloudVideoData for later; otherwise it goes straight to mixingJoinMeetingActivity.
     * When no user is logged in the payload is dropped, because no branch stores it.
     */
    public static void CloudVideoLogical(String data) {
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        if (currentUser != null) {//用户是登陆状态
            // The lock checks only matter when a gesture or fingerprint entry is configured for
            // this login; without one the meeting opens immediately.
            if (MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName())) {//判断当前用户是否设置了手势密码
                // Read once up front so that every branch below uses the same timeout answer.
                boolean result = BackgroundDetector.getInstance().isOverTimes();//true--表示超时需要重新认证//false--不需要重新认证
                // A null top activity means no activity is on the managed stack, and the meeting
                // is opened directly without deferring.
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    boolean isGesturePasswordActivity = ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class);
                    // The lock screen is already showing, so the payload waits for unlock whatever
                    // the timeout says.
                    if (isGesturePasswordActivity) {//当前解锁页面是手势密码或者指纹
                        APP.Push_CloudVideoData = data;
                    } else {// 配置了手势密码,当前所在页面不是手势密码或者指纹
                        //密码认证是否在活动状态
                        if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
                            // Example: with password checking active and the app backgrounded past
                            // the limit, result is true, so the data is parked; under the limit it
                            // opens now.
                            if (result) {//超时需要重新认证
                                APP.Push_CloudVideoData = data;
                            } else {//不需要重新认证
                                GTWebviewUtils.mixingJoinMeetingActivity(data);
                            }
                        } else {//在锁屏前是主页
                            // The fingerprint and no-fingerprint branches act the same: park when
                            // the timeout has passed, open otherwise.
                            if (MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName())) {//判断锁屏前是否设置过指纹
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_CloudVideoData = data;
                                } else {
                                    GTWebviewUtils.mixingJoinMeetingActivity(data);
                                }
                            } else {//配置了手势密码但是锁屏前是手势密码
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_CloudVideoData = data;
                                } else {
                                    GTWebviewUtils.mixingJoinMeetingActivity(data);
                                }
                            }
                        }
                    }
                } else {
                    // Reached when a lock is configured but the stack is empty; the lock state is
                    // not consulted in this case.
                    GTWebviewUtils.mixingJoinMeetingActivity(data);
                }
            } else {//没有配置手势密码
                GTWebviewUtils.mixingJoinMeetingActivity(data);
            }
        }
    }


    /**
     * IM推送处理逻辑   点击离线通知
     *
     * @param conversation_id
     */
    public static void pushConversationIdLogical(String conversation_id) {
        // Entry point for a tapped offline chat notification. It follows the same lock decision
        // tree as CloudVideoLogical, but parks the id in APP.Push_Conversation_id and opens it
        // through OpenImConversation_idPush. A logged-out user gets no action.
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        if (currentUser != null) {//用户是登陆状态
            if (MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName())) {//判断当前用户是否设置了手势密码
                boolean result = BackgroundDetector.getInstance().isOverTimes();//true--表示超时需要重新认证//false--不需要重新认证
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    boolean isGesturePasswordActivity = ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class);
                    if (isGesturePasswordActivity) {//当前解锁页面是手势密码或者指纹
                        // Parked until the unlock flow reads APP.Push_Conversation_id;
                        // OpenImConversation_idPush clears it again once it runs.
                        APP.Push_Conversation_id = conversation_id;
                    } else {// 配置了手势密码,当前所在页面不是手势密码或者指纹
                        //密码认证是否在活动状态
                        if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
                            if (result) {//超时需要重新认证
                                APP.Push_Conversation_id = conversation_id;
                            } else {//不需要重新认证
                                OpenImConversation_idPush(conversation_id);
                            }
                        } else {//在锁屏前是主页
                            if (MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName())) {//判断锁屏前是否设置过指纹
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_Conversation_id = conversation_id;
                                } else {
                                    OpenImConversation_idPush(conversation_id);
                                }
                            } else {//配置了手势密码但是锁屏前是手势密码
                                // As in the fingerprint branch, only the background timeout
                                // decides between parking and opening.
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_Conversation_id = conversation_id;
                                } else {
                                    OpenImConversation_idPush(conversation_id);
                                }
                            }
                        }
                    }
                } else {
                    OpenImConversation_idPush(conversation_id);
                }
            } else {//没有配置手势密码
                OpenImConversation_idPush(conversation_id);
            }
        }
    }

    /**
     * IM推送点击跳转会话界面
     *
     * @param conversation_id
     */
    public static void OpenImConversation_idPush(String conversation_id) {
        // Clearing first consumes the parked id, so a later replay after unlocking does not open
        // the same chat twice.
        APP.Push_Conversation_id = null;
        UserAccount userAccount = MXCacheManager.getInstance().
                getCurrentUser();
        // Both the cached account and its current identity are needed, because the DB lookup and
        // the server fetch are keyed by identity id and network id.
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            int user_id = userAccount.getCurrentIdentity().getId();
            // Stays 0 when the text is not a number. The id must not be null, because trim() runs
            // before the catch and only NumberFormatException is caught.
            Integer conversationId = 0;
            try {
                conversationId = Integer.parseInt(conversation_id.trim());
            } catch (NumberFormatException e) {
            }
            // The local lookup is scoped to this identity, so the same conversation id under
            // another identity does not count as a hit.
            Conversation localConversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(conversationId, user_id);
            if (localConversation != null) {
                // Found locally: the chat opens at once with no network call.
                MXUIEngine.getInstance().getChatManager().autoEnterChat(APP.INSTANCE, conversationId);
            } else {
                final int network_id = userAccount.getCurrentIdentity().getNetwork_id();
                // Not cached: the conversation is fetched for this network, stored locally, and
                // only then opened. All of this happens asynchronously after the method returns.
                new ConversationService().getConversationInfo(conversationId, network_id, new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object result) {
                        // A successful call with an empty result is treated as a failure, and the
                        // user gets the fetch-failed toast.
                        if (result == null) {
                            ToastUtils.toast(context.getString(R.string.mx_toast_conversation_get_fail), ToastUtils.ToastType.ERROR);
                            return;
                        }
                        Conversation conversation = (Conversation) result;
                        // insertLocalConversation's return value becomes the entity id, and the
                        // chat is then entered by the server conversation id, not that local id.
                        conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                        MXUIEngine.getInstance().getChatManager().autoEnterChat(context, conversation.getConversation_id());
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        // super.failure runs first, so the base callback's handling happens before
                        // this extra toast.
                        ToastUtils.toast(context.getString(R.string.im_toast_failure), ToastUtils.ToastType.ERROR);
                    }
                });
            }
            // Posted right away, before any asynchronous fetch finishes, carrying the raw string
            // id, including any surrounding whitespace that trim removed for the lookup.
            GTEventBus.post("offline_push_banner", "" + conversation_id);
        } else {
            // Without a current identity no lookup is attempted, and only this error toast is
            // shown.
            ToastUtils.toast(APP.INSTANCE.getString(R.string.mx_error_js_api_get_user_fail), ToastUtils.ToastType.ERROR);
        }
    }


    /**
     * 华为呼起   通知栏推送---判断应用处于颜种状态 ---做不同的逻辑处理
     *
     * @param pushJson
     * @param type
     */
    public static void openNewApp(String pushJson, String type) {
        // Notification-bar push for both the Huawei channel (query-string payload) and other
        // phones (JSON payload). Payloads that must wait for unlock, or that arrive while
        // External_State is the offline type, go to StoreData. All others are dispatched to
        // setNewPushData or NotificationPushData according to type. A logged-out user's payload is
        // kept only in the offline state and is dropped otherwise.
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        if (currentUser != null) {//用户是登陆状态
            if (MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName())) {//判断当前用户是否设置了手势密码
                boolean result = BackgroundDetector.getInstance().isOverTimes();//true--表示超时需要重新认证//false--不需要重新认证
                // Unlike the other entry points, an empty activity stack still honours the offline
                // state before dispatching.
                if (ActivityStackManager.getInstance().getTopActivity() == null) {
                    /**
                     * 推送处理
                     */
                    if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                        // Saved in BackgroundDetector under the channel type, so it can be
                        // replayed once the app is running.
                        StoreData(type, pushJson);
                    } else {
                        // A type matching neither PushConfig channel constant is neither
                        // dispatched nor stored.
                        if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
                            //是华为手机
                            setNewPushData(pushJson);
                        } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
                            //其他手机
                            NotificationPushData(JSONObject.parseObject(pushJson));
                        }
                    }
                } else if (ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class)) {//当前解锁页面是手势密码或者指纹
                    // The lock screen is up, so the payload is stored regardless of timeout or
                    // offline state.
                    StoreData(type, pushJson);
                } else if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
                    // Timed out: store it for after re-authentication. Otherwise the offline check
                    // and channel dispatch below apply exactly as in the no-lock case.
                    if (result) {//超时需要重新认证
                        StoreData(type, pushJson);
                    } else {//不需要重新认证
                        /**
                         * 推送处理
                         */
                        if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                            StoreData(type, pushJson);
                        } else {
                            if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
                                //是华为手机
                                setNewPushData(pushJson);
                            } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
                                //其他手机
                                NotificationPushData(JSONObject.parseObject(pushJson));
                            }
                        }
                    }
                } else {//在锁屏前是主页

                    // Both fingerprint branches share the same rule: store on timeout, else the
                    // offline check and then dispatch.
                    if (MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName())) {//判断锁屏前是否设置过指纹
                        if (result) {//进入后台超过设定时间需要重新认证
                            StoreData(type, pushJson);
                        } else {
                            /**
                             * 推送处理
                             */
                            if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                                StoreData(type, pushJson);
                            } else {
                                if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
                                    //是华为手机
                                    setNewPushData(pushJson);
                                } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
                                    //其他手机
                                    NotificationPushData(JSONObject.parseObject(pushJson));
                                }
                            }
                        }
                    } else {//配置了手势密码但是锁屏前是手势密码
                        if (result) {//进入后台超过设定时间需要重新认证
                            StoreData(type, pushJson);
                        } else {
                            /**
                             * 推送处理
                             */
                            if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                                StoreData(type, pushJson);
                            } else {
                                if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
                                    //是华为手机
                                    setNewPushData(pushJson);
                                } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
                                    //其他手机
                                    NotificationPushData(JSONObject.parseObject(pushJson));
                                }
                            }
                        }
                    }
                }

            } else {//没有配置手势密码
                /**
                 * 推送处理
                 */
                if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                    // Even with no lock configured, the offline state wins and the payload is
                    // stored instead of being opened.
                    StoreData(type, pushJson);
                } else {
                    if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
                        //是华为手机
                        setNewPushData(pushJson);
                    } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
                        //其他手机
                        NotificationPushData(JSONObject.parseObject(pushJson));
                    }
                }
            }
        } else {
            // A logged-out user only has the payload kept when the app is in the offline state; in
            // any other state it is discarded.
            if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                StoreData(type, pushJson);
            }
        }
    }


    /**
     * 存储推送数据
     *
     * @param type
     * @param pushJson
     */
    private static void StoreData(String type, String pushJson) {
        // Each channel has its own BackgroundDetector slot, so a Huawei payload and an other-phone
        // payload can be pending at the same time. A type matching neither constant is silently
        // dropped.
        if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_Huawei)) {
            //是华为手机
            BackgroundDetector.getInstance().setNoticePushJson(pushJson);
        } else if (TextUtils.equals(type, PushConfig.Push_Mobile_Phone_other)) {
            //其他手机
            BackgroundDetector.getInstance().setOtherPushJson(pushJson);
        }
    }


    /**
     * 跳转页面
     */
    public static void NotificationPushData(JSONObject data) {
        // Dispatches a parsed JSON push. Type "0" opens directly by open_type, while type "1"
        // first asks the server for launch parameters. Any exception, including a missing type
        // hitting the String switch, is caught and only printed, so nothing opens.
        if (data == null) {
            return;
        }
        try {
            // Missing keys yield null; a null open_type inside type "0" throws on the inner switch
            // and lands in the outer catch.
            String open_type = data.getString(PushConfig.Push_open_type);
            String type = data.getString(PushConfig.Push_type);
            // Types other than "0" and "1" match no case and do nothing.
            switch (type) {
                case "0":
                    switch (open_type) {
                        case "openVideo":
                            String params = data.getString(PushConfig.Push_params);
                            if (TextUtils.isEmpty(params)) {
                                return;
                            }
                            // Requires a non-empty params string; an empty or missing one ends the
                            // method without opening anything.
                            GTWebviewUtils.htmlVideoActivity(params);
                            break;
                        case "openApp":
                            String Gateway = data.getString(PushConfig.Push_Gateway);
                            String appid = data.getString(PushConfig.Push_appid);
                            String Params = data.getString(PushConfig.Push_params);
                            // Only keys that exist in the push are copied, so the launcher gets a
                            // subset of isGateway, appId and params.
                            JSONObject jsonObject = new JSONObject();

                            if (Gateway != null) {
                                jsonObject.put("isGateway", Gateway);
                            }
                            if (appid != null) {
                                jsonObject.put("appId", appid);
                            }
                            if (Params != null) {
                                jsonObject.put("params", Params);
                            }
                            // Even with no fields, the object serializes as "{}", so launchAppById
                            // is still called.
                            if (!TextUtils.isEmpty(jsonObject.toJSONString())) {
                                MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, jsonObject.toJSONString(), null);
                            }
                            break;
                        case "openWebview":
                            // An empty or missing url ends processing; otherwise the value is
                            // passed through getArticleUrlFull before the WebView opens.
                            String url = data.getString(PushConfig.Push_url);
                            if (url == null || TextUtils.isEmpty(url)) {
                                return;
                            }
                            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(url), true, false);
                            break;
                        case "openVideoMeeting":
                            /**
                             *  msgData: String  会议推送逻辑
                             */
                            String msgData = data.getString(PushConfig.Push_params);
                            // msgData is passed on unchecked and may be null when the push has no
                            // params key.
                            GTWebviewUtils.pushJoinMeetingActivity(msgData);
                            break;
                    }
                    break;
                case "1":
                    // params must itself be a JSON object string; if it is missing or malformed,
                    // parsing fails or entrySet throws, and the outer catch stops the request.
                    String params = data.getString(PushConfig.Push_params);
                    JSONObject jsonObject = JSONObject.parseObject(params);
                    HashMap<String, Object> m = new HashMap<>();
                    for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                        m.put(entry.getKey(), entry.getValue());
                    }
                    String Gateway = data.getString(PushConfig.Push_Gateway);
                    String appid = data.getString(PushConfig.Push_appid);
                    // Sends the push's params to the server and launches the mini app with the
                    // parameters it returns. Gateway and appid are captured before the call so the
                    // callback can use them.
                    new ImPushModel().setApiRequest2("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", m, new IResponseCallback<String>() {
                        @Override
                        public void onSuccess(String apiCode, Result<String> object) {
                            try {
                                // An empty server payload means nothing to launch, and the tap
                                // ends silently.
                                if (TextUtils.isEmpty(object.getData())) {
                                    return;
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                if (appid != null) {
                                    map.put(PushConfig.PUSH_APP_ID, appid);
                                }
                                if (Gateway != null) {
                                    map.put(PushConfig.PUSH_ISGATEWAY, Gateway);
                                }
                                JSONObject object1 = JSONObject.parseObject(object.getData());

                                HashMap<String, Object> m = new HashMap<>();
                                for (Map.Entry<String, Object> entry : object1.entrySet()) {
                                    // Every value is turned into a string, so {"a":1,"b":true}
                                    // becomes {"a":"1","b":"true"} before being nested as the
                                    // params string.
                                    m.put(entry.getKey(), String.valueOf(entry.getValue()));
                                }
                                String jsonString = JSON.toJSONString(m);
                                map.put(PushConfig.PUSH_PARAMS, jsonString);
                                // The launcher receives appId, isGateway and params, with params a
                                // JSON string nested inside the outer JSON.
                                MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, JSON.toJSONString(map), null);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFail(String apiCode, Result<String> object) {
                            // A failed lookup is only logged; the user sees no message.
                            KLog.d("获取跳转详情数据失败");
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            // Catches failures on the synchronous path only; failures inside the network callback
            // are swallowed by its own catch.
            e.printStackTrace();
        }
    }


    /**
     * 设置华为推送数据
     **/
    public static void setNewPushData(String data) {


        // Huawei payload variant of NotificationPushData: the same type and open_type dispatch,
        // with fields read from a query string instead of JSON.
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            JSONObject json = new JSONObject();
            // The payload is a query string such as "a=1&b=2", which becomes {"a":"1","b":"2"}.
            // Everything after the first "=" is kept, so "a=b=c" yields a→"b=c".
            // Values are not URL-decoded, and a repeated key keeps its last value.
            String[] s1 = data.split("&");
            for (int i = 0; i < s1.length; i++) {
                // A segment without "=" has no split[1] and throws, which the outer catch turns
                // into doing nothing for the whole payload.
                String[] split = s1[i].split("=", 2);
                json.put(split[0], split[1]);
            }


            Uri uri = Uri.parse(data);
            if (uri == null) {
                return;
            }

            // Every value here is a raw string, so a params value that is not valid JSON makes
            // type "1" fail at parseObject.
            String open_type = json.getString(PushConfig.Push_open_type);
            String type = json.getString(PushConfig.Push_type);
            // A query string with no type key leaves type null, the switch throws, and the catch
            // ends the method quietly.
            switch (type) {
                case "0":
                    switch (open_type) {
                        case "openVideo":
                            String params = json.getString(PushConfig.Push_params);
                            if (TextUtils.isEmpty(params)) {
                                return;
                            }
                            GTWebviewUtils.htmlVideoActivity(params);
                            break;
                        case "openApp":
                            String Gateway = json.getString(PushConfig.Push_Gateway);
                            String appid = json.getString(PushConfig.Push_appid);
                            String Params = json.getString(PushConfig.Push_params);
                            JSONObject jsonObject = new JSONObject();

                            if (Gateway != null) {
                                jsonObject.put("isGateway", Gateway);
                            }
                            if (appid != null) {
                                jsonObject.put("appId", appid);
                            }
                            if (Params != null) {
                                jsonObject.put("params", Params);
                            }
                            if (!TextUtils.isEmpty(jsonObject.toJSONString())) {
                                MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, jsonObject.toJSONString(), null);
                            }

                            break;
                        case "openWebview":
                            String url = json.getString(PushConfig.Push_url);
                            if (url == null || TextUtils.isEmpty(url)) {
                                return;
                            }
                            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(url), true, false);
                            break;
                        case "openVideoMeeting":
                            /**
                             *  msgData: String  会议推送逻辑
                             */
                            String msgData = json.getString(PushConfig.Push_params);
                            GTWebviewUtils.pushJoinMeetingActivity(msgData);
                            break;
                    }
                    break;
                case "1":
                    // For type "1" the params value must be a JSON object string embedded in the
                    // query string, for example params={"k":"v"}.
                    String params = json.getString(PushConfig.Push_params);
                    JSONObject jsonObject = JSONObject.parseObject(params);
                    HashMap<String, Object> m = new HashMap<>();
                    for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                        m.put(entry.getKey(), entry.getValue());
                    }
                    String Gateway = json.getString(PushConfig.Push_Gateway);
                    String appid = json.getString(PushConfig.Push_appid);
                    // Same server round trip and launch as the JSON path, so both push channels
                    // produce the same launcher arguments.
                    new ImPushModel().setApiRequest2("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", m, new IResponseCallback<String>() {
                        @Override
                        public void onSuccess(String apiCode, Result<String> object) {
                            try {
                                if (TextUtils.isEmpty(object.getData())) {
                                    return;
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                if (appid != null) {
                                    map.put(PushConfig.PUSH_APP_ID, appid);
                                }
                                if (Gateway != null) {
                                    map.put(PushConfig.PUSH_ISGATEWAY, Gateway);
                                }
                                JSONObject object1 = JSONObject.parseObject(object.getData());

                                HashMap<String, Object> m = new HashMap<>();
                                for (Map.Entry<String, Object> entry : object1.entrySet()) {
                                    m.put(entry.getKey(), String.valueOf(entry.getValue()));
                                }
                                String jsonString = JSON.toJSONString(m);
                                map.put(PushConfig.PUSH_PARAMS, jsonString);
                                MXUIEngine.getInstance().getAppCenterManager().launchAppById(APP.INSTANCE, JSON.toJSONString(map), null);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFail(String apiCode, Result<String> object) {
                            KLog.d("获取跳转详情数据失败");
                        }
                    });

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击华为推送 正常逻辑处理
     *
     * @param pushJson
     */
    public static void openApp(String pushJson) {
        // Huawei tap in normal app flow. Unlike openNewApp, it ignores the background timeout. It
        // either posts the payload on the event bus for a listener to handle, or parks it in
        // BackgroundDetector.setPushJson to be handled after unlock or startup.
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        if (currentUser != null) {//用户是登陆状态
            if (MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName())) {//判断当前用户是否设置了手势密码
                // With a lock configured but an empty stack, the payload is parked rather than
                // posted, because no screen is there to receive it.
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    boolean isGesturePasswordActivity = ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class);
                    if (isGesturePasswordActivity) {//当前解锁页面是手势密码或者指纹
                        BackgroundDetector.getInstance().setPushJson(pushJson);
                    } else {// 配置了手势密码,当前所在页面不是手势密码或者指纹
                        //密码认证是否在活动状态
                        if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
                            // Posted on the need_pwd channel, so the receiver knows a password
                            // check is active.
                            GTEventBus.post("gtmain_model_push_message_need_pwd", pushJson);
                        } else {//在锁屏前是主页
                            // Both branches park the payload, so the fingerprint setting does not
                            // change the outcome here.
                            if (MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName())) {//判断锁屏前是否设置过指纹
                                BackgroundDetector.getInstance().setPushJson(pushJson);
                            } else {
                                BackgroundDetector.getInstance().setPushJson(pushJson);
                            }
                        }
                    }
                } else {
                    BackgroundDetector.getInstance().setPushJson(pushJson);
                }
            } else {//没有配置手势密码
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    // No lock and a live activity stack: posted for immediate handling on the
                    // plain channel.
                    GTEventBus.post("gtmain_model_push_message", pushJson);
                } else {
                    BackgroundDetector.getInstance().setPushJson(pushJson);
                }
            }
        } else {
            // Logged-out users only have the payload kept in the offline state; otherwise it is
            // dropped.
            if (APP.External_State.equals(APP.Offline_Type)) {//当前关闭了app 或者是没有网络 存入数据
                BackgroundDetector.getInstance().setPushJson(pushJson);
            }
        }
    }




    /**
     * 消息推送  id 消息跳转处理
     */
    public static void pushMessageIdLogical(String messageId) {
        // Message-id variant of the lock tree. It parks the id in APP.Push_MessageId or resolves
        // it through OpenImMessage_idPush, and does nothing for a logged-out user.
        MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
        if (currentUser != null) {//用户是登陆状态
            if (MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName())) {//判断当前用户是否设置了手势密码
                boolean result = BackgroundDetector.getInstance().isOverTimes();//true--表示超时需要重新认证//false--不需要重新认证
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    boolean isGesturePasswordActivity = ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class);
                    if (isGesturePasswordActivity) {//当前解锁页面是手势密码或者指纹
                        // The lock screen is up, so the id waits for unlock; OpenImMessage_idPush
                        // clears the field once it runs.
                        APP.Push_MessageId = messageId;
                    } else {// 配置了手势密码,当前所在页面不是手势密码或者指纹
                        //密码认证是否在活动状态
                        if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
                            if (result) {//超时需要重新认证
                                APP.Push_MessageId = messageId;
                            } else {//不需要重新认证
                                OpenImMessage_idPush(messageId);
                            }
                        } else {//在锁屏前是主页
                            if (MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName())) {//判断锁屏前是否设置过指纹
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_MessageId = messageId;
                                } else {
                                    OpenImMessage_idPush(messageId);
                                }
                            } else {//配置了手势密码但是锁屏前是手势密码
                                if (result) {//进入后台超过设定时间需要重新认证
                                    APP.Push_MessageId = messageId;
                                } else {
                                    OpenImMessage_idPush(messageId);
                                }
                            }
                        }
                    }
                } else {
                    // Empty activity stack: the message is resolved at once without checking the
                    // lock state.
                    OpenImMessage_idPush(messageId);
                }
            } else {//没有配置手势密码
                OpenImMessage_idPush(messageId);
            }
        }
    }


    /**
     * Turns a message id into its conversation. The server lookup returns items, and the first
     * item's conversation_id then goes through the same local-or-fetch path as
     * OpenImConversation_idPush.
     */
    public static void OpenImMessage_idPush(String message_id) {
        // Cleared first so a parked message id is consumed only once.
        APP.Push_MessageId = null;
        new ConversationService().GetMessageSession_ID(message_id, new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void failure(MXError error) {
                // This override does not call super.failure and shows no toast, so a failed lookup
                // gives the user no feedback.
                if(error!=null&&error.getMessage()!=null&&
                        !TextUtils.equals(error.getMessage() ,"null")&&
                        error.getMessage().trim().length()>0)
                {
                    error.isSilent();
                }
            }

            @Override
            public void success(Object result) {
                // The result is assumed to be a JSONObject; any other type fails the cast inside
                // the callback.
                JSONObject jsonObject = (JSONObject) result;
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                // An empty or missing items array ends the tap silently.
                if (jsonArray != null && jsonArray.size() > 0) {
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    // Only the first item is used, even when the server returns several.
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    ImNewMessageItemsEntity itemsEntity = JSONObject.parseObject(jsonObject1.toJSONString(), ImNewMessageItemsEntity.class);
                    Integer conversation_id = itemsEntity.getConversation_id();
                    if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                        int user_id = userAccount.getCurrentIdentity().getId();
                        // Local hit opens the chat; a miss fetches the conversation, inserts it
                        // and then opens it, as in the conversation-id path.
                        Conversation localConversation = DBStoreHelper.getInstance(context).queryConversationByID(conversation_id, user_id);
                        if (localConversation != null) {
                            MXUIEngine.getInstance().getChatManager().autoEnterChat(context, conversation_id);
                        } else {
                            final int network_id = userAccount.getCurrentIdentity().getNetwork_id();
                            new ConversationService().getConversationInfo(conversation_id, network_id, new WBViewCallBack(context) {
                                @Override
                                public void success(Object result) {
                                    if (result == null) {
                                        ToastUtils.toast(context.getString(R.string.mx_toast_conversation_get_fail), ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    Conversation conversation = (Conversation) result;
                                    conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                                    MXUIEngine.getInstance().getChatManager().autoEnterChat(context, conversation.getConversation_id());
                                }

                                @Override
                                public void failure(MXError error) {
                                    super.failure(error);
                                    ToastUtils.toast(context.getString(R.string.im_toast_failure), ToastUtils.ToastType.ERROR);
                                }
                            });
                        }
                        // Posted as soon as the lookup starts, before the fetch completes; a null
                        // conversation_id is sent as the string "null".
                        GTEventBus.post("offline_push_banner", "" + conversation_id);
                    } else {
                        // Checked only after the server reply, so a missing identity is reported
                        // at that point.
                        ToastUtils.toast(context.getString(R.string.mx_error_js_api_get_user_fail), ToastUtils.ToastType.ERROR);
                    }
                }
            }
        });
    }



    public static void launch(final Context context, AppInfo appInfo, final AppPluginConfig config, final com.android.tu.loadingdialog.LoadingDailog dailog) {
        String appId = appInfo.getApp_id();
        if (appId == null || TextUtils.isEmpty(appId)) {
            appId = "";
        }
        String url = "launchApp://" + appId + "?";

        if (appInfo.getAdditionalParam() != null) {
            url = url + appInfo.getAdditionalParam();
        }

        // The app info is stored before launching, whichever branch runs next.
        AppInfoUtils.storeAppInfo(appInfo);

        // A false use_gateway flag takes the code-fetching path; only gateway apps are launched
        // without a code.
        if (!appInfo.isUse_gateway()) {
            KLog.d("跳转小程序appid>>>>>" + appId + ">>>非网关>>>");
            launchGetCode(context, appInfo, url, config, dailog);
        } else {
            // Gateway apps skip the code step and use the URL exactly as built above.
            MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, dailog, config);
        }
        KLog.d("跳转小程序" + url);
    }


    /**
     * Fetches a one-time code for a non-gateway app and appends it to the launch URL. It needs a
     * saved user token; without one it returns and nothing is launched or logged.
     */
    private static void launchGetCode(final Context context, AppInfo appInfo, final String url, final AppPluginConfig config, final com.android.tu.loadingdialog.LoadingDailog dailog) {
        AppCenterService service = new AppCenterService();
        // The app id sent to the code service comes from the app's resource configuration under
        // mx_welbefen_appid.
        String welbefenAppId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (userToken != null) {
            service.queryAppCode(new WBViewCallBack(context) {
                @Override
                public void success(Object result) {
                    // A non-string result is ignored, so the launch just does not happen.
                    if (!(result instanceof String)) {
                        return;
                    }
                    String code = (String) result;
                    String launchUrl = url + (url.endsWith("?") || url.endsWith("&") ? "" : "&") + "code=" + code;
                    KLog.d("跳转小程序>>获取code success>>" + launchUrl);
                    MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, launchUrl, dailog, config);
                }

                @Override
                public void failure(MXError error) {
                    // A failure only produces a log line; the loading dialog passed in is not
                    // touched on this path.
                    if (error == null) return;
                    KLog.d("跳转小程序>>获取code failue>errmessge>" + error.getMessage() + ">>>>errorcode>>>" + error.getErrorCode());
                }
            }, welbefenAppId, userToken.getThird_return_params(), appInfo.getApp_id());
        }
    }



    /*****************************************第三方App********************************************************************/

    public static void getConversationAppInfo(int conversation_id, int appId) {
        // Id 0 is treated as "no conversation" and skipped. The existence check is made now,
        // before the async request, and decides whether the reply updates or inserts.
        if (conversation_id == 0) {
            return;
        }
        // The appId argument plays no part in either branch; only conversation_id drives the
        // lookup.
        boolean exists = DBStoreHelper.getInstance(APP.INSTANCE).isConversationAppExists(conversation_id);
        if (exists) {//update
            getConversationService(conversation_id, true);
        } else {
            getConversationService(conversation_id, false);
        }
    }

    private static void getConversationService(int conversation_id, boolean exists) {
        ConversationService conversationService = new ConversationService();

        // Asynchronous: the local row is written only when the server replies successfully.
        conversationService.getConversationAppInfo(conversation_id, new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void failure(MXError error) {
                // As with the message lookup, failures show nothing to the user and call no super
                // handler.
                if(error!=null&&error.getMessage()!=null&&
                        !TextUtils.equals(error.getMessage() ,"null")&&
                        error.getMessage().trim().length()>0)
                {
                    error.isSilent();
                }
            }

            @Override
            public void success(Object result) {
                JSONObject object = (JSONObject) result;
                // A null reply writes nothing, leaving any existing local row unchanged.
                if (object != null) {

                    Integer id = object.getInteger("id");
                    Integer version = object.getInteger("version");

                    ConversationApp conversationApp = new ConversationApp();
                    conversationApp.setVersion(version);
                    conversationApp.setConversationApp_id(id);
                    String appId = object.getString("appId");
                    conversationApp.setAppId(appId);
                    String entrance = object.getString("entrance");
                    // A missing entrance or icon is stored as "" rather than null.
                    conversationApp.setEntrance(entrance == null ? "" : object.getString("entrance"));
                    String entranceIcon = object.getString("entranceIcon");
                    conversationApp.setEntranceIcon(entranceIcon == null ? "" : entranceIcon);

                    String msgFeatures = object.getString("msgFeatures");
                    // msgFeatures arrives as a JSON array string; a missing or empty value is
                    // stored as an empty list, never as null.
                    if (msgFeatures != null && !msgFeatures.isEmpty()) {
                        List<ConversationAppMsgFeatures> conversationAppMsgFeaturesList = JSONObject.parseArray(msgFeatures, ConversationAppMsgFeatures.class);
                        conversationApp.setMsgFeatures(conversationAppMsgFeaturesList);
                    } else {
                        conversationApp.setMsgFeatures(new ArrayList<ConversationAppMsgFeatures>());
                    }

                    // The three extension columns are always reset to "", so an update overwrites
                    // whatever they held before.
                    conversationApp.setExt_1("");
                    conversationApp.setExt_2("");
                    conversationApp.setExt_3("");
                    // An update matches on both the server id and appId, so a reply whose appId
                    // differs from the stored row will not match it.
                    if (exists) {
                        DBStoreHelper.getInstance(APP.INSTANCE).updateConversationApp(id, appId, conversationApp);
                    } else {
                        DBStoreHelper.getInstance(APP.INSTANCE).insertConversationApp(conversationApp);
                    }
                }
            }
        });
    }
    /*****************************************第三方App********************************************************************/
}
