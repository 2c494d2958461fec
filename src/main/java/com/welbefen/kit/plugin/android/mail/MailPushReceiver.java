/*
 * Receives the mail push broadcast and turns its JSON payload into a mail notification. onReceive
 * acts only on the mail-exchange action with a non-empty mail_exchange_push_info extra. It parses
 * that extra with fastjson, asks the chat manager whether a notification may be displayed, and
 * then passes the email address and unread count to MXMail.onMailNotify.
 */
package com.welbefen.kit.plugin.android.mail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.client.AppConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.utils.logutils.MXLog;

public class MailPushReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null && intent.getAction().equals(AppConstants.MAIL_EXCHANGE_PUSH_NEW_REMINDING)) {

            String alert_info = intent.getStringExtra("mail_exchange_push_info");
            if (alert_info != null && !"".equals(alert_info)) {
                JSONObject pushInfoJson = null;
                // A parse failure is logged and leaves pushInfoJson null, which ends the handling
                // below.
                try {
                    pushInfoJson = JSONObject.parseObject(alert_info);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

                if (pushInfoJson == null) {
                    return;
                }

                int currentUserId = -1;

                // Display permission is checked with a user id of -1; when the check is refused,
                // the push is dropped.
                if (!MXUIEngine.getInstance().getChatManager().isNotifyMessageValidToDisplay(context, currentUserId)) {
                    return;
                }


                // fastjson's getIntValue gives 0 when "count" is absent, and getString gives null
                // when "email" is absent.
                int unread_count = pushInfoJson.getIntValue("count");
                String email = pushInfoJson.getString("email");
                MXMail.onMailNotify(context, email, unread_count);

            }
        }
    }
}
