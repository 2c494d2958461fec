/*
 * Forwards a set of chosen messages to a set of chosen chats, and asks for storage access before a
 * file under an Android/data/ path is shared. whileSendReplyMessage walks every chat and message
 * on a global pool thread and hands each pair to sendReplyMessage. sendReplyMessage picks a sender
 * by message type or mode and usually clones the message first through newSendMessage. The clone
 * is saved to the local database, set as the conversation's last message, and added to the message
 * cache when its conversation is the one open. Send results go to the activity's
 * shareMessageCallbBack, whose counters whileSendReplyMessage resets before the loop.
 */
package com.welbefen.kit.internal.im.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.gt.base.helper.ActivityStackManager
import com.gt.base.utils.context.APP
import com.gt.library.widget.dialog.NotifyDialog
import com.gt.library_toastutils.ToastUtils
import com.gt.utils.ChatConversationUtils
import com.gt.viewmodel.external.FileUriUtils
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.core.concurrent.ThreadPoolManager
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.bean.im.CorporateChat
import com.welbefen.kit.internal.common.cache.ConversationMessageCache
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.common.view.SpannableTextView
import com.welbefen.kit.internal.core.MXContext
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.internal.im.ConversationMultipleChoiceSelecterActivity
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList

/**
 * Every member sits in the companion object, so callers reach them through the class name and
 * nothing holds per-instance state.
 */
