package com.welbefen.kit.ui.chat.internal;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Pulls the current network's unread chat count from the local conversation store once on a worker
 * thread, then hands it to the chat item notifiers on the main thread. As an IntentService it stops
 * itself when done.
 */
public class MessagePullUnReadService extends IntentService {

    public MessagePullUnReadService() {
        super("MessagePullUnReadService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessagePullUnReadService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MXAPI api = MXAPI.getInstance(this);
        MXCurrentUser currentUser = api.currentUser();
        // Without a logged-in user there is nothing to count.
        if (currentUser == null) {
            return;
        }
        final int unreadCount = api.queryNetworkChatUnread(currentUser.getNetworkID());
        MXLog.log("mxdebug", "[MessagePullUnReadService] unread count is {}", unreadCount);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MXUIEngine.getInstance().getChatManager().notifyChatItem(unreadCount);
            }
        });
    }
}
