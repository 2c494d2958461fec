/*
 * Data-binding adapters that fill chat-row views from a ConversationMessage or a string. Their
 * output depends on the message fields and on the shared flags in MessageConfig (multi-user, group
 * creator), so those flags must be set for the open conversation before its rows bind. Image and
 * emoji loading goes to ConversationCacheUtil. Group receipts and secret-chat timers go to
 * ConversationUtils. Several adapters hide the view in their fallback branches, so a recycled row
 * does not keep the state of an earlier message.
 */
package com.gt.conversation.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.gt.base.utils.APP
import com.gt.base.utils.KLog
import com.gt.conversation.R
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.util.FileUtils
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.common.view.SpannableTextView
import com.welbefen.kit.internal.common.view.roundedimageview.RoundedImageView
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener
import com.welbefen.kit.internal.im.util.ConversationCacheUtil
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility
import com.welbefen.kit.ui.chat.internal.ChatController
import com.welbefen.kit.ui.widget.MXVariableTextView
import kotlin.jvm.JvmStatic

object CommonBindUtils {


    /*******
     * 普通消息展示
     */
    @BindingAdapter("bindCommonImageConversationMessage")
    @JvmStatic
    fun bindCommonImageConversationMessage(
        view: RoundedImageView,
        conversationMessage: ConversationMessage
    ) {
        // Loading uses the app-wide context rather than the view's context. The completion
        // callback only writes a log line.
        ConversationCacheUtil.showImageMessageView(
            APP.INSTANCE,
            conversationMessage,
            view,
            true,
            object : ImageLoadingListener.Impl() {
                override fun onLoadCompleted(view: ImageView, loadedImage: Drawable) {
                    KLog.e("=========")
                }

            })
    }

    /********
     * 表情消息获取展示
     */
    @BindingAdapter("bindCommonEmojiConversationMessage")
    @JvmStatic
    fun bindCommonEmojiConversationMessage(
        view: ImageView,
        conversationMessage: ConversationMessage
    ) {
        ConversationCacheUtil.showEmoji(
            view,
            conversationMessage,
            object : ImageLoadingListener.Impl() {
                // The completion callback is empty, so showing the emoji is left entirely to
                // showEmoji.
                override fun onLoadCompleted(imageView: ImageView, drawable: Drawable) {
                }

            })
    }

    /**********
     * 判断群组并且显示已读未读信息
     */
    @BindingAdapter("bindCommonUnreadConversationMessage")
    @JvmStatic
    fun bindCommonUnreadConversationMessage(
        view: MXVariableTextView,
        conversationMessage: ConversationMessage
    ) {
        // All three conditions must hold: a multi-user conversation, the current user marked as
        // group creator, and owner receipts enabled in ChatController. If getInstance() returns
        // null, the safe call skips the display and the view keeps its previous visibility.
        if (MessageConfig.isMutiUser && MessageConfig.isGroupChatCreator && ChatController.getInstance()
                .ConversationOwnerReceiptEnable()
        ) {
            // 判断是否是群组
            // 当前登录人为群主
            ConversationUtils.getInstance()?.displayGroupReceiptView(
                APP.INSTANCE,
                view,
                conversationMessage
            )
        } else {
            // The view is hidden so a recycled row does not show an earlier group's receipt.
            view.visibility = View.GONE
        }
    }

    /*********
     * 处理END_ELIPISIZE
     */
    @BindingAdapter("bindCommonHandleEndEllipsize")
    @JvmStatic
    fun bindCommonHandleEndEllipsize(
        textView: SpannableTextView,
        data: String
    ) {
        // Clearing movementMethod and ellipsize stops the built-in end ellipsis, so the listener
        // below does the truncation instead.
        textView.movementMethod = null
        textView.ellipsize = null
        // The cut waits for the pre-draw pass, because lineCount and layout are only known once
        // the text has been laid out.
        textView.getViewTreeObserver().addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                val lines = textView.maxLines
                if (textView.lineCount > lines) {
                    // Example: maxLines is 2 and the text lays out in 4 lines. If the second line
                    // ends at offset 40, subSequence keeps characters 0 to 38, and then "..." is
                    // appended.
                    val lineEndIndex = textView.layout.getLineEnd(lines - 1)
                    val text = textView.text.subSequence(0, lineEndIndex - 1)
                    textView.setText(text)
                    textView.append("...")
                }
                // The listener removes itself after one pass, so each bind truncates at most once.
                // Returning true lets the frame draw.
                textView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

    }

