package com.welbefen.kit.ui.chat;

/**
 * Given to a conversation's message adapter by the chat-state listener; this default intercepts
 * no message.
 */
public class MXChatMessageInterceptor {
}
