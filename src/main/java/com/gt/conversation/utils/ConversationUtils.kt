/*
 * Turns conversation data into what a message row and the chat title bar display: title text, read
 * or unread markers, group receipt labels, avatar data, checkbox state and secret-chat countdown
 * text. One shared instance, reached through the companion, holds observable fields that a bound
 * layout can read. setMessageUnread and setMultipleChoice write those fields, while the other
 * methods return values or write straight to the views they are given. Group receipts go from
 * displayGroupReceiptView through needShowMarkView to the cached read info, and a click opens the
 * receipt screen. secretChatTimeStart attaches a view to the countdown, and secretChatTimeStop
 * detaches and hides it.
 */
package com.gt.conversation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.gt.base.utils.KLog
import com.welbefen.kit.MXUIEngine
import com.welbefen.kit.R
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.common.util.SystemDateUtils
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.core.service.ConversationService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.internal.im.adapter.SecretChatTimerQueue
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate
import com.welbefen.kit.internal.im.assist.EmojiHelper
import com.welbefen.kit.internal.im.assist.ImHelper
import com.welbefen.kit.ui.chat.MessageReceiptActivity
import com.welbefen.kit.ui.chat.internal.ChatController
import com.welbefen.kit.ui.chat.internal.MessageReadMarker
import com.welbefen.kit.ui.widget.MXVariableTextView
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil
import com.welbefen.kit.utils.logutils.MXLog
import java.io.Serializable
import java.util.HashMap

class ConversationUtils {
    companion object {

        /**
         * Created on the first getInstance call; setInstance can replace it or set it to null,
         * after which getInstance builds a fresh one.
         */
        private var instance: ConversationUtils? = null


        /**
         * getInstance creates the instance whenever it is null, so on a single thread the !! here
         * does not throw.
         */
        fun get() = getInstance()!!
        fun getInstance(): ConversationUtils? {
            if (instance == null) {
                instance = ConversationUtils()
            }
            return instance
        }

        fun setInstance(utils: ConversationUtils?) {
            instance = utils
        }
    }
    /**
     * obsMessageRead, obsMessageReadColor and obsMessageReadIsVisible are written together by
     * setMessageUnread. When no marker is needed, only visibility is set to false and the text and
     * color keep their last values.
     */
    var obsMessageRead: ObservableField<String> = ObservableField()
    var obsMessageReadColor: ObservableField<Int> = ObservableField()
    var obsMessageReadIsVisible: ObservableField<Boolean> = ObservableField()
    var obsCheckedDrawable: ObservableField<StateListDrawable> = ObservableField()
    /**
     * Starts as the check-button drawable resource; setMultipleChoice sets it to 0 and never
     * restores it.
     */
    var obsCheckedBgResource: ObservableField<Int> =
        ObservableField(R.drawable.mx_btn_check_im_message_item)
    var obsCheckedShowView: ObservableField<Boolean> = ObservableField(false)
    var obsCheckedClickView: ObservableField<Boolean> = ObservableField(false)



