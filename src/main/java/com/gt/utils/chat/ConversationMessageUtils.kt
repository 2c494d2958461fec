package com.gt.utils.chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.gt.base.utils.APP
import com.gt.config.net.BuildConfigLocal
import com.welbefen.kit.R
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean
import com.welbefen.kit.utils.logutils.MXLog

/**
 * Reads a forwarded card message (gt_forward_message and the like) into what its row shows, and
 * forwards quote messages.
 */
class ConversationMessageUtils {

    companion object {
        private var instance: ConversationMessageUtils? = null

        fun get(): ConversationMessageUtils {
            if (instance == null) {
                instance = ConversationMessageUtils()
            }
            return instance!!
        }
    }

    /**
     * The card of a forwarded message: title, description and picture from its body (the related message's body, which
     * the parser keeps as the message's, a pushed one escaped), its source (the related message's sender name and
     * avatar, kept as the message's, over a blue strip) and the same avatar and name for the row (the name shown in
     * group chats). Null when the message carries no body.
     */
    fun getConversationMessageDataAnalysis(context: Context, isMultiUser: Boolean, message: ConversationMessage?): ConversationMessageForwardBean? {
        if (message == null || message.body_text.isNullOrEmpty()) {
            return null
        }
        var bodyText = message.body_text.replace("&nbsp;", " ").replace("<br/>", "\n")
        if (bodyText.length > 1 && bodyText.startsWith("\"") && bodyText.endsWith("\"")) {
            bodyText = bodyText.substring(1, bodyText.length - 1)
        }
        val bean = ConversationMessageForwardBean()
        bean.bodyText = bodyText
        try {
            val body = JSONObject.parseObject(bodyText)
            bean.title = body.getString("title")
            bean.desc = body.getString("desc")
            bean.imageUrl = fullUrl(body.getString("image_url"))
        } catch (e: Exception) {
            // a plain text body: shown as the title
            bean.title = bodyText
        }
        bean.sourceName = message.sender_name
        if (!message.sender_avatar_url.isNullOrEmpty()) {
            bean.sourceAvatarUrl = fullUrl(message.sender_avatar_url)
            bean.sourceBgDrawable = settingBackground(context, R.color.tv_dy_blue)
        }
        bean.personAvatarUrl = fullUrl(message.sender_avatar_url)
        bean.senderName = message.sender_name
        bean.isSenderNameIsShow = isMultiUser
        return bean
    }

    /**
     * A rounded strip in the given colour, behind a card's source line.
     */
    fun settingBackground(context: Context, colorRes: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, colorRes))
        drawable.cornerRadius = 4 * context.resources.displayMetrics.density
        return drawable
    }

    /**
     * Sends a quote message on to another conversation as the text it quotes.
     */
    fun sendConversationMessageForwardQuote(message: ConversationMessage, conversation: Conversation) {
        message.conversation_id = conversation.conversation_id
        message.message_type = "text"
        ConversationMessageSender.getInstance().sendTextMessage(APP.INSTANCE, conversation, message,
            object : ConversationMessageSender.ConversationMessageSendedCallBack {
                override fun onMessageReplySuccess(retConv: Conversation?, message1: ConversationMessage?) {
                    MXLog.log("conversation", "[forward quote] sent to {}", conversation.conversation_id)
                }

                override fun onNewConversationSuccess(retConv: Conversation?) {
                    MXLog.log("conversation", "[forward quote] conversation created")
                }

                override fun onMessageSendFail(error: MXError?) {
                    MXLog.log("conversation", "[forward quote] failed: {}", error?.message)
                }
            })
    }

    private fun fullUrl(url: String?): String? {
        if (url.isNullOrEmpty() || url.contains("http")) {
            return url
        }
        return BuildConfigLocal.getInstance().strImageUrl + url
    }
}
