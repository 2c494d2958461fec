/*
 * Completes a pending message send once its conversation has been created. The new conversation is
 * stored locally, the message and the conversation's last message are updated, and the sender
 * callback is told the reply succeeded. Failures go to that callback when one is set.
 */
package com.gt.utils.chat

import android.content.Context
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.internal.im.assist.ConversationMessageSender

class CreateConversationServiceCallback : WBViewCallBack {
    private var context: Context? = null
    private var conversationMessage: ConversationMessage? = null
    private var currentUserID = 0
    private var callbackContext: ConversationMessageSender.ConversationMessageSendedCallBack? = null

    constructor(context: Context, conversationMessage: ConversationMessage, currentUserID: Int, callbackContext: ConversationMessageSender.ConversationMessageSendedCallBack?) : super(context) {
        this.context = context
        this.conversationMessage = conversationMessage
        this.currentUserID = currentUserID
        this.callbackContext = callbackContext
    }

    override fun success(obj: Any) {
        val conversation = obj as Conversation
        // The insert must come first because its returned id is the one used below, together with
        // currentUserID, to update the conversation's last message.
        conversation.id = DBStoreHelper.getInstance(context).insertLocalConversation(conversation)
        DBStoreHelper.getInstance(context).updateLocalMessage(conversationMessage)
        DBStoreHelper.getInstance(context).updateConversationLastMessage(conversationMessage, conversation.id, currentUserID)
        // Success requires a non-null callback. With null, the !! throws after the database
        // updates have already run.
        callbackContext!!.onMessageReplySuccess(conversation, conversationMessage)
    }

    override fun failure(error: MXError) {
        if (callbackContext != null) {
            callbackContext!!.onMessageSendFail(error)
        }
    }
}
