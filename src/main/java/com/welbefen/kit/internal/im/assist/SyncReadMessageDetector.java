/*
 * Replays read-sync records saved in a preference as a JSON array. Each record younger than seven
 * days is marked read in the local database, and a record is dropped once that marks a row. Ids
 * that marked nothing are looked up again to refresh the in-memory cache and broadcast a refresh,
 * either for the open conversation or, when none is open, for secret-chat messages. Expired and
 * applied records are removed, and the array is saved back under the same key.
 */
package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储的已读同步消息数据处理类
 */
public class SyncReadMessageDetector {

    private static SyncReadMessageDetector instance;

    /**
     * 604,800,000 ms, the same seven-day window used for revoke records.
     */
    public static final long MAX_HANDLE_TIME = 7 * 24 * 60 * 60 * 1000;

    private SyncReadMessageDetector() {
    }

    public static SyncReadMessageDetector getIntance() {
        if (instance == null) {
            instance = new SyncReadMessageDetector();
        }
        return instance;
    }

    /**
     * Only queues the work; every read, update and the final save run inside the Runnable.
     */
    public synchronized void handleLocalStoreRevokeMsg(final Context context) {
        ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                UserAccount current_user = MXCacheManager.getInstance().getCurrentUser();
                if (current_user == null) {
                    return;
                }
                MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(context);
                String readSyncNoHandleMessage = sharePreferenceUtils.getString(
                        MXSharePreferenceEngine.MX_SHARED_PREFRENCE_READ_SYNC_NO_HANDLE, "");
                if (TextUtils.isEmpty(readSyncNoHandleMessage)) {
                    return;
                }
                JSONArray readMessages = JSONArray.parseArray(readSyncNoHandleMessage);
                JSONObject readMessageItem;
                List<Object> deleteItems = new ArrayList<>();
                List<Integer> unReadMessageIds = new ArrayList<>();
                for (int i = 0; i < readMessages.size(); i++) {
                    readMessageItem = readMessages.getJSONObject(i);
                    long localStoreTime = readMessageItem.getLong("local_store_time");
                    long currentTime = System.currentTimeMillis();
                    // Example: a record stored 3 days ago (259,200,000 ms) is within the limit and
                    // is applied; one stored 8 days ago is dropped without being applied.
                    if (currentTime - localStoreTime > MAX_HANDLE_TIME) {
                        deleteItems.add(readMessageItem);
                    } else {
                        int messageId = readMessageItem.getIntValue("messageId");
                        int result = DBStoreHelper.getInstance(context).markReadLocalMessage(messageId);
                        // A positive count means a local row was updated, so the record is done.
                        // With zero, the record stays saved and its id goes on to the cache pass
                        // below, to be tried again on later runs until it expires.
                        if (result > 0) {
                            deleteItems.add(readMessageItem);
                        } else {
                            unReadMessageIds.add(messageId);
                        }
                    }
                }
                int currentConversationId = MXContext.getInstance().getCurrentConversationID();
                // -999 is the value that the else branch treats as not being in a conversation.
                if (currentConversationId != -999) {
                    ConversationMessage message;
                    List<Integer> validMessage = new ArrayList<>();
                    boolean isValid = false; //判断有效的已读消息中是否包含当前未读消息
                    for (int i = 0; i < unReadMessageIds.size(); i++) {
                        message = DBStoreHelper.getInstance(context).queryMessageByAccountId(
                                String.valueOf(unReadMessageIds.get(i)), current_user.getAccount_id());
                        // Ids whose message belongs to the open conversation are collected, so the
                        // cache gets one batched update and one broadcast.
                        if (message != null && currentConversationId == message.getConversation_id()) {
                            validMessage.add(unReadMessageIds.get(i));
                            isValid = true;
                        }
                    }
                    if (isValid) {
                        ConversationMessageCache.getInstance()
                                .updateMessageReadStatus(context, currentConversationId, validMessage);
                        MXLog.i("MessageReadMarker","[push][message]sendBroadcast");
                        Intent intent = new Intent("com.welbefen.action.message.refresh");
                        intent.putExtra("updateUnreadStatus", true);//设置消息更新类型
                        context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                    }
                } else {//当前不在会话场景
                    ConversationMessage message;
                    boolean isValid = false;
                    // Outside a conversation only secret-chat messages update the cache; each
                    // update passes only its own id, and one broadcast follows the loop.
                    for (int i = 0; i < unReadMessageIds.size(); i++) {
                        message = DBStoreHelper.getInstance(context).queryMessageByAccountId(
                                String.valueOf(unReadMessageIds.get(i)), current_user.getAccount_id());
                        if (message != null && message.isSecretChat()) {
                            int conversationId = message.getConversation_id();
                            if (conversationId != -999) {
                                List<Integer> validMessage = new ArrayList<>();
                                validMessage.add(unReadMessageIds.get(i));
                                ConversationMessageCache.getInstance()
                                        .updateMessageReadStatus(context, conversationId, validMessage);
                                isValid = true;
                            }
                        }
                    }
                    if (isValid) {
                        Intent intent = new Intent("com.welbefen.action.message.refresh");
                        intent.putExtra("updateUnreadStatus", true);//设置消息更新类型
                        context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                    }
                }
                // removeAll compares by equals, so copies of a dropped record are removed too; ids
                // kept for the cache pass were never added to deleteItems and stay saved.
                readMessages.removeAll(deleteItems);
                sharePreferenceUtils.saveString(
                        MXSharePreferenceEngine.MX_SHARED_PREFRENCE_READ_SYNC_NO_HANDLE, readMessages.toJSONString());
            }
        });
    }

}
