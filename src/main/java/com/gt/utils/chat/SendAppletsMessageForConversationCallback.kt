/*
 * Gives ConversationMessageSender a file-upload callback with all four methods empty. Send
 * failure, new-conversation, upload progress and reply-success events passed to it are ignored,
 * and nothing is stored or reported.
 */
package com.gt.utils.chat

import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.upload.UploadFileWrapper

class SendAppletsMessageForConversationCallback : ConversationMessageSender.ConversationMessageFileUploadCallBack {

    override fun onMessageSendFail(error: MXError) {
    }

    override fun onNewConversationSuccess(c: Conversation) {
    }
    override fun onFileProgressUpdate(message: ConversationMessage, fileInfo: UploadFileWrapper) {
    }

    override fun onMessageReplySuccess(c: Conversation, message: ConversationMessage) {
    }
}
