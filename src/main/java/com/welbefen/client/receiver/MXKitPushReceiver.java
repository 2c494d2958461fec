/*
 * Routes one broadcast that carries an outside push message as a JSON string, based on that
 * message's fields. An "upgrade" event either saves or clears an upgrade mark and rebroadcasts a
 * version refresh while the app is in the foreground, or stores a reminder flag while it is in the
 * background. A present pushType inside the range that Utils.isRangeInSpecified checks with bounds
 * 0 and 11 is forwarded as a call broadcast, and any other present pushType ends handling. An
 * EMAIL_NOTIFICATION type is forwarded as a mail broadcast. A third-party app notification is
 * filtered by timestamp, copied into instance fields, and then either posted to the event bus or
 * built into a local notification.
 */
package com.welbefen.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.ClientConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.welbefen.client.AppConstants;
import com.welbefen.client.util.NotificationUtil;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Parsed third-party values live in instance fields, not locals, and each is overwritten only when
 * its key is present, so a value from an earlier message can remain on the same receiver instance.
 */
public class MXKitPushReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action does nothing.
        if (intent.getAction()
                        .equals(MXConstants.BroadcastAction.MXKIT_OUTSIDE_PUSH_MESSAGE)) {
            String msg = intent.getStringExtra("outside_push_message_key");
            MXLog.log("mxmessage", "[MXKitPushReceiver] receive msg, msg is " + msg);
            // A null or empty payload is dropped before parsing.
            if (null == msg || "".equals(msg)) return;
            JSONObject jsonObject = null;
            // A payload that fastjson cannot parse is only logged and leaves jsonObject null, so
            // the rest of the method is skipped.
            try {
                jsonObject = JSONObject.parseObject(msg);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            if (jsonObject != null) {
                String event = jsonObject.getString("event");
                if (event != null && !"".equals(event) && "upgrade".equals(
                                event)) {
                    MXLog.log("mxmessage", "[MXKitPushReceiver] receive upgrade msg, msg is " + msg);
                    if (MXKit.getInstance()
                                    .isForeground()) {
                        MXLog.log("mxmessage", "[MXKitPushReceiver] App is foreground");
                        // Example: a pushed version_code of 120 against an installed 118 saves the
                        // mark. getIntValue gives 0 for a missing key, which clears the mark for
                        // any positive installed code.
                        if (jsonObject.getIntValue("version_code") > ResourceUtil.getVerCode(
                                        context)) {
                            PreferenceUtils.saveUpgradeMark(context);
                        } else {
                            PreferenceUtils.clearUpgradeMark(context);
                        }
                        // The runtime extra is set to true on this path. The signature permission
                        // limits delivery to receivers that hold it.
                        Intent versionIntent = new Intent();
                        versionIntent.setAction("com.welbefen.client.refrsh.new.version");
                        versionIntent.putExtra("com.welbefen.client.refrsh.new.version.runtime", true);
                        context.sendBroadcast(versionIntent,
                                                        MXKit.getInstance()
                                                                        .getAppSignaturePermission());
                    } else {
                        MXLog.log("mxmessage", "[MXKitPushReceiver] App is background");
                        // In the background no broadcast is sent; the "true" flag is stored so the
                        // reminder can be shown later.
                        MXAPI.getInstance(context)
                                        .saveKeyValue(context, "mx_upgrade_reminder", "true");
                    }
                }
                // The upgrade branch does not return, so the same message still goes through the
                // pushType and type checks below.
                String pushType = jsonObject.getString("pushType");

                if (!TextUtils.isEmpty(pushType)) {
                    boolean connected = Utils.isRangeInSpecified(Integer.parseInt(pushType),
                                                                 0,
                                                                 11);
                    // An absent pushType lets processing continue to the type checks. A present
                    // pushType that fails the range check returns here, so mail and third-party
                    // handling never run for it.
                    if (connected) {
                        Intent videoIntent = new Intent();
                        videoIntent.setAction("com.welbefen.client.push.video");
                        videoIntent.putExtra("call_receive_data", msg);
                        context.sendBroadcast(videoIntent,
                                                        MXKit.getInstance()
                                                                        .getAppSignaturePermission());
                    } else {
                        return;
                    }
                }
                String type = jsonObject.getString("type");
                // The mail broadcast carries the whole raw payload, not a parsed field.
                if (type != null && "EMAIL_NOTIFICATION".equals(type)) {
                    Intent mailPushIntent = new Intent();
                    mailPushIntent.setAction(AppConstants.MAIL_EXCHANGE_PUSH_NEW_REMINDING);
                    mailPushIntent.putExtra("mail_exchange_push_info", msg);
                    context.sendBroadcast(mailPushIntent,
                                                    MXKit.getInstance()
                                                                    .getAppSignaturePermission());
                } else if (!TextUtils.isEmpty(type) && TextUtils.equals("MX_THIRDPART_APP_NOTIFICATION",
                                                                        type)) {
                    // The third-party body comes from a second intent extra, but app_url, url,
                    // body and title below are still read from the outer jsonObject.
                    String thirdPartyMsg = intent.getStringExtra("outside_push_message_body_key");
                    MXLog.log("mxmessage", "[MXKitPushReceiver] receive third data " + thirdPartyMsg);
                    JSONObject msgObject = null;
                    try {
                        msgObject = JSONObject.parseObject(thirdPartyMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String timeStamp = "";

                    // Without a parseable body containing "timestamp" the notification is dropped.
                    if (null == msgObject || !msgObject.containsKey("timestamp")) {
                        return;
                    }
                    timeStamp = msgObject.getString("timestamp");
                    // Ignore messages sent before the app last came to the foreground
                    int serverTime = 0;
                    Object time = MXAPI.readObj("SYNC_SERVER_TIME");
                    if (time != null) {
                        serverTime = (int) time;
                    }
                    long currentLocalTime = MXKit.getInstance()
                                    .getBecomeForegroundTimeStmap();
                    // Example: with serverTime 100 and a foreground time of 5,000,000 ms, the
                    // threshold is 100 + 5000 = 5100 seconds. A timestamp of 5050 is dropped,
                    // while 5200 passes.
                    if (serverTime + (int) (currentLocalTime / 1000) > (Integer.parseInt(
                                    timeStamp))) {
                        return;
                    }
                    if (jsonObject.containsKey("app_url")) {
                        app_url = jsonObject.getString("app_url");
                    }
                    if (jsonObject.containsKey("url")) {
                        actionUrl = jsonObject.getString("url");
                    }
                    if (jsonObject.containsKey("body")) {
                        messageBody = jsonObject.getString("body");
                    }
                    if (!TextUtils.isEmpty(messageBody)) {
                        // When the body contains the two-character marker, the marker is stripped
                        // and a REFRESH_MEETING event is posted in addition to the normal
                        // handling.
                        if (messageBody.contains("\u2002\u2002")) {
                            messageBody = messageBody.replace("\u2002\u2002", "");
                            GTEventBus.post("REFRESH_MEETING", true);
                        }
                    }
                    if (jsonObject.containsKey("title")) {
                        title = jsonObject.getString("title");
                    }

                    // With no app_url, url is used as app_url. Otherwise the app id is taken from
                    // app_url to look up an icon and to trigger a mail check.
                    if (TextUtils.isEmpty(app_url)) {
                        if (jsonObject.containsKey("url")) {
                            app_url = jsonObject.getString("url");
                        }
                    } else {
                        // The service id is everything from index 12 up to the next '/'. For
                        // example, a 12-character prefix followed by "svc1/home" gives "svc1".
                        String serviceId = app_url.substring(12)
                                        .split("/")[0];
                        AppInfo appInfo = MXUIEngine.getInstance()
                                        .getAppCenterManager()
                                        .getAppInfoByAppId(context, serviceId);
                        // When the app is unknown, icon keeps whatever value it held before.
                        if (appInfo != null) {
                            icon = appInfo.getAvatar_url();
                        }
                        String mailAppId = MXMail.getInstance()
                                        .getMailAppID(context);
                        if (!TextUtils.isEmpty(mailAppId)) {
                            if (TextUtils.equals(mailAppId, serviceId)) {
                                // A new-mail check runs only when the service id equals the
                                // configured mail app id. Its callback adds no handling of its
                                // own.
                                MXAPI.getInstance(context)
                                                .checkNewMail(context, new MXRequestCallBack(context) {
                                                    @Override
                                                    public void onSuccess(String resultString) {
                                                    }

                                                    @Override
                                                    public void success(Object result) {
                                                        super.success(result);
                                                    }
                                                });
                            }
                        }

                    }
                    // This event is posted for every third-party message that passed the timestamp
                    // filter, before the foreground or background split.
                    GTEventBus.post("NOTIFY_GET_NEWS", "");
                    if (!MXKit.getInstance()
                                    .isForeground()) {
                        String fcmToken = MXAPI.getInstance(context)
                                        .getValue(context, "MX_PUSH_ASSISTENT_PREFERENCE_TOKEN");
                        boolean isHwService = MXAPI.getInstance(context)
                                        .isHWMXPushServiceRegisted(context);
                        String xmToken = MXAPI.getInstance(context)
                                        .getValue(context, "mi_push_id");
                        boolean isXMservice = MXAPI.getInstance(context)
                                        .isXMMXPushServiceRegisted(context);
                        String viVoToken = MXAPI.getInstance(context)
                                        .getValue(context, "vivo_push_id");
                        boolean isVivoService = MXAPI.getInstance(context)
                                        .isVIVOMXPushServiceRegisted(context);
                        String oppoToken = MXAPI.getInstance(context)
                                        .getValue(context, "oppo_push_id");
                        boolean isOppoService = MXAPI.getInstance(context)
                                        .isOPPOMXPushServiceRegisted(context);
                        // In the background, if any of the four checked push channels has both a
                        // stored token and a registration, handling stops here so the message is
                        // not shown a second time.
                        if ((!TextUtils.isEmpty(fcmToken) && isHwService) || (!TextUtils.isEmpty(
                                        xmToken) && isXMservice)) {
                            //华为/小米 额外的消息处理通道，已经接收过
                            return;
                        }
                        if ((!TextUtils.isEmpty(viVoToken) && isVivoService) || (!TextUtils.isEmpty(oppoToken) && isOppoService)) {
                            return;
                        }
                        // Only the pad client builds a local notification here; other clients show
                        // nothing in the background.
                        if (ClientConfig.getClientId() == ClientConfig.CLIENT_ID_MOBILE_PAD) {
                            ChatMessage nMessage = new ChatMessage();
                            nMessage.setContent(messageBody);
                            nMessage.setName(title);
                            nMessage.setUrl(actionUrl);
                            // The timestamp is in seconds, so appending "000" turns it into
                            // milliseconds. For example, "1700" becomes 1700000.
                            nMessage.setCreatedTime(Long.parseLong(timeStamp + "000"));
                            nMessage.setChatID(0);
                            NotificationUtil.handleThirdAppNoticMsg(context, nMessage, messageBody, actionUrl);
                        }
                    } else {
                        MXLog.log("mxmessage", "[MXKitPushReceiver] receive foreground " + thirdPartyMsg);
                        // In the foreground the parsed values go to the news listeners, and the
                        // raw payload is also posted on a second channel.
                        NewsEventEntity eventEntity = new NewsEventEntity(actionUrl, messageBody, title, icon, true);
                        GTEventBus.post("NOTIFY_NEWS", NewsEventEntity.class, eventEntity);
                        if (!TextUtils.isEmpty(msg)) {
                            GTEventBus.post("gtmain_model_push_message_line", msg);
                        }
                    }
                }
            }
        }
    }

    /**
     * These fields keep their values between messages on the same instance, because they are
     * assigned only when a key is present.
     */
    String app_url = "";
    String messageBody = "";
    String title = "";

    String icon = null;

    private String actionUrl = "";


}
