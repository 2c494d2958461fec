/*
 * Routes a tap on a third-party push notification to either a web app or a chat conversation,
 * using a JSON array stored in shared preferences under a fixed key. Each object in the array may
 * carry "mId" (a conversation id) and "app_url"; a non-empty app URL wins over the conversation
 * id. When a gesture password or password check is active, the target is handed to the password
 * screen instead of being opened directly. Once a tap is handled, the stored message is
 * overwritten with an empty string, and the whole handler runs under a per-instance lock.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.controller.MessagingListener;
import com.welbefen.kit.utils.logutils.MXLog;

public class PushNotificationClickListener implements MXKit.MXCustomPushNotificationClickListener {

    /**
     * Per-instance lock: two taps on the same listener can't read and clear the stored message at
     * the same time, but separate instances don't block each other.
     */
    private Object lock = new Object();

    @Override
    public void handleNotificationClick(Context context) {
        synchronized (lock) {
            MXLog.e("MXTabActivity", "[PushNotificationClickListener] start handle third push notification");

            MXSharePreferenceUtils mxSharePreferenceUtils = new MXSharePreferenceUtils(context);
            String customMessage = mxSharePreferenceUtils.getString("CUSTOM_NOTIFICATION_MSG_KEY");

            MXLog.e("MXTabActivity", "[PushNotificationClickListener] from local store message is " + customMessage);

            // A stored sentinel value means there is nothing to route, so the handler returns
            // without clearing anything.
            if (TextUtils.equals(customMessage, "NO_UNIQUE_IDENTIFIER"))
                return;
            // Returning here leaves the stored message untouched, so a later call can still handle
            // it once the tab screen exists.
            if (MXKit.getInstance().isClientTabIsExist() == false) {
                MXLog.e("MXTabActivity", "[PushNotificationClickListener] ClientTabActivity is not exist, so return");
                return;
            }
            try {
                // Malformed text makes the parse throw into the catch below, which skips the final
                // clear, so the stored value stays as it was.
                JSONArray initDataJsonArray = JSONArray.parseArray(customMessage);
                if (initDataJsonArray == null || initDataJsonArray.size() == 0)
                    return;
                MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
                if (currentUser == null)
                    return;

                String conversationId = null;
                String appUrl = null;
                // Later entries overwrite earlier ones, so the last object carrying a key wins;
                // for example [{"mId":"5"},{"mId":"9"}] leaves conversationId as "9".
                for (int index = 0; index < initDataJsonArray.size(); index++) {
                    JSONObject jsonObjectMessage = initDataJsonArray.getJSONObject(index);
                    if (jsonObjectMessage.containsKey("mId")) {
                        conversationId = jsonObjectMessage.getString("mId");
                    }
                    if (jsonObjectMessage.containsKey("app_url")) {
                        appUrl = jsonObjectMessage.getString("app_url");
                    }
                }
                // 如果当前消息是app，则直接打开app
                if (!TextUtils.isEmpty(appUrl)) {
                    //判断是否开启了手势密码或者自己这块的密码是否正在启用，如果是则弹出密码页
                    if (MXKit.getInstance().isGesturePwdViewEnabled(context) || MXKit.getInstance().isPasswordCheckActive()) {
                        MXLog.e("MXTabActivity", "[PushNotificationClickListener] pass check page is show, return this handler");
                        // Passes the app URL with -999 in the position where the conversation
                        // branch below passes the conversation id. The password screen therefore
                        // receives exactly one target, and the stored message is cleared before
                        // returning.
                        PasswordEntryHelper.getInstance().showPasswordEntry(context, currentUser.getLoginName(), MXConstants.MXScreenlock.PWD_SCREEN_MODE_BACKGROUND, -1, true, -999, appUrl, null);
                        mxSharePreferenceUtils.saveString("CUSTOM_NOTIFICATION_MSG_KEY", "");
                        return;
                    }
                    //没有开启密码则直接打开app
                    else {
                        MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, appUrl, null, null);
                        // Besides launching the app, a URL containing the mail app's ID also
                        // triggers a new-mail check.
                        if (appUrl.contains(MXMail.getInstance().getMailAppID(context)))
                            MXMail.getInstance().checkNewMail(context, new MessagingListener());
                    }
                } else {
                    if (TextUtils.isEmpty(conversationId)) {
                        MXLog.e("MXTabActivity", "[PushNotificationClickListener] mId is null, return this handler");
                        return;
                    }
                    // Looks up the conversation by the payload id for the current user; if it is
                    // not found locally, the handler returns without clearing the stored message.
                    ConversationMessage conversationMessage = MXUIEngine.getInstance().getChatManager().getConversationMessageById(context, conversationId, currentUser.getId());

                    if (conversationMessage == null) {
                        MXLog.e("MXTabActivity", "[PushNotificationClickListener] message is null, return this handler");
                        return;
                    }

                    //判断是否开启了手势密码或者自己这块的密码是否正在启用，如果是则弹出密码页
                    if (MXKit.getInstance().isGesturePwdViewEnabled(context) || MXKit.getInstance().isPasswordCheckActive()) {
                        MXLog.e("MXTabActivity", "[PushNotificationClickListener] pass check page is show, return this handler");

                        PasswordEntryHelper.getInstance().showPasswordEntry(context, currentUser.getLoginName(), MXConstants.MXScreenlock.PWD_SCREEN_MODE_BACKGROUND, -1, true, conversationMessage.getConversation_id(), null, null);
                        mxSharePreferenceUtils.saveString("CUSTOM_NOTIFICATION_MSG_KEY", "");
                        return;
                    }
                    // Without a password check the conversation opens directly.
                    MXUIEngine.getInstance().getChatManager().autoEnterChat(context, conversationMessage.getConversation_id());
                }
                // Reached only after the app or chat was opened directly; the password branches
                // clear the stored message themselves before returning.
                mxSharePreferenceUtils.saveString("CUSTOM_NOTIFICATION_MSG_KEY", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
