/*
 * Base for received-message view holders, adding the step that marks a message read through
 * MessageReadMarker.
 */
package com.welbefen.kit.internal.im.adapter.vh;

import android.content.Context;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

// 基类接收消息
public abstract class ReceiveBaseViewHolder extends BaseViewHolder {
    /**
     * Non-secret messages always go through markRead. Secret messages use
     * destroySyncAfterMarkRead, with the file id as a string, only when isNotDelSecretMsgByLocal
     * is true; otherwise they fall back to markRead like any other message.
     */
    public void markReadMessage(final Context context, final ConversationMessage message) {
        if (!message.isSecretChat()) {
            MessageReadMarker.getInstance().markRead(context, message, isMutiUser(), message.isSecretChat(), isOCUConversation());
        } else {
            if (MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
                MessageReadMarker.getInstance().destroySyncAfterMarkRead(context, message, String.valueOf(message.getFile_id()), isMutiUser(), message.isSecretChat(), isOCUConversation());
            } else {
                MessageReadMarker.getInstance().markRead(context, message, isMutiUser(), message.isSecretChat(), isOCUConversation());
            }
        }
    }
}
