package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.safeKeyboard.EncryptDecryptUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules applied to conversation messages as they arrive: @-mentions, expiry, the real sender of
 * plugin messages, app message unread counts, and the sync pushes that change a stored message or
 * conversation.
 */
public class ConversationMessageHelper {

    private static final ConversationMessageHelper INSTANCE = new ConversationMessageHelper();

    private ConversationMessageHelper() {
    }

    public static ConversationMessageHelper getInstance() {
        return INSTANCE;
    }

    /**
     * True for an unread message from someone else whose text mentions the current identity by
     * name or mentions everyone.
     */
    public boolean handleSomeoneAtMe(Context context, ConversationMessage message, Conversation conversation) {
        if (message == null || conversation == null || !message.isUnread()) {
            return false;
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return false;
        }
        if (message.getSender_id() == account.getCurrentIdentity().getId()) {
            return false;
        }
        String body = message.getBody_text();
        if (TextUtils.isEmpty(body) || !body.contains("@")) {
            return false;
        }
        if (body.contains("@" + context.getString(R.string.mx_conversation_person_at_all))
                || body.contains("@" + context.getString(R.string.mx_target_all))) {
            return true;
        }
        String name = account.getCurrentIdentity().getName();
        return !TextUtils.isEmpty(name) && body.contains("@" + name);
    }

