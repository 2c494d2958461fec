package cn.gt.module_chat.utils

import com.gt.base.utils.APP
import com.gt.utils.ChatConversationUtils
import com.welbefen.kit.MXUIEngine

/**
 * The counts the messages tab shows on its filter tabs: how many conversations of the list have
 * unread messages, and in how many someone mentioned the user (@) in an unread message.
 */
class ConversationListUtils {
    companion object {
        private val instance = ConversationListUtils()

        fun get(): ConversationListUtils {
            return instance
        }
    }

    fun conversationListUnread(): Int {
        return MXUIEngine.getInstance().chatManager.queryConversationList(APP.INSTANCE)
                .count { ChatConversationUtils.getConversationUnreadMessageCount(it) > 0 }
    }

    /** ignoreNoNotify: mentions in muted conversations are not counted. */
    fun conversationBeAtUnread(currentUserId: Int, ignoreNoNotify: Boolean): Int {
        return MXUIEngine.getInstance().chatManager.queryConversationList(APP.INSTANCE)
                .count { ChatConversationUtils.getConversationUnreadAtMeMessageCount(currentUserId, it, ignoreNoNotify) > 0 }
    }
}
