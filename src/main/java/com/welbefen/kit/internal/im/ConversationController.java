package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Searches of one conversation's stored messages: by text, and by day, which opens the chat at
 * the first message of that day.
 */
public class ConversationController {

    private static final ConversationController INSTANCE = new ConversationController();

    private ConversationController() {
    }

    public static ConversationController getInstance() {
        return INSTANCE;
    }

    private static int currentUserId() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        return account == null || account.getCurrentIdentity() == null ? 0 : account.getCurrentIdentity().getId();
    }

    /**
     * The conversation's text messages that contain the condition.
     */
    public List<ConversationMessage> handleSearchConversationMsf(Context context, int conversationID, String condition) {
        List<ConversationMessage> result = DBStoreHelper.getInstance(context)
                .queryConversationMsgByConditionAndTextType(condition, currentUserId(), conversationID);
        return result == null ? new ArrayList<ConversationMessage>() : result;
    }

    /**
     * Opens the conversation at its first message created from start (inclusive) to end
     * (exclusive); a day without messages only shows a hint.
     */
    public void handleConversationMsgListByDate(Context context, Calendar start, Calendar end, int conversationID) {
        int userId = currentUserId();
        DBStoreHelper store = DBStoreHelper.getInstance(context);
        Conversation conversation = store.queryConversationByID(conversationID, userId);
        if (conversation == null) {
            return;
        }
        ConversationMessage first = null;
        List<ConversationMessage> messages = store.queryMessageListAfter(conversationID, userId, 0);
        if (messages != null) {
            for (ConversationMessage message : messages) {
                long time;
                try {
                    time = Long.parseLong(message.getCreated_at());
                } catch (NumberFormatException e) {
                    continue;
                }
                if (time >= start.getTimeInMillis() && time < end.getTimeInMillis()) {
                    first = message;
                    break;
                }
            }
        }
        if (first == null) {
            ToastUtils.toast(context.getString(R.string.mx_conversation_personal_nodata));
            return;
        }
        conversation.setSearchResult(true);
        conversation.setLast_msg_row_id(first.getId());
        Intent intent = new Intent(context, ConversationActivity.class);
        WBSysUtils.handleUnreadMessage(context, conversation, intent);
        intent.putExtra("conversation_object", conversation);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
