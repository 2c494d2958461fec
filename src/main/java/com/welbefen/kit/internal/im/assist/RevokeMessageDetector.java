/*
 * Replays revoke notices that were saved in a preference as a JSON array. On a background pool,
 * each stored message is rewritten as a revoked message whose text names who revoked it, and the
 * cache is refreshed by broadcast when that message's conversation is open. Entries older than
 * seven days, or whose message is already revoked, are dropped, and the rest of the array is saved
 * back under the same key.
 */
package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.core.MXContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储的已撤回消息数据处理类
 */
public class RevokeMessageDetector {

    private static RevokeMessageDetector instance;

    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, which fits in int
     * arithmetic before it is widened to long.
     */
    public static final long MAX_HANDLE_TIME = 7 * 24 * 60 * 60 * 1000;

    private RevokeMessageDetector() {
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static RevokeMessageDetector getIntance() {
        if (instance == null) {
            instance = new RevokeMessageDetector();
        }
        return instance;
    }

    /**
     * Only queues the work and then returns; the database, cache and preference steps all run
     * later inside the Runnable.
     */
    public synchronized void handleLocalStoreRevokeMsg(final Context context) {
        ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                UserAccount current_user = MXCacheManager.getInstance().getCurrentUser();
                // With no current user there is no identity map to resolve message owners, so the
                // stored array is left as it is.
                if (current_user == null) {
                    return;
                }
                MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(context);
                String revokeSyncNoHandleMessage = sharePreferenceUtils.getString(
                        MXSharePreferenceEngine.MX_SHARED_PREFRENCE_REVOKE_SYNC_NO_HANDLE, "");
                // A missing or empty preference means nothing is pending, so parsing is skipped.
                if (TextUtils.isEmpty(revokeSyncNoHandleMessage)) {
                    return;
                }
                JSONArray revokedMessage = JSONArray.parseArray(revokeSyncNoHandleMessage);
                JSONObject revokedMessageItem;
                List<Object> deleteItem = new ArrayList<>();
                for (int i = 0; i < revokedMessage.size(); i++) {
                    revokedMessageItem = revokedMessage.getJSONObject(i);
                    long localStoreTime = revokedMessageItem.getLong("local_store_time");
                    long currentTime = System.currentTimeMillis();

                    // 已经保存7天的了，删除
                    if (currentTime - localStoreTime > MAX_HANDLE_TIME) {
                        // Example: an entry stored 8 days ago differs by 691,200,000 ms, which is
                        // above MAX_HANDLE_TIME, so it is dropped without touching the database.
                        deleteItem.add(revokedMessageItem);
                    } else {
                        int messageId = revokedMessageItem.getIntValue("message_id");
                        int conversationId = revokedMessageItem.getIntValue("conversation_id");
                        int networkId = revokedMessageItem.getIntValue("network_id");
                        int operationbyId = revokedMessageItem.getIntValue("revoker_id");
                        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                        // The network_id picks the current user's identity for that network.
                        // Parsed as an int, it is both the owner id for the message lookup and the
                        // value compared with revoker_id. If it is missing or empty, the entry is
                        // kept; a non-numeric value makes parseInt throw before the preference is
                        // saved.
                        String identify = current_user.getNetworkIdentifyMap().get(String.valueOf(networkId));

                        if (identify != null && !"".equals(identify)) {
                            ConversationMessage message = dbStoreHelper.queryMessageByID(
                                    String.valueOf(messageId), Integer.parseInt(identify));
                            // If the message is not stored locally yet, the entry is kept so a
                            // later run can apply the revoke, until the seven-day limit drops it.
                            if (message != null) {
                                if (message.getMessage_type().equals("revoked_message")) {
                                    // 该消息已经被处理过，直接删除
                                    deleteItem.add(revokedMessageItem);
                                } else {
                                    // This entry is not added to deleteItem; the next run finds
                                    // the message already revoked and drops the entry then.
                                    message.setMessage_type("revoked_message");
                                    Conversation conversation = dbStoreHelper
                                            .queryConversationByID(message.getConversation_id(),
                                                    message.getCurrent_user_id());
                                    // If the current user revoked the message, the by-me text is
                                    // used. If the conversation creator revoked someone else's
                                    // message, the admin text names the creator and the sender.
                                    // Anyone else gets their own name followed by the revoke
                                    // label.
                                    if (Integer.parseInt(identify) == operationbyId) {
                                        // 撤回的是自己的消息
                                        message.setBody_text(
                                                context.getString(R.string.mx_conversation_message_revoke_label_by_me)
                                                        + context.getString(R.string.mx_conversation_message_revoke_label));
                                    } else if (conversation != null
                                            && conversation.getCreator_id() != message.getSender_id()
                                            && conversation.getCreator_id() == operationbyId) {
                                        String label = context.getString(R.string.mx_conversation_message_revoke_by_admin_label);
                                        message.setBody_text(String.format(label,
                                                getRevokeName(context, conversation.getCreator_id()),
                                                getRevokeName(context, message.getSender_id())));
                                    } else {
                                        message.setBody_text(getRevokeName(context, operationbyId)
                                                + context.getString(R.string.mx_conversation_message_revoke_label));
                                    }
                                    // The database row is updated whether or not the conversation
                                    // is open; only the cache update and the broadcast below
                                    // depend on that.
                                    dbStoreHelper.updateMessageToRevoke(message);
                                    Conversation conversation1 = dbStoreHelper
                                            .queryConversationByID(conversationId, Integer.parseInt(identify));
                                    if (conversation1 != null) {
                                        int currentConversationId = MXContext.getInstance().getCurrentConversationID();
                                        // The cache and broadcast steps run only when the current
                                        // conversation id is not -999 and equals the entry's
                                        // conversation_id.
                                        boolean isCurrentConversation = (currentConversationId != -999
                                                && conversationId == currentConversationId)
                                                ? true
                                                : false;
                                        if (isCurrentConversation) {
                                            ConversationMessage original_message = new ConversationMessage();
                                            original_message.setMessage_id(messageId);
                                            ConversationMessageCache.getInstance().replaceConversationMessage(message, message);
                                            Intent intent = new Intent("com.welbefen.action.message.refresh");
                                            context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // removeAll matches by equals, so any entry with the same content as a dropped one
                // is removed too.
                revokedMessage.removeAll(deleteItem);
                sharePreferenceUtils.saveString(
                        MXSharePreferenceEngine.MX_SHARED_PREFRENCE_REVOKE_SYNC_NO_HANDLE, revokedMessage.toJSONString());
            }
        });
    }

    /**
     * Returns an empty string when the person is not in the cache, so the label then shows without
     * a name.
     */
    private String getRevokeName(Context context, int internalId) {
        String revoker_name = "";
        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, internalId);
        if (cachePerson != null) {
            revoker_name = cachePerson.getName();
        }
        return revoker_name;
    }
}
