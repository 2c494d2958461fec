package com.welbefen.kit.ui.chat;

/**
 * Handed to ChatManager.ChatStatesChangeListener#onInitHeaderView with the chat's header view.
 */
public interface ChatCallBack {
}
