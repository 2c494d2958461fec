/*
 * Searches conversations for the current identity and builds ConversationSearchResult items under
 * type 101. Each title is the conversation name, or the interlocutor names when it is empty,
 * highlighted and followed by a member count for group chats. The content lists the members whose
 * names contain the condition, ignoring case. The conversation object is attached as returned,
 * without cloning, and notify is forced to true.
 */
package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.ui.chat.ChatService;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话搜索类
 */

public class ConversationSearchTool extends SearchTool {

    @Override
    void search(final Context context, final String condition) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // The query limit is the engine's show count plus one.
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            //正常处理消息
            ChatService.getInstance().searchConversation(context, userAccount.getCurrentIdentity().getId(), condition, CommonSearchEngine.getInstance().getShowResultNum() + 1, new SearchCallBack(context, condition) {
                @Override
                public void success(Object returnValue) {
                    super.success(returnValue);
                    //判断关键字是否还存在
                    if (!CommonSearchEngine.getInstance().conditionListContain(getCondition())) {
                        // Stale reply: nothing is sent.
                        return;
                    }
                    if (returnValue == null) {
                        sendSearchResult((Activity) context, null, 101);
                        return;
                    }

                    List<Conversation> conversations = (List<Conversation>) returnValue;
                    List<CommonSearchResult> results = new ArrayList<>();
                    for (Conversation conversation : conversations) {
                        if (conversation == null || getCondition() == null) {
                            continue;
                        }
                        ConversationSearchResult result = new ConversationSearchResult();
                        String title = conversation.getConversation_name();
                        // An empty name falls back to the comma-separated interlocutor names.
                        if (title == null || "".equals(title)) {
                            title = conversation.getInterlocutor_user_name();
                        }

                        String newContent = StringUtils.buildConditionHighlight(context, new StringBuilder(title), condition, 0);
                        if (TextUtils.isEmpty(newContent)) {
                            result.setTitle(title);
                        } else {
                            result.setTitle(newContent);
                        }

                        //多人会话在标题后显示人数
                        if (conversation.isMultiUser()) {
                            // Count is the number of comma-separated ids, e.g. "3,7,9" gives three
                            // and a title such as "Team(3)".
                            String interlocutor_user_ides = conversation.getInterlocutor_user_ids();
                            String[] _interlocutor_user_ides = interlocutor_user_ides.split(",");
                            if (_interlocutor_user_ides != null && _interlocutor_user_ides.length> 0) {
                                result.setTitle(result.getTitle() + "(" + _interlocutor_user_ides.length + ")");
                            }
                        }

                        //匹配那些人的名字
                        boolean isFound = false;
                        // Content is the contain label followed by each matching name highlighted
                        // and joined by commas, e.g. names "Ann,Bob,Anna" with condition "an"
                        // match Ann and Anna.
                        StringBuilder sb = new StringBuilder();
                        String names = conversation.getInterlocutor_user_name();
                        if (names != null && !"".equals(names)) {
                            String[] _names = names.split(",");
                            for (int i = 0; i < _names.length; i++) {
                                if (indexOf(_names[i], getCondition()) != -1) {
                                    // Only the first match gets the label prefix; later matches
                                    // are preceded by a comma.
                                    if (!isFound) {
                                        isFound = true;
                                        sb.append(context.getString(R.string.mx_label_contain));
                                        sb.append(StringUtils.buildConditionHighlight(context, new StringBuilder(_names[i]), getCondition(), 0));
                                    } else {
                                        sb.append(",");
                                        sb.append(StringUtils.buildConditionHighlight(context, new StringBuilder(_names[i]), getCondition(), 0));
                                    }
                                }
                            }
                        }

                        if (isFound) {
                            result.setContent(sb.toString());
                        } else {
                            // With no matching member the content is null.
                            result.setContent(null);
                        }

                        result.setAvatarUrl(conversation.getAvatar_url()); //设置搜索的会话头像
                        // Conversation hits always get notify true and no update time, unlike
                        // message hits, which copy both from the conversation and the message.
                        result.setNotify(true);
                        result.setUpdate_at(null);
                        result.setConversation(conversation); //设置搜索的会话
                        results.add(result);
                    }
                    sendSearchResult((Activity) context, results, 101);
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    sendSearchResult((Activity) context, null, 101);
                }
            });
        } else {
            // No current user or identity: null is reported at once without querying.
            sendSearchResult((Activity) context, null, 101);
        }
    }

    /**
     * Case-insensitive containment test using default-locale lowercasing; returns the first
     * position or -1, e.g. "Anna" with "NN" gives 1.
     */
    protected static int indexOf(String source, String target) {
        return source.toLowerCase().indexOf(target.toLowerCase(), 0);
    }
}
