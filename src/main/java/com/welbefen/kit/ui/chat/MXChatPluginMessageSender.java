package com.welbefen.kit.ui.chat;

import java.util.List;

/**
 * Handed to a chat plugin by the chat screen: sends the plugin messages the plugin has made into
 * the current conversation.
 */
public interface MXChatPluginMessageSender {

    void sendSingleMessage(MXChatPluginMessge messge);

    void sendMultiMessage(List<MXChatPluginMessge> messages);
}
