package com.welbefen.kit.internal.core;

import android.content.Context;

import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for startSignal, asks the server for the conversation history missed since the stored
 * sequence, then counts down mqttSignal so that MQTT may start. The latch is released on every
 * exit: no current user, success, failure or an exception.
 */
public class ConversationHistoryMessageSyncRunnable implements Runnable {

    private final CountDownLatch startSignal;
    private final CountDownLatch mqttSignal;

    public ConversationHistoryMessageSyncRunnable(CountDownLatch startSignal, CountDownLatch mqttSignal) {
        this.startSignal = startSignal;
        this.mqttSignal = mqttSignal;
    }

    @Override
    public void run() {
        try {
            startSignal.await();
            MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  start execute ");
            UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
            if (currentUserAccount == null) {
                mqttSignal.countDown();
                return;
            }
            Context context = ContextProvider.getContext();
            int seq = MXPreferenceEngine.getInstance(context).getConversationLastMessageSeq(currentUserAccount.getAccount_id());
            int maxID = getLastMessageID(context, currentUserAccount);
            ChatController.getInstance().syncHistoryMessage(seq, maxID, context, new WBViewCallBack(context) {

                public void success(Object object) {
                    super.success(object);
                    MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  execute sync conversation history message success");
                    mqttSignal.countDown();
                }

                public void failure(MXError error) {
                    super.failure(error);
                    MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  execute sync conversation history message error {}", error);
                    mqttSignal.countDown();
                }
            }, true, true);
        } catch (Exception e) {
            MXLog.log("mxmqttprocess", "[ConversationHistoryMessageSyncRunnable] run error {} ", e);
            mqttSignal.countDown();
        }
    }

    /** The stored last message id of the account, or the local one when none is stored (-1). */
    private int getLastMessageID(Context context, UserAccount currentUserAccount) {
        int chatLastMessageId = MXPreferenceEngine.getInstance(context).getConversationLastMessageID(currentUserAccount.getAccount_id());
        if (chatLastMessageId == -1) {
            return new ConversationService().getlocalLastMessageId(context, currentUserAccount);
        }
        return chatLastMessageId;
    }
}