class MultipleUtils {
    companion object {
        var activity: Activity?=null
        /**
         * Log tag for the error lines written by whileSendReplyMessage and its failure callback.
         */
        var TAG: String? = "======="
        var mainHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * Shows a wait toast when the file is large and shows nothing otherwise. Any exception is
         * caught and printed, so a null file, whose !! throws, or an unreadable file also shows
         * nothing.
         */
        fun showTips(fileFPath : File?){
            try {
                val fileFPathSize =  getVideoFileSize(fileFPath!!)
                // The limit is compared against the byte count from getVideoFileSize. 40,000,001
                // bytes shows the toast, and exactly 40,000,000 does not.
                if(fileFPathSize > 40000000L){
                    //提示文件大小
                    ToastUtils.show("上传文件较大，请耐心等待！")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the stream's available() count, not a length read from the file system. A
         * missing file gives 0L. The use block closes the stream even when available() throws.
         */
        @Throws(Exception::class)
        fun getVideoFileSize(file: File): Long {
            return if (file.exists()) FileInputStream(file).use { it.available().toLong() } else 0L
        }
        /**
         * Picks the largest binary unit the size reaches. For example, 1536 gives "1.5 KB",
         * 157286400 gives "150 MB", 1073741824 gives "1.0 GB" and 5 gives "5 B". String.format
         * uses the default locale, so the decimal separator follows the device.
         */
        fun covertStorage(size: Long): String {
            return when {
                size >= GB -> {
                    String.format("%.1f GB", size.toFloat() / GB)
                }
                size >= MB -> {
                    val f = size.toFloat() / MB
                    // Values above 100 drop the decimal. 100.5 MB prints as "100 MB" or "101 MB"
                    // under %.0f rounding, while 99.5 MB keeps "99.5 MB".
                    String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
                }
                size >= KB -> {
                    val f = size.toFloat() / KB
                    String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
                }
                else -> {
                    // Anything under 1024 bytes, including zero and negative sizes, is printed as
                    // a whole byte count.
                    String.format("%d B", size)
                }
            }
        }

        /**
         * Runs the whole send on a global pool thread, so the caller returns at once. The lists
         * are read and edited from that thread.
         */
        fun whileSendReplyMessage(
            activity: ConversationMultipleChoiceSelecterActivity,
            corporateChat: CorporateChat,
            chatList: ArrayList<CorporateChat>,
            messageList: ArrayList<ConversationMessage>
        ){
            ThreadPoolManager.getGlobalThreadPool().execute(Runnable {
                // Edits the caller's chatList in place, so the chosen corporateChat is dropped
                // from the list before counting and is never sent to by this loop.
                if (chatList.contains(corporateChat)) {
                    chatList.remove(corporateChat)
                }
                activity.successAndFailure = 0
                // Expected number of sends, taken after the removal. For example, 3 remaining
                // chats and 2 messages set cycleIndex to 6.
                activity.cycleIndex = (chatList.size * messageList.size).toLong()
                for (index in 0 until chatList.size) {
                    activity.isForwardMessage = true
                    val chat = chatList.get(index)
                    val mConversation: Conversation? = chat.mConversation
                    if (mConversation != null) {
                        for (meessIndex in 0 until messageList.size) {
                            val message = messageList.get(meessIndex)
                            sendReplyMessage(activity, mConversation, message)
                        }
                    } else {
                        // A chat with no conversation yet is sent to only after newConversation
                        // succeeds for its person id. That send happens later, in the callback,
                        // not in this loop. A chat with neither a conversation nor a person id is
                        // passed over.
                        if (!TextUtils.isEmpty(chat.getPersonId())) {
                            Log.e(TAG, "corporateChat创建新会话:" + chat.getLoginName())
                            com.gt.utils.chat.ConversationUtils.get()
                                .newConversation(chat.getPersonId(), object : WBViewCallBack(APP) {
                                    // Sends every message to the new conversation in list order,
                                    // the same way the loop does for existing ones.
                                    override fun success(obj: Any) {
                                        val conversation = obj as Conversation
                                        for (meessIndex in 0 until messageList.size) {
                                            val messages = messageList.get(meessIndex)
                                            sendReplyMessage(activity, conversation, messages)
                                        }
                                    }

                                    // Tags the error with -5002 before passing it to the
                                    // activity's fail callback. No messages are sent to this chat.
                                    override fun failure(error: MXError) {
                                        super.failure(error)
                                        error.errorASession = -5002;
                                        Log.e(MultipleUtils.TAG,"failure "+ error.message)
                                        activity.shareMessageCallbBack.onMessageSendFail(error)
                                    }
                                })
                        }
                    }
                }
            })
        }
        //按消息类型转发单条消息
        public fun sendReplyMessage(activity: ConversationMultipleChoiceSelecterActivity, conversation: Conversation, forwardMessage: ConversationMessage) {
            // Each branch edits forwardMessage itself before cloning it. Text and notice edits
            // are undone after cloning; other edits stay on the caller's message and are made
            // again for every target chat.
            var message_type : String = forwardMessage.getMessage_type();
            // Plugin messages are cloned with their body as is. Text messages are cloned with
            // their body rebuilt from the copy text in the activity's quoted form.
            if (message_type.equals("text_message") || message_type.equals("plugin_message")) {
                val originalBody = forwardMessage.getBody_text()
                if (message_type.equals("text_message")) {
                    forwardMessage.setBody_text(
                        ChatConversationUtils.quoteMessageForOtherContent(
                            SpannableTextView.getCopyText(
                                forwardMessage.getBody_text()
                            ), activity
                        )
                    )
                }
                val message = newSendMessage(forwardMessage, conversation)
                forwardMessage.setBody_text(originalBody)
                ConversationMessageSender.getInstance()
                    .sendTextMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if (message_type.equals("notice_message")) {
                val originalBody = forwardMessage.getBody_text()
                forwardMessage.setBody_text( SpannableTextView.getCopyText(
                    forwardMessage.getBody_text()
                ))
                // Retyped before cloning so the copy goes out as plain text. The original message
                // gets its type and body back afterwards.
                forwardMessage.setMessage_type("text_message")
                val message = newSendMessage(forwardMessage, conversation)
                forwardMessage.setMessage_type(message_type)
                forwardMessage.setBody_text(originalBody)
                ConversationMessageSender.getInstance()
                    .sendTextMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if (message_type.equals("voice_file")) {
                // The attachment reference points at the stored file id. For example, file id 42
                // becomes "voice_file:42", so the audio is reused rather than uploaded again.
                val att = String.format("voice_file:%d", forwardMessage.getFile_id())
                forwardMessage.setLocalAttach_json(att)
                val message = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendAttachmentsMessage(
                        activity as Context,
                        conversation,
                        message,
                        activity.shareMessageCallbBack
                    )
            } else if (forwardMessage.getMessageMode() === ConversationMessage.Mode.SENDER_FILE || forwardMessage.getMessageMode() === ConversationMessage.Mode.RECEIVE_FILE) {
                // This branch tests the message mode, not the type, so any file-mode message that
                // no earlier type matched lands here. A positive file id is sent as a reference to
                // the already uploaded file.
                if (forwardMessage.getFile_id() > 0) {
                    val att: String = String.format("uploaded_file:%d", forwardMessage.getFile_id())
                    forwardMessage.setLocalAttach_json(att)
                    val message = newSendMessage(forwardMessage, conversation)
                    ConversationMessageSender.getInstance()
                        .sendAttachmentsMessage(activity, conversation, message, activity.shareMessageCallbBack)
                } else {
                    // A file id of 0 or less means there is no server copy to point at, so the
                    // clone's attachment is uploaded instead.
                    val message = newSendMessage(forwardMessage, conversation)
                    ConversationMessageSender.getInstance()
                        .uploadAttachments(activity, conversation, message, activity.shareMessageCallbBack)
                }
            } else if (message_type.equals("image")) {
                // Original images keep an "original_image:" reference. Every other image is sent
                // as "uploaded_file:". Both use the same file id.
                val attJson: String?
                if (forwardMessage.isOriginal_image()) {
                    attJson = String.format("original_image:%d", forwardMessage.getFile_id())
                    forwardMessage.setLocalAttach_json(attJson)
                } else {
                    attJson = String.format("uploaded_file:%d", forwardMessage.getFile_id())
                    forwardMessage.setLocalAttach_json(attJson)
                }
                val message = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendAttachmentsMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if (message_type.equals("video")) {
                // Videos always reuse the uploaded file by id and are never re-uploaded here.
                val attJson = String.format("uploaded_file:%d", forwardMessage.getFile_id())
                forwardMessage.setLocalAttach_json(attJson)
                val message = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendAttachmentsMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if (message_type.equals("share_link")) {
                // The share graph JSON is rewritten on forwardMessage itself before cloning, so
                // the clone carries the trimmed form.
                forwardMessage.convertShareGraphJsonTrimSSO()
                val message = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendGraphMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if ("forward_message" == message_type || "gt_xt_message" == message_type || "gt_forward_message" == message_type) {
                // Combined and forwarded-record types are handed whole to the activity. No clone
                // is made and nothing is sent through ConversationMessageSender here.
                activity.combineForwardMessage(conversation, forwardMessage)
            } else if ("emoji_message" == message_type) {
                val message = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendEmojiMessage(activity, conversation, message, activity.shareMessageCallbBack)
            } else if ("gt_emp" == message_type || "gt_file_preview" == message_type) {
                    forwardMessage.convertShareGraphJsonTrimSSO()
                    val message = newSendMessage(forwardMessage, conversation)
                    ConversationMessageSender.getInstance()
                        .sendGraphMessage(activity, conversation, message, activity.shareMessageCallbBack)
                } else if ("gt_applets_style1" == message_type) {
                forwardMessage.convertShareGraphJsonTrimSSO();
                val message = newSendMessage(forwardMessage, conversation);
                ConversationMessageSender.getInstance()
                    .sendAppletStyleShareMessage(activity, conversation,
                        message, activity.shareMessageCallbBack);
            } else if ("gt_quote_message" == message_type) {
                // The body is replaced with its copy text on forwardMessage and is not restored.
                // The clone then comes from newQuoteForwardMessage, which sets no local id, and
                // goes out as a text message.
                forwardMessage.setBody_text(SpannableTextView.getCopyText(
                    forwardMessage.getBody_text()))
                val quoteForwardnewSendMessage =
                    newQuoteForwardMessage(forwardMessage, conversation);
                ConversationMessageSender.getInstance()
                    .sendTextMessage(activity, conversation, quoteForwardnewSendMessage, activity.shareMessageCallbBack);

            } else if ("gt_app_message" == message_type) {
                // Sent with the application context instead of the activity. Types that match no
                // branch send nothing.
                val messageCApp = newSendMessage(forwardMessage, conversation)
                ConversationMessageSender.getInstance()
                    .sendMultipleAppMessage(APP, conversation, messageCApp, activity.shareMessageCallbBack)
            }
        }
        /**
         * Resets the chat's conversation choice index to 0, then opens the activity's
         * merge-forward confirm dialog for that conversation.
         */
        public fun MergeForward(activity: ConversationMultipleChoiceSelecterActivity, corporateChat: CorporateChat, shareType: Int) {
            corporateChat.mConversation.setMutiChoiceIndex(0);
            activity.confirmForwardDialog(corporateChat.mConversation, shareType);
        }
        /**
         * Same steps as the other overload, but applied to the given newConversation, such as one
         * just created for a chat that had none.
         */
        public fun MergeForward(activity: ConversationMultipleChoiceSelecterActivity, corporateChat: CorporateChat, shareType: Int, newConversation: Conversation) {
            newConversation.setMutiChoiceIndex(0);
            activity.confirmForwardDialog(newConversation, shareType);
        }
        /**
         * Returns false only when the path contains Android/data/, the device runs Android R or
         * later, and FileUriUtils reports no grant. In that case it also shows the access dialog.
         * Every other case returns true with no dialog.
         */
        public fun isAndroidDataFilePathBool(filePath: String, activity: ConversationMultipleChoiceSelecterActivity): Boolean {
            if (filePath.contains("Android/data/")) {
                // The check runs only from Android R onward. Older versions return true for
                // Android/data/ paths without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!FileUriUtils.isGrant(activity)) {
                        var notifyDialog: NotifyDialog = NotifyDialog(activity)
                        notifyDialog.setTitleTextBold("是否允许\"智慧通用app\"访问此文件？")
                        notifyDialog.setScrollContent("请设置并点击允许使用data文件夹")
                        notifyDialog.setConfirmBtnText("设置")
                        notifyDialog.setOnDialogButtonClickListener(object : NotifyDialog.OnDialogButtonClickListener {
                            // Declining ends the whole share flow: the floating window is
                            // dismissed, the activities listed for it are finished, and this
                            // activity is finished.
                            override fun onCancel(v: View) {
                                ConversationSelectedFloatingWindow.dismiss();
                                ActivityStackManager.getInstance()
                                    .finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                                activity.finish();
                            }
                            // Starts the access request with code 10100 and closes the dialog. The
                            // share is not resumed from here.
                            override fun onConfirm(v: View) {
                                FileUriUtils.startForRoot(activity, 10100);
                                notifyDialog.dismiss();
                            }

                        })
                        notifyDialog.show();
                        // Returns while the dialog is still open, so the caller must stop now and
                        // not wait for the user's choice.
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Applies the same access gate as isAndroidDataFilePathBool but continues the share
         * itself. isSendingShare is cleared first and set again only if the three-argument
         * overload runs.
         */
        public fun ExternalFile(activity: ConversationMultipleChoiceSelecterActivity, corporateChat: CorporateChat) {
            activity.isSendingShare = false;
            // Expects the held share content to be a String. The cast throws if it is null or of
            // another type.
            var filePath : String = MXContext.getInstance().getHoldedShareContent() as String;
            if (!TextUtils.isEmpty(filePath)) {
                if (filePath.contains("Android/data/")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileUriUtils.isGrant(activity)) {
                            var notifyDialog: NotifyDialog = NotifyDialog(activity)
                            notifyDialog.setTitleTextBold("是否允许\"智慧通用app\"访问此文件？")
                            notifyDialog.setScrollContent("请设置并点击允许使用data文件夹")
                            notifyDialog.setConfirmBtnText("设置")
                            notifyDialog.setOnDialogButtonClickListener(object : NotifyDialog.OnDialogButtonClickListener {
                                override fun onCancel(v: View) {
                                    ConversationSelectedFloatingWindow.dismiss();
                                    ActivityStackManager.getInstance()
                                        .finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                                    activity.finish();
                                }
                                override fun onConfirm(v: View) {
                                    FileUriUtils.startForRoot(activity, 10100);
                                    notifyDialog.dismiss();
                                }

                            })
                            notifyDialog.show();
                        } else {
                            ExternalFile(activity, filePath, corporateChat);
                        }
                    } else {
                        ExternalFile(activity, filePath, corporateChat);
                    }
                } else {
                    ExternalFile(activity, filePath, corporateChat);
                }
            } else {
                // An empty path shows an unsupported toast, and no dialog opens.
                com.gt.xutil.tip.ToastUtils.showText("暂不支持");
            }
        }

        /**
         * Marks a share in progress and opens the share confirm dialog for the chat's conversation
         * with type 7, after resetting its choice index to 0.
         */
        public fun ExternalFile(activity: ConversationMultipleChoiceSelecterActivity, filePath: String, corporateChat: CorporateChat) {
            corporateChat.mConversation.setMutiChoiceIndex(0);
            activity.isSendingShare = true;
            activity.confirmShareDialog(corporateChat.mConversation, filePath, 7);
        }

        /**
         * Clones the message for the target conversation, stores the clone locally, and returns it
         * ready to send. The passed message itself is not changed here.
         */
        public fun newSendMessage(sendMessage: ConversationMessage, conversation: Conversation): ConversationMessage {
            // The message id is the hash code of a throwaway ConversationMessage, not a server id.
            val local_id = ConversationMessage().hashCode()
            val createMessage = sendMessage.clone()
            createMessage.setMessage_id(local_id);
            //数据处理
            createMessage.setConversation_id(conversation.conversation_id);
            createMessage.setCurrent_user_id(conversation.current_user_id);
            createMessage.setSender_id(conversation.current_user_id);
            // The creation time is the current epoch milliseconds as a string. The send state is
            // set to 1 before saving.
            createMessage.setCreated_at(System.currentTimeMillis().toString());
            createMessage.setMessageSendState(1);
            // The local id is the generated value with an "a_" prefix.
            val conversationMsgLocalId = WBSysUtils.getConversationMsgLocalId(15)
            createMessage.setLocal_id("a_$conversationMsgLocalId");
            //sqlite 存储
            val db = DBStoreHelper.getInstance(APP)
            // The insert must come before setId, because the database row id is what the clone
            // receives as its id.
            val dbId = db.insertLocalMessage(createMessage)
            createMessage.setId(dbId);
            // The conversation's last message is updated with the clone after its id is set, under
            // the current identity id, which is read fresh on every call.
            db.updateConversationLastMessage(
                createMessage,
                conversation.conversation_id,
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()
            )
            // A conversation in state 2 moves to state 3, and the change is saved to the database.
            // Other states are left as they are.
            if (conversation.getState() == 2) {
                conversation.setState(3)
                db.updateConversationState(conversation)
            }
            // The cache is touched only when some conversation is open, that is, not -999, and it
            // is this one.
            val currentConversationID = MXContext.getInstance().getCurrentConversationID()
            if (currentConversationID != -999) {
                if (conversation.getConversation_id() == currentConversationID) {
                    // With "DESC" order, in any letter case, the clone goes to the top of the
                    // cache. Any other order appends it.
                    if ("DESC".equals(conversation.getMessage_order(), ignoreCase = true)) {
                        ConversationMessageCache.getInstance().addConversationMessageToTop(createMessage)
                    } else {
                        ConversationMessageCache.getInstance().addConversationMessage(createMessage)
                    }
                }
            }
            return createMessage
        }
        /**
         * Read once, when the companion object is first loaded, and never refreshed here.
         * newSendMessage and newQuoteForwardMessage read the user again on each call.
         */
        var currentUserID: Int = MXCacheManager.getInstance()
            .getCurrentUser().getCurrentIdentity().getId()
        /**
         * Also read only once, at load. -999 marks that no conversation is open.
         * newSendMessage and newQuoteForwardMessage shadow this with a fresh local read.
         */
        var currentConversationID: Int = MXContext.getInstance().getCurrentConversationID()

        /**
         * Binary units: 1 KB is 1024 bytes, 1 MB is 1048576 bytes and 1 GB is 1073741824 bytes.
         * The GB product still fits in an Int before widening to Long.
         */
        private const val KB = 1024.toLong()
        private const val MB = (1024 * 1024).toLong()
        private val GB = (1024 * 1024 * 1024).toLong()
        /**
         * Used only by the gt_quote_message branch of sendReplyMessage. The returned clone has
         * been saved and cached in the same way as one from newSendMessage.
         */
        public fun newQuoteForwardMessage(sendMessage: ConversationMessage, conversation: Conversation):ConversationMessage {
            // Same steps as newSendMessage, except that no local id is set.
            val local_id = ConversationMessage().hashCode()
            val createMessage = sendMessage.clone()
            createMessage.setMessage_id(local_id);
            //数据处理
            createMessage.setConversation_id(conversation.conversation_id);
            createMessage.setCurrent_user_id(conversation.current_user_id);
            createMessage.setSender_id(conversation.current_user_id);
            createMessage.setCreated_at(System.currentTimeMillis().toString());
            createMessage.setMessageSendState(1);
            //sqlite 存储
            val db = DBStoreHelper.getInstance(APP)
            val dbId = db.insertLocalMessage(createMessage)
            createMessage.setId(dbId);
            db.updateConversationLastMessage(
                createMessage,
                conversation.getConversation_id(),
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()
            )
            // Same state step as newSendMessage: state 2 becomes 3 and is saved, and other states
            // are unchanged.
            if (conversation.getState() == 2) {
                conversation.setState(3);
                db.updateConversationState(conversation);
            }

            var currentConversationID = MXContext.getInstance().getCurrentConversationID();
            if (currentConversationID != -999) {
                if (conversation.getConversation_id() == currentConversationID) {
                    if ("DESC".equals(conversation.getMessage_order(), ignoreCase = true)) {
                        ConversationMessageCache.getInstance()
                            .addConversationMessageToTop(createMessage);
                    } else {
                        ConversationMessageCache.getInstance()
                            .addConversationMessage(createMessage);
                    }
                }
            }
            return createMessage;
        }
    }
}
