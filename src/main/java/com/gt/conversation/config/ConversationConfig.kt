/*
 * Constants: the intent key that carries a Conversation, and a page size.
 */
package com.gt.conversation.config

class ConversationConfig{
    companion object {
        const val CONVERSATION_KEY = "conversation_object"
        const val PAGESIZE = 10
    }
}
