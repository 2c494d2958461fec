/*
 * Gives ConversationMessageSender a file-upload callback whose four methods are all empty. Upload
 * progress, reply success, send failure and new-conversation events passed to it are therefore
 * ignored.
 */
package com.gt.utils.chat

import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.upload.UploadFileWrapper

class CreateConversationSendMessageCallback : ConversationMessageSender.ConversationMessageFileUploadCallBack {
    override fun onFileProgressUpdate(message: ConversationMessage, fileInfo: UploadFileWrapper) {
    }

    override fun onMessageReplySuccess(c: Conversation, message: ConversationMessage) {
    }

    override fun onMessageSendFail(error: MXError) {
    }

    override fun onNewConversationSuccess(c: Conversation) {
    }

}
