/*
 * Searches chat message bodies for the current identity and turns each usable hit into a
 * ConversationSearchResult sent under type 102. The constructor snapshots the organisation's
 * conversations into a map keyed by conversation id as text. Each hit is matched to a map entry,
 * or fetched by id on a miss. Messages that SearchTool.filterMessage rejects are skipped, the body
 * is highlighted, and a clone of the conversation is rewritten so its last message is the hit. A
 * null reply, a failure or a missing user each send null.
 */
package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.ui.chat.ChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息搜索类
 */
public class ConversationMsgSearchTool extends SearchTool {

    /**
     * Filled once in the constructor and only read afterwards; conversations fetched on a miss are
     * not added, so every later message of that conversation queries again.
     */
    Map<String, Conversation> conversationMap;

    public ConversationMsgSearchTool(final Context context) {
        conversationMap = new HashMap<>();
        List<Conversation> conversations = MXUIEngine.getInstance().getChatManager().getOrgConversationList(context);
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                if (conversation == null) {
                    continue;
                }
                // Keys are the id as text, e.g. id 42 becomes "42", matching the String.valueOf
                // lookup used for each message.
                conversationMap.put(String.valueOf(conversation.getConversation_id()), conversation);
            }
        }
    }

    @Override
    void search(final Context context, String condition) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            // Asks for one more message than the engine's show count.
            ChatService.getInstance().searchConversationMsg(userAccount.getCurrentIdentity().getId(), condition, CommonSearchEngine.getInstance().getShowResultNum() + 1, new SearchCallBack(context, condition) {
                @Override
                public void success(final Object returnValue) {
                    super.success(returnValue);
                    //判断关键字是否还存在
                    if (!CommonSearchEngine.getInstance().conditionListContain(getCondition())) {
                        // Stale reply: nothing is sent, not even null.
                        return;
                    }
                    if (returnValue == null) {
                        sendSearchResult((Activity) context, null, 102);
                        return;
                    }
                    List<ConversationMessage> msgs = (List<ConversationMessage>) returnValue;
                    List<CommonSearchResult> results = new ArrayList<>();
                    for (ConversationMessage msg : msgs) {
                        // A null condition skips every message, so an empty list is sent.
                        if (msg == null || getCondition() == null) {
                            continue;
                        }

                        if (filterMessage(context, msg)) {
                            continue;
                        }

                        // Markup is stripped before highlighting, and the message's own body is
                        // replaced by the highlighted text, which then feeds both the result
                        // content and the clone's last message text.
                        String unHighlightHtmlBody = StringUtils.html2Text(msg.getBody_text());
                        if (unHighlightHtmlBody != null && !"".equals(unHighlightHtmlBody)) {
                            String newContent = StringUtils.buildConditionHighlight(context, new StringBuilder(unHighlightHtmlBody), getCondition(), 0);
                            if (!TextUtils.isEmpty(newContent)) {
                                msg.setBody_text(newContent);
                            }
                        }

                        Conversation conversation = conversationMap.get(String.valueOf(msg.getConversation_id()));
                        if (conversation == null) {
                            // Lookup by id under the current identity; if it also returns null the
                            // message yields no result.
                            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                                int identity_id = userAccount.getCurrentIdentity().getId();
                                conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(context, msg.getConversation_id(), identity_id);
                            }
                        }

                        if (conversation != null) {
                            // The last-message setters below act on the object clone returns; a
                            // null clone drops the message.
                            Conversation cloneConversation = (Conversation) conversation.clone();
                            if (cloneConversation != null) {
                                ConversationSearchResult result = new ConversationSearchResult();
                                result.setMessage_id(msg.getMessage_id());
                                result.setRow_id(msg.getId());
                                result.setContent(msg.getBody_text());
                                result.setMsg_type(msg.getMessage_type());
                                result.setMsg_send_state(msg.getMessageSendState());
                                result.setUpdate_at(msg.getCreated_at());
                                result.setNotify(cloneConversation.isNotify());
                                result.setAvatarUrl(cloneConversation.getAvatar_url());

                                cloneConversation.setLast_msg_id(msg.getMessage_id());
                                cloneConversation.setLast_msg_row_id(msg.getId());
                                cloneConversation.setLast_msg_text(msg.getBody_text());
                                cloneConversation.setLast_msg_type(msg.getMessage_type());
                                cloneConversation.setUpdate_at(msg.getCreated_at());
                                cloneConversation.setLast_msg_state(msg.getMessageSendState());
                                cloneConversation.setSearchResult(true);//标记是搜索结果的会话

                                result.setConversation(cloneConversation);

                                // A non-empty conversation name is the title; otherwise the
                                // interlocutor name is used.
                                if (cloneConversation.getConversation_name() != null && !"".equals(cloneConversation.getConversation_name())) {
                                    result.setTitle(cloneConversation.getConversation_name());
                                } else {
                                    //会话名为空时，使用对话人名称作为标题
                                    if (cloneConversation.getInterlocutor_user_name() == null || "".equals(cloneConversation.getInterlocutor_user_name())) {
                                        // When that name is empty too, it is derived on the clone
                                        // and written back through DBStoreHelper before being used
                                        // as the title.
                                        cloneConversation.convertInterlocutor_user_name(mContext);
                                        DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(cloneConversation);
                                    }
                                    result.setTitle(cloneConversation.getInterlocutor_user_name());
                                }
                                results.add(result);
                            }
                        }
                    }
                    // Sent even when every message was skipped, giving an empty list.
                    sendSearchResult((Activity) context, results, 102);
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    sendSearchResult((Activity) context, null, 102);
                }
            });
        } else {
            // No current user or identity: null is reported at once without querying.
            sendSearchResult((Activity) context, null, 102);
        }
    }
}