    /**
     * A message is invalid once the time in its invalid_time (milliseconds) has passed.
     */
    public boolean isInvalidateMessage(Context context, ConversationMessage message, String bodyText) {
        if (message == null) {
            return true;
        }
        String invalidTime = message.getInvalid_time();
        if (TextUtils.isEmpty(invalidTime)) {
            return false;
        }
        try {
            long time = Long.parseLong(invalidTime.trim());
            return time > 0 && System.currentTimeMillis() > time;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Plugin and interact messages are posted for another user; the body's sender_id names them.
     */
    public void resetMessageSenderId(ConversationMessage message) {
        if (message == null || TextUtils.isEmpty(message.getBody_text())) {
            return;
        }
        try {
            JSONObject body = JSON.parseObject(message.getBody_text());
            if (body != null && body.containsKey("sender_id")) {
                message.setSender_id(body.getIntValue("sender_id"));
            }
        } catch (Exception e) {
            // Bodies that are not JSON keep their sender.
        }
    }

    /**
     * An unread app message adds one to its conversation's unread count.
     */
    public void updateAppMessageUnreadCount(Context context, Conversation conversation, ConversationMessage message) {
        if (conversation == null || message == null || !message.isUnread()) {
            return;
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null
                && message.getSender_id() == account.getCurrentIdentity().getId()) {
            return;
        }
        conversation.setUnread_messages_count(conversation.getUnread_messages_count() + 1);
        DBStoreHelper.getInstance(context).updateConversation(conversation, false);
    }

    /**
     * A sync push about a message or a conversation: each "change" attribute is written to the
     * stored row, and the open screens are told to reload.
     */
    public void handleConversationMsg(Context context, JSONObject originData, String objectName, UserAccount userAccount,
                                      WBViewCallBack callBack, boolean notify) {
        if (originData == null || userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        int currentUserId = userAccount.getCurrentIdentity().getId();
        JSONArray attrs = originData.getJSONArray("attrs");
        String objectId = originData.getString("object_id");
        if (attrs == null || TextUtils.isEmpty(objectId)) {
            return;
        }
        DBStoreHelper store = DBStoreHelper.getInstance(context);
        boolean changed = false;
        Conversation updatedConversation = null;
        boolean creatorChanged = false;
        boolean membersChanged = false;
        if ("message".equals(objectName)) {
            ConversationMessage message = store.queryMessageByID(objectId, currentUserId);
            if (message == null) {
                return;
            }
            JSONObject json = (JSONObject) JSON.toJSON(message);
            changed = applyChanges(json, attrs);
            if (changed) {
                ConversationMessage updated = JSON.toJavaObject(json, ConversationMessage.class);
                store.updateMessageByMessageId(updated, currentUserId);
            }
        } else if ("conversation".equals(objectName)) {
            Conversation conversation;
            try {
                conversation = store.queryConversationByID(Integer.parseInt(objectId), currentUserId);
            } catch (NumberFormatException e) {
                return;
            }
            if (conversation == null) {
                return;
            }
            JSONObject json = (JSONObject) JSON.toJSON(conversation);
            changed = applyChanges(json, attrs);
            if (changed) {
                updatedConversation = JSON.toJavaObject(json, Conversation.class);
                creatorChanged = updatedConversation.getCreator_id() != conversation.getCreator_id();
                membersChanged = !TextUtils.equals(updatedConversation.getInterlocutor_user_ids(), conversation.getInterlocutor_user_ids());
                store.updateConversation(updatedConversation, false);
            }
        }
        if (changed && notify) {
            String action = "message".equals(objectName) ? "com.welbefen.action.message.refresh" : "com.welbefen.action.conversation.update";
            Intent intent = new Intent(action);
            if (updatedConversation != null) { // the open settings screen shows the conversation as it is now
                intent.putExtra("updatedConversation", updatedConversation);
                intent.putExtra("conversationCreatorChange", creatorChanged);
            }
            Runnable tell = () -> {
                context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                if ("conversation".equals(objectName)) {
                    // the conversation list reloads on the refresh mark, as for a changed user
                    MXContext.getInstance().saveConversationRefreshMark();
                    ChatController.getInstance().refreshChatList(context);
                }
            };
            tell.run();
            if (membersChanged) {
                // members new to this phone are looked up; the list and the open settings then show them by name
                Conversation members = updatedConversation;
                ConversationService.syncCachePerson(context, null, members.getInterlocutor_user_ids(), true, () -> {
                    members.convertInterlocutor_user_name(context);
                    store.updateConversationInterlocutorUserName(members);
                    tell.run();
                });
            }
        }
        if (callBack != null) {
            callBack.success(changed);
        }
    }

    private boolean applyChanges(JSONObject json, JSONArray attrs) {
        boolean changed = false;
        for (int i = 0; i < attrs.size(); i++) {
            JSONObject attr = attrs.getJSONObject(i);
            if (attr == null || !"change".equals(attr.getString("method"))) {
                continue;
            }
            String attribute = attr.getString("attribute");
            JSONArray value = attr.getJSONArray("value");
            if (TextUtils.isEmpty(attribute) || value == null || value.isEmpty()) {
                continue;
            }
            json.put(attribute, value.get(0));
            changed = true;
        }
        return changed;
    }

    /**
     * The messages as one JSON array of their shown fields, encrypted for the safety deposit box.
     */
    public String constructEncryptedConversationMessage(Context context, List<ConversationMessage> messages) {
        JSONArray array = new JSONArray();
        if (messages != null) {
            for (ConversationMessage message : messages) {
                array.add(toBoxJson(message, false));
            }
        }
        return encrypt(array.toJSONString());
    }

    public String constructEncryptedConversationMessage(Context context, ConversationMessage message, boolean withConversation) {
        List<JSONObject> one = new ArrayList<>();
        one.add(toBoxJson(message, withConversation));
        return encrypt(JSON.toJSONString(one));
    }

    private JSONObject toBoxJson(ConversationMessage message, boolean withConversation) {
        JSONObject json = new JSONObject();
        json.put("message_type", message.getMessage_type());
        json.put("body_text", message.getBody_text());
        json.put("sender_id", message.getSender_id());
        json.put("created_at", message.getCreated_at());
        json.put("name", message.getName());
        json.put("download_url", message.getDownload_url());
        if (withConversation) {
            json.put("conversation_id", message.getConversation_id());
        }
        return json;
    }

    private String encrypt(String content) {
        try {
            return EncryptDecryptUtils.encrypt(content);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return content;
        }
    }
}