    /******
     * 展示发送名称
     */
    @BindingAdapter("bindCommonUserName")
    @JvmStatic
    fun bindCommonUserName(
        view: TextView,
        userName:String
    ) {
        // An empty name hides the view, so a recycled row does not keep an earlier sender's name.
        if (userName.isNotEmpty()) {
            // 群组
            if (MessageConfig.isMutiUser) {
                if ("" != userName) {
                    view.text = userName
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                // In a one-to-one conversation the sender name is hidden even when it is present.
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /************
     * 设置语音时长
     */
    @BindingAdapter("bindCommonVoiceDuration")
    @JvmStatic
    fun bindCommonVoiceDuration(
        view: MXVariableTextView,
        conversationMessage: ConversationMessage
    ) {
        // The view is hidden first, so a duration of zero or less leaves it gone.
        view.visibility = View.GONE
        if (conversationMessage.duration > 0) {
            // Durations above 60 are capped at 60 and followed by a double-quote character. For
            // example, 75 shows 60" and 42 shows 42".
            view.text = "${if (conversationMessage.duration > 60) 60 else conversationMessage.duration}\""
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Only secret-chat messages change the view. A read message with a positive markReadTime
     * starts its timer through secretChatTimeStart. An unread message, or a read one with
     * markReadTime of zero or less, stops the timer. A non-secret message leaves the view as it
     * was.
     */
    @BindingAdapter("bindCommonSecretChatForRead")
    @JvmStatic
    fun bindCommonSecretChatForRead(
        view: MXVariableTextView,
        conversationMessage: ConversationMessage
    ) {

        if (conversationMessage.isSecretChat) {
            if (!conversationMessage.isUnread) {
                // 密聊-已读消息
                if (conversationMessage.markReadTime > 0) {
                    ConversationUtils.getInstance()?.secretChatTimeStart(
                        APP.INSTANCE,
                        conversationMessage,
                        view
                    )
                } else {
                    ConversationUtils.getInstance()?.secretChatTimeStop(
                        conversationMessage,
                        view
                    )
                }
            } else {
                ConversationUtils.getInstance()?.secretChatTimeStop(
                    conversationMessage,
                    view
                )
            }
        }
    }


    /************
     * 展示文件INCON
     */
    @BindingAdapter("bindCommonConversationFileIcon")
    @JvmStatic
    fun bindCommonConversationFileIcon(
        view: ImageView,
        conversationMessage: ConversationMessage
    ) {
        val name = conversationMessage.name
        // A null or empty name gets the generic file icon. Otherwise the MIME type found from the
        // name's extension selects the icon through FileUtils.
        if (!TextUtils.isEmpty(name)) {
            val contentType: String = MimeUtility.getMimeTypeByExtension(name)
            view.setImageResource(FileUtils.getFileIconByContentType(contentType))
        } else {
            view.setImageResource(R.drawable.mx_file_file_90x90)
        }
    }


    /***********
     * 文件名称展示
     */
    @BindingAdapter("bindCommonConversationFileName")
    @JvmStatic
    fun bindCommonConversationFileName(
        view: MXVariableTextView,
        conversationMessage: ConversationMessage
    ) {

        if (conversationMessage.content_type != null && TextUtils.equals(
                "folder",
                conversationMessage.content_type
            )
        ) {

            // For a folder, one trailing ".zip" is removed; for example, "docs.zip" shows "docs".
            // setName writes the shorter name back into the message, so a later bind of the same
            // message starts from "docs".
            if (conversationMessage.name.endsWith(".zip")) {
                conversationMessage.setName(
                    conversationMessage.name.substring(
                        0,
                        conversationMessage.name.length - 4
                    )
                )
                view.setText(conversationMessage.name)
            } else {
                view.text = conversationMessage.name
            }
        } else {
            // Files that are not folders show their name unchanged, even when it ends in ".zip".
            view.text = conversationMessage.name
        }
    }

    /**********
     * 文件大小展示
     */
    @BindingAdapter("bindCommonConversationFileSize")
    @JvmStatic
    fun bindCommonConversationFileSize(
        view: MXVariableTextView,
        conversationMessage: ConversationMessage
    ) {
        // The size is widened to Double, and WBSysUtils.getFileSize alone decides how it is
        // formatted.
        view.text = WBSysUtils.getFileSize(conversationMessage.size.toDouble())
    }


}