    /**
     * Picks the first usable title in order: title plus member count, then title alone, then the
     * plain conversation name, then the interlocutor names. The first, second and fourth choices
     * go through EmojiHelper with a 16dp size converted to pixels for the current display. If
     * nothing fits, an empty Spannable is returned.
     */
    fun setTitleBarName(mConversation: Conversation, mActivity: Activity): Spannable {
        var ss: Array<String>? = null
        val tmpString: String = mConversation.interlocutor_user_ids
        // The ids are a comma list, so "12,34" becomes ["12","34"]; an empty string leaves ss
        // null, and that null is passed to both WBSysUtils calls.
        if ("" != tmpString) {
            ss = tmpString.split(",").toTypedArray()
        }
        val conversationTitle: String? =
            WBSysUtils.getConversationTitle(mActivity, mConversation, ss)
        val conversationCount: String? =
            WBSysUtils.getConversationCount(mActivity, mConversation, ss)

        if (!TextUtils.isEmpty(conversationCount)) {
            KLog.e("conversationCount" + conversationCount)
            // The title and the count are joined and parsed as HTML, so any markup inside them is
            // rendered rather than shown as text.
            return EmojiHelper.toSpannable(
                mActivity,
                Html.fromHtml(conversationTitle + conversationCount),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    mActivity.resources.displayMetrics
                )
            )

        } else if (!TextUtils.isEmpty(conversationTitle)) {
            return EmojiHelper.toSpannable(
                mActivity,
                Html.fromHtml(conversationTitle),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    mActivity.resources.displayMetrics
                )
            )
        } else {
            return if (!TextUtils.isEmpty(mConversation.name)) {
                // The conversation name is used as given, with no HTML parsing and no emoji
                // conversion.
                SpannableStringBuilder(mConversation.name)
            } else {
                return if (null != mConversation.interlocutor_user_name) {
                    // Separators in the names list are replaced, so "Ann,Bob" is shown as
                    // "Ann、Bob".
                    val buf: String = mConversation.interlocutor_user_name.replace(",", "、")
                    EmojiHelper.toSpannable(
                        mActivity, buf, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 16f, mActivity
                                .resources
                                .displayMetrics
                        )
                    )
                } else {
                    SpannableStringBuilder()
                }
            }
        }
    }

    /**
     * The checks run in order and the first decisive one wins. A message that needs no handling,
     * or whose send state is not 0, never shows a marker. A secret-chat message shows one before
     * the MessageReadMarker settings are consulted. Otherwise the marker config and the
     * direct-to-user rule decide.
     */
    fun needShowUnreadMarker(message: ConversationMessage): Boolean {
        if (!message.isNeedHandle) {
            return false
        }
        if (message.messageSendState != 0) {
            return false
        }
        if (message.isSecretChat) {
            return true
        }

        if (!MessageReadMarker.getInstance().isMessageNeedMarkRead(MessageConfig.isMutiUser,
                MessageConfig.isOCUConversation) && !message.isSecretChat) {
            return false
        }
        val currentUser = MXCacheManager.getInstance().getCurrentUser()
        // The result is true only when a current user and identity exist and directToUserId is
        // either 0 or differs from the current identity id. For example, with directToUserId 0 the
        // result is true, but with directToUserId equal to the own id 7 it is false.
        return if (null != currentUser && null != currentUser.currentIdentity && (MessageConfig.directToUserId == 0 || MessageConfig.directToUserId != MXCacheManager.getInstance().getCurrentUser().currentIdentity.id)) {
            true
        } else false
    }

    /**
     * Acts only when sender is null. It logs the miss, clears the person cache's init flag and
     * looks the person up again. If that also fails and a current identity exists, it requests the
     * conversation info from the network with the third argument true. The callbacks here only log
     * after calling super, so nothing is returned to the caller.
     */
    fun checkNullSender(
        context: Context?,
        sender: CachePerson?,
        sender_id: Int,
        conversation_id: Int,
    ) {
        if (sender == null) {
            MXLog.log("error",
                "conversation(" + conversation_id + ") item query person is null by person_id ("
                        + sender_id + ") in memory")
            MXPersonCacheHolder.getInstance().clearInitFlag()
            if (MXPersonCacheHolder.getInstance()
                    .getCachePersonByID(context, sender_id) == null
            ) {
                MXLog.log("error",
                    "conversation(" + conversation_id + ") item query person is null by person_id ("
                            + sender_id + ") in DB")
                MXLog.log("error", "get conversation($conversation_id) info by net ...")
                val service = ConversationService()
                val currentUser = MXCacheManager.getInstance().getCurrentUser()
                if (null != currentUser && null != currentUser.currentIdentity) {
                    MXLog.log("mxdebug",
                        "---> [BaseViewHolder][checkNullSender](getConversationInfo) userIdsOnly true")
                    service.getConversationInfo(conversation_id,
                        currentUser.currentIdentity.network_id, true,
                        object : WBViewCallBack(context) {
                            override fun success(obj: Any) {
                                super.success(obj)
                                MXLog.log("error", "get conversation info success by net...")
                            }

                            override fun failure(error: MXError) {
                                super.failure(error)
                                MXLog.log("error", "get conversation info fail by net ...")
                            }
                        })
                }
            }
        }
    }

    /**
     * Writes the receipt label straight into unreadView. When receipts are disabled or there is no
     * current identity, it returns without touching the view, so the view keeps whatever state it
     * had. When needShowMarkView rejects the message, the view is hidden. A message flagged
     * all-read gets the all-read label without consulting the cache.
     */
    fun displayGroupReceiptView(
        context: Context,
        unreadView: MXVariableTextView,
        message: ConversationMessage,
    ) {
        // check messager enabled
        if (!ChatController.getInstance()
                .multiConversationMessageReceiptEnable()
        ) {
            return
        }
        if (!needShowMarkView(message)) {
            unreadView.visibility = View.GONE
            return
        }
        // get message status
        val currentUser = MXCacheManager.getInstance().getCurrentUser()
        if (null == currentUser || null == currentUser.currentIdentity) {
            return
        }
        if (message.isGroupMessageAllRead) {
            unreadView
                .setText(context.getResources().getString(com.gt.conversation.R.string.mx_messages_all_read))
            unreadView.setTextColor(
                ContextCompat.getColor(context,
                    com.gt.conversation.R.color.mx_message_all_read_text_color))
            unreadView.setVisibility(View.VISIBLE)
            return
        }
        getMessageReceiptStatusFromCache(context, message, unreadView)
    }

    /**
     * The read-info map is keyed by the current identity id and holds a list of per-message read
     * info. A missing or empty list shows "0 of personCountExcludeSent" in the theme color, and a
     * click opens the details with null info.
     */
    private fun getMessageReceiptStatusFromCache(
        context: Context,
        message: ConversationMessage,
        unreadView: MXVariableTextView,
    ) {
        val currentUser = MXCacheManager.getInstance().getCurrentUser()
        if (null == currentUser || null == currentUser.currentIdentity) {
            return
        }

        val messageReadInfoMap = MessageReadMarker.getInstance().getMessageReadInfoMap()
        if (messageReadInfoMap[currentUser.currentIdentity.id] == null ||
            messageReadInfoMap[currentUser.currentIdentity.id]!!.size == 0
        ) {
            // no read info cached yet: show 0 read out of all recipients
            unreadView
                .setText(String.format(context.getResources()
                    .getString(com.gt.conversation.R.string.mx_message_details_read_percent),
                    0, MessageConfig.personCountExcludeSent))
            unreadView.setTextColor(Color.parseColor(MXThemeSkinPreferenceUtil.getCurrentThemeColor(
                context)))
            unreadView.setVisibility(View.VISIBLE)
            unreadView.setClickable(false)
            // On Android, setOnClickListener makes the view clickable again, so this listener
            // still fires after the setClickable(false) above.
            unreadView.setOnClickListener {
                viewReceiptDetails(context,
                    message,
                    null)
            }
            return
        }
        // Every entry whose message_id matches updates the view, and continue keeps the scan
        // going, so a later match overwrites an earlier one. If no entry matches, the view is left
        // unchanged.
        for (info in messageReadInfoMap[currentUser.currentIdentity.id]!!) {
            if (info.message_id != message.message_id) {
                continue
            }
            // While the count is loading, the view shows a loading label and is not clickable.
            if (info.isLoadingStatus) {
                unreadView.setText(context.getResources()
                    .getString(com.gt.conversation.R.string.mx_get_message_read_count_loading))
                unreadView.setTextColor(context.getResources()
                    .getColor(com.gt.conversation.R.color.mx_message_all_read_text_color))
                unreadView.setVisibility(View.VISIBLE)
                unreadView.setClickable(false)
            } else {
                // The total is the size of the read list plus the size of the unread list. For
                // example, with 3 read and 2 unread the total is 5; a readCount of 3 shows "2
                // unread", while a readCount of 5 shows all-read.
                val totalCount: Int = info.read.size + info.unread.size
                if (totalCount == info.readCount) {
                    unreadView.setText(context.getResources()
                        .getString(com.gt.conversation.R.string.mx_messages_all_read))
                    unreadView.setTextColor(context.getResources()
                        .getColor(com.gt.conversation.R.color.mx_message_all_read_text_color))
                    unreadView.setVisibility(View.VISIBLE)
                    unreadView.setClickable(false)
                    // Records through ChatController that this message has been read by all
                    // recipients.
                    ChatController.getInstance().updateChatMessageReadStatus(context,
                        message.message_id, true)
                    continue
                }
                unreadView.setText(String.format(context.getResources()
                    .getString(com.gt.conversation.R.string.chat_message_details_unread_count),
                    totalCount - info.readCount))
                unreadView.setTextColor(Color.parseColor(
                    MXThemeSkinPreferenceUtil.getCurrentThemeColor(context)))
                unreadView.setVisibility(View.VISIBLE)
                unreadView.setClickable(true)
                // Only this partially-read state opens the details with the matching read info.
                unreadView.setOnClickListener { viewReceiptDetails(context, message, info) }
            }
        }
    }

    /**
     * Opens MessageReceiptActivity with the read info, which may be null, under
     * "receipt_person_list", together with the conversation id, the creation time and the message
     * id. The info is cast to Serializable so it can travel as an extra.
     */
    private fun viewReceiptDetails(
        context: Context,
        message: ConversationMessage,
        messageReadInfo: ConversationMessageReadInfo?,
    ) {
        val intent = Intent(context, MessageReceiptActivity::class.java)
        intent.putExtra("receipt_person_list", messageReadInfo as Serializable?)

        intent.putExtra("conversation_id", message.conversation_id)
        intent.putExtra("sent_time", message.created_at)
        intent.putExtra("message_id", message.message_id)
        context.startActivity(intent)
    }

    /**
     * A message without a creation time, one past the age limit, or one whose send state is not 0
     * gets no receipt view.
     */
    private fun needShowMarkView(message: ConversationMessage): Boolean {
        if (null == message.created_at) {
            return false
        }
        // The stored object must be an Int; a null or any other type makes this cast throw.
        val serverTime: Int = MXAPI.readObj("SYNC_SERVER_TIME") as Int
        // messages older than 30 days show no receipt
        if (SystemDateUtils.dateMoreThanLimit(message.created_at, serverTime,
                30 * 24 * 3600)
        ) {
            return false
        }
        return if (message.messageSendState != 0) {
            false
        } else true
    }

    /**
     * extractMessage returns an array whose element 0 is used as the forward title, rendered with
     * emoji at 16dp. A null result gives an empty Spannable.
     */
    fun setForwardTitle(conversationMessage: ConversationMessage, mActivity: Activity): Spannable {
        val ss = ImHelper.extractMessage(mActivity, conversationMessage.body_text)
        if (ss != null) {
            return EmojiHelper.toSpannable(
                mActivity, ss[0], TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, mActivity
                        .resources.displayMetrics
                )
            )
        } else {
            return SpannableStringBuilder()
        }

    }

    /**
     * Takes element 1 of the same extractMessage result as the forwarded body, or "" when
     * extraction returns null.
     */
    fun getForwardMessage(conversationMessage: ConversationMessage, mActivity: Activity): String {
        val ss = ImHelper.extractMessage(mActivity, conversationMessage.body_text)
        if (ss != null) return ss[1]
        return ""
    }

    /**
     * When no marker is needed, the marker is hidden so a previous message's label is not shown.
     */
    fun setMessageUnread(conversationMessage: ConversationMessage, activity: Activity) {
        // An unread message gets the unread label in the current theme color, parsed from its
        // string form. A read message gets the read label in a fixed resource color.
        if (needShowUnreadMarker(conversationMessage)) {
            if (conversationMessage.isUnread) {
                val color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(activity)
                obsMessageRead.set(activity.resources
                    .getString(R.string.mx_message_unread))
                obsMessageReadColor.set(Color.parseColor(color))
            } else {
                obsMessageRead.set(activity.resources
                    .getString(R.string.mx_message_read))
                obsMessageReadColor.set(ContextCompat.getColor(activity,
                    R.color.mx_message_marker_read_text_color))
            }
            obsMessageReadIsVisible.set(true)
        } else {
            obsMessageReadIsVisible.set(false)
        }

    }
    /**
     * Reads the current identity's avatar URL with no null checks, so a current user and identity
     * must exist when this is called.
     */
    fun getOneSelfUserAvatar():String{
        return MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
    }

    /**
     * Returns display flags for a bound view. A secret chat only switches the normal avatar off
     * and the secret avatar on. Otherwise it adds userAvatarUrl, which is "" when the sender is
     * not cached, and adds cachePersonName only when the name is non-empty.
     */
    fun setOtherAvatar(
        conversationMessage: ConversationMessage,
        mActivity: Activity,
    ):Map<String,Any>{
        val map: MutableMap<String, Any> = HashMap()
        if (conversationMessage.isSecretChat) {
            map["userAvatarView"]=false
            map["secretUserAvatarView"]=true
        } else {
            map["userAvatarView"]=true
            map["secretUserAvatarView"]=false
            val cachePerson: CachePerson? = MXPersonCacheHolder.getInstance()
                .getCachePersonByID(mActivity, conversationMessage.sender_id)
            // A missing sender triggers the cache retry and network request, but the map below is
            // still built from the null lookup result.
            checkNullSender(mActivity,
                cachePerson,
                conversationMessage.sender_id,
                conversationMessage.conversation_id)
            val avatarUrl: String = cachePerson?.getAvatar_url() ?: ""
            map["userAvatarUrl"] = avatarUrl
            val cachePersonName = cachePerson?.getName()
            if (cachePersonName != null && "" != cachePersonName) {
                map["cachePersonName"] = cachePersonName
            }

        }
        return map
    }

    /**
     * The checked drawable comes from TextViewUtils and may be null. The background resource is
     * cleared to 0, and the show and click flags both follow isSelectedShow.
     */
    fun setMultipleChoice(isSelectedShow: Boolean,activity: Activity) {
        obsCheckedDrawable.set(TextViewUtils.getInstance()?.setMultipleChoice(activity))
        obsCheckedBgResource.set(0)
        if (isSelectedShow) {
            obsCheckedShowView.set(true)
            obsCheckedClickView.set(true)
        } else {
            obsCheckedShowView.set(false)
            obsCheckedClickView.set(false)
        }

    }

    /**
     * Does nothing when isNotDelSecretMsgByLocal is true. Otherwise it shows the view, registers
     * it for periodic updates, writes the remaining time once and then starts the message's timer
     * in SecretChatTimerQueue.
     */
    fun secretChatTimeStart(context: Context?,message:ConversationMessage,view: TextView) {
        if (MXUIEngine.getInstance().chatManager.isNotDelSecretMsgByLocal()){
            return
        }
        view.visibility = View.VISIBLE

        val messageId: Int = message.message_id
        SecretChatTimerViewUpdate.getInstance().startUpdate(messageId, view)
        val millis: Long = SecretChatTimerQueue.getInstance().getMillisUntilFinishedByMsgId(messageId)
        // A result of -1 leaves the view's current text unchanged.
        if (millis != -1L) {
            val seconds = millis / 1000
            val stringBuilder = StringBuilder()

            // minutes followed by ', seconds followed by "
            if (seconds >= 60) {
                val hour: Long = 60
                stringBuilder.append(seconds / hour)
                stringBuilder.append("'")
                val timesCompute = seconds % hour
                if (timesCompute != 0L) {
                    stringBuilder.append(timesCompute)
                    stringBuilder.append("\"")
                }
            } else {
                stringBuilder.append(seconds)
                stringBuilder.append("\"")
            }
            view.text = stringBuilder
        }
        SecretChatTimerQueue.getInstance().start(context, message)
    }

    /**
     * Unregisters the view from the periodic updates and hides it; SecretChatTimerQueue is not
     * called here.
     */
    fun secretChatTimeStop(message: ConversationMessage, view:TextView){
        SecretChatTimerViewUpdate.getInstance().stopUpdate(message.message_id, view)
        view.setVisibility(View.GONE)
    }
}
