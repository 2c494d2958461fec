/*
 * Turns the stored messages of one conversation into a data-bound chat list. loadMessageList works
 * on a timer thread: it may refresh the message cache from the database, then copies the cached
 * messages into the shared messages list under a lock. On the UI thread it wraps each message in
 * an item view model chosen by its mode and appends it to observableListChat. itemBinding maps
 * each item's type string to a layout. sendText stores and sends a message and reloads around each
 * step, and reloadMessageList clears the visible list first because loading only appends.
 */
package com.gt.conversation.viewmodel

import android.app.Application
import android.text.SpannableStringBuilder

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.KLog
import com.gt.conversation.BR
import com.gt.conversation.R
import com.gt.conversation.model.NewConversationModel
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.viewmodel.message.ItemReceiveFileViewModel
import com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel
import com.gt.conversation.viewmodel.message.ItemReceiveImageViewModel
import com.gt.conversation.viewmodel.message.ItemReceiveTextViewModel
import com.gt.conversation.viewmodel.message.ItemReceiveVoiceViewModel
import com.gt.conversation.viewmodel.message.ItemSendFileViewModel
import com.gt.conversation.viewmodel.message.ItemSendForwardViewModel
import com.gt.conversation.viewmodel.message.ItemSendMessageViewModel
import com.gt.conversation.viewmodel.message.ItemSystemViewModel
import com.gt.xutil.XUtil
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.ConversationMessageCache
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.im.assist.ImHelper

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Holds the chat list state for one screen; loading and sending are started by outside calls that
 * pass the Conversation to use, and conveyParam only fills the title.
 */
class NewConversationViewModel(application: Application) :
    BaseNetViewModel<NewConversationModel>(application), IConveyParam<Conversation> {

    /**
     * When false, every load queries the database and replaces the cached messages of the
     * conversation; when true, a load reads only what the cache already holds.
     */
    var isInitLoad = false

    /**
     * Set from the conversation on each load, but only for non-secret chats, so a secret chat
     * keeps whatever value was there before.
     */
    var isNeedSenderName: Boolean = false
    var isOCUConversation: Boolean = false
    /**
     * Read when each item view model is created, so changing it later does not change items
     * already in the list.
     */
    var isSelectedShow: Boolean = false
    private var unReadMessageCount: Int = 0
    /**
     * Guards messages, which a load fills on a timer thread while item view models made on the UI
     * thread hold the same list.
     */
    private val mLock = Any()
    /**
     * Bumped by each load; a load's UI step runs only if no newer load has started since, so a
     * stale load that finishes late appends nothing.
     */
    private val loadGeneration = AtomicInteger()
    /**
     * Passed by reference to every item view model; each load clears and refills it in place, so
     * items see the latest load's messages rather than those of their own load.
     */
    private var messages: MutableList<ConversationMessage> = ArrayList()
    var adapterCollection = CommonReclerviewAdapter<MultiItemViewModel<*>>()
    var itemBinding: ItemBinding<MultiItemViewModel<*>>
    /**
     * The list the chat view binds to; in this class only a load's UI step adds to it and only
     * reloadMessageList clears it.
     */
    var observableListChat: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    var obsUserTitleBarName = ObservableField<String>()

    /**
     * Keys must equal the strings passed to multiItemType in the set helpers, spelling included;
     * the cast fails if an item's type is not a String, and a type with no key sets no binding.
     */
    init {
        // 按条目类型绑定对应的布局
        itemBinding = ItemBinding.of<MultiItemViewModel<*>> { binding, _, item ->
            when (item.itemType as String) {
                "receiveFile" -> binding.set(BR.fileViewModel, R.layout.item_receive_file_layout)
                "sendForward" -> binding.set(BR.itemSendForwardViewModel, R.layout.item_send_forward_layout)
                "receiveImage" -> binding.set(BR.receiveImageViewModel, R.layout.item_receive_image_layout)
                "receiveVoice" -> binding.set(BR.voiceViewModel, R.layout.item_receive_voice_layout)
                "systemText" -> binding.set(BR.systemViewModel, R.layout.item_system_text_layout)
                "receiveForward" -> binding.set(BR.receiveForwardViewModel, R.layout.item_receive_forward_layout)
                "sendFile" -> binding.set(BR.sendFileViewModel, R.layout.item_send_file_layout)
                "sendText" -> binding.set(BR.sendTextViewModel, R.layout.item_send_text_layout)
                "receviceText" -> binding.set(BR.receiveViewModel, R.layout.item_receive_text_layout)
            }
        }
    }

    override fun initModel(): NewConversationModel {
        return NewConversationModel()
    }

    override fun initRequest() {
        super.initRequest()
    }

     /**
      * Appends to observableListChat without clearing it, so a caller wanting a fresh list clears
      * first, as reloadMessageList does. The work runs on a new Timer thread with zero delay and
      * the list is filled later on the UI thread, so it is not yet filled when this returns.
      */
     fun loadMessageList(mConversation: Conversation) {
        if (!mConversation.isSecretChat) {
            isNeedSenderName = mConversation.isMultiUser
        }
        // 判断是否是OCU会话
        isOCUConversation = mConversation.ocu_id > 0
        // Taken before the thread starts, so any later call to this method makes this load's UI
        // step stale.
        val generation = loadGeneration.incrementAndGet()
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The database query and cache update run on the timer thread, off the UI thread.
                if (!isInitLoad) {
                    val list = initConversationMessageList(mConversation)
                    ConversationMessageCache.getInstance().clearConversationMessages(mConversation.conversation_id)
                    ConversationMessageCache.getInstance().addConversationMessage(list)
                }
                val conversationMessage =
                        ConversationMessageCache.getInstance().getConversationMessage(mConversation.conversation_id)
                // Clearing, refilling and taking the snapshot happen under one lock, so the
                // snapshot never mixes messages from two loads.
                synchronized(mLock) {
                    messages.clear()
                    // A null or empty cache result leaves messages empty, and the UI step then
                    // adds nothing.
                    if (conversationMessage != null && conversationMessage.isNotEmpty()
                            && conversationMessage.size > 0) {
                        val size = conversationMessage.size
                        for (i in 0 until size) {
                            conversationMessage[i].convertPluginInfo()
                            messages.add(conversationMessage[i])
                        }
                    }
                    // The UI step iterates this copy, so a later load clearing messages on its own
                    // thread cannot change it mid-iteration.
                    val snapshot = ArrayList(messages)
                    XUtil.runOnUiThread {
                        // Example: loads A and B start as generations 1 and 2; when A's UI step
                        // runs the counter reads 2, so A adds nothing and only B fills the list.
                        if (generation != loadGeneration.get()) return@runOnUiThread
                        for (item in snapshot) {
                            KLog.e("system" + item.getMessageMode())
                            // Only system, received and sent text, received voice, received image,
                            // received and sent file, and sent and received combined-forward
                            // messages get an item; every other mode is only logged and left out
                            // of the list.
                            when (item.getMessageMode()) {
                                ConversationMessage.Mode.SYSTEM -> setSystemTextLayout(item)
                                ConversationMessage.Mode.ARTICLE_SINGLE -> KLog.e("2")
                                ConversationMessage.Mode.ARTICLE_MULTI -> KLog.e("3")
                                ConversationMessage.Mode.RECEIVE_TEXT -> setReceiveLayout(item)
                                ConversationMessage.Mode.SENDER_TEXT -> setSendMessageLayout(item)
                                ConversationMessage.Mode.RECEIVE_VOICE -> setReceiveVoice(item)
                                ConversationMessage.Mode.SENDER_VOICE -> KLog.e("7")
                                ConversationMessage.Mode.RECEIVE_EMOJI -> KLog.e("8")
                                ConversationMessage.Mode.RECEIVE_IMAGE -> setReceiveImageLayout(item)
                                ConversationMessage.Mode.SEND_EMOJI -> KLog.e("10")
                                ConversationMessage.Mode.SENDER_IMAGE -> KLog.e("11")
                                ConversationMessage.Mode.RECEIVE_VIDEO -> KLog.e("12")
                                ConversationMessage.Mode.SENDER_VIDEO -> KLog.e("13")
                                ConversationMessage.Mode.RECEIVE_GRAPH -> KLog.e("14")
                                ConversationMessage.Mode.SENDER_GRAPH -> KLog.e("15")
                                ConversationMessage.Mode.RECEIVE_FILE -> setReceiveFile(item)
                                ConversationMessage.Mode.SENDER_FILE -> setSendFile(item)
                                ConversationMessage.Mode.RECEIVE_PLUGIN -> KLog.e("18")
                                ConversationMessage.Mode.SENDER_PLUGIN -> KLog.e("19")
                                ConversationMessage.Mode.ALONE_PLUGIN -> KLog.e("20")
                                ConversationMessage.Mode.NOTIFICATION -> KLog.e("21")
                                ConversationMessage.Mode.REVOKED -> KLog.e("22")
                                ConversationMessage.Mode.PLACE_HOLDER -> KLog.e("23")
                                ConversationMessage.Mode.BIG_PLACE_HOLDER -> KLog.e("24")
                                ConversationMessage.Mode.RECEIVE_NO_FILE -> KLog.e("25")
                                ConversationMessage.Mode.SENDER_NO_FILE -> KLog.e("26")
                                ConversationMessage.Mode.SEND_COMBINE_FORWARD -> setSendForward(item)
                                ConversationMessage.Mode.RECEIVE_COMBINE_FORWARD -> setReceiveForward(item)
                                ConversationMessage.Mode.RECEIVE_UNKNOW -> KLog.e("29")
                                ConversationMessage.Mode.SENDER_UNKNOW -> KLog.e("30")
                                else -> {}
                            }
                        }
                    }
                }
            }
        }, 0)
    }

    /**
     * Each set helper wraps one message in its item view model, tags it with the type string that
     * itemBinding maps to a layout, and appends it in message order.
     */
    private fun setReceiveFile(item: ConversationMessage) {
        val itemReceiveFileViewModel = ItemReceiveFileViewModel(this, item, activity, messages, isSelectedShow)
        itemReceiveFileViewModel.multiItemType("receiveFile")
        observableListChat.add(itemReceiveFileViewModel)
    }

    private fun setReceiveVoice(item: ConversationMessage) {
        val itemReceiveVoiceViewModel = ItemReceiveVoiceViewModel(this, item, activity, messages, isSelectedShow)
        itemReceiveVoiceViewModel.multiItemType("receiveVoice")
        observableListChat.add(itemReceiveVoiceViewModel)
    }

    private fun setSendFile(item: ConversationMessage) {
        // Unlike most helpers, the sent-file and system items are not given isSelectedShow.
        val itemSendFileViewModel = ItemSendFileViewModel(this, item, activity, messages)
        itemSendFileViewModel.multiItemType("sendFile")
        observableListChat.add(itemSendFileViewModel)
    }

    private fun setSendForward(item: ConversationMessage) {
        val itemSendForwardViewModel = ItemSendForwardViewModel(this, item, activity, messages, isSelectedShow)
        itemSendForwardViewModel.multiItemType("sendForward")
        observableListChat.add(itemSendForwardViewModel)
    }

    private fun setReceiveForward(item: ConversationMessage) {
        val itemReceiveForwardViewModel =
                ItemReceiveForwardViewModel(this, item, activity, messages, isSelectedShow)
        itemReceiveForwardViewModel.multiItemType("receiveForward")
        observableListChat.add(itemReceiveForwardViewModel)
    }

    private fun setReceiveImageLayout(item: ConversationMessage) {
        val itemReceiveImageViewModel =
                ItemReceiveImageViewModel(this, item, activity, messages, isSelectedShow)
        itemReceiveImageViewModel.multiItemType("receiveImage")
        observableListChat.add(itemReceiveImageViewModel)
    }

    //自己发出去的消息
    private fun setSendMessageLayout(item: ConversationMessage) {
        val itemSendMessageViewModel =
                ItemSendMessageViewModel(this, item, activity, messages, isSelectedShow)
        itemSendMessageViewModel.multiItemType("sendText")
        observableListChat.add(itemSendMessageViewModel)
    }

    //系统消息
    private fun setSystemTextLayout(item: ConversationMessage) {
        val itemSystemViewModel = ItemSystemViewModel(this, item, activity, messages)
        itemSystemViewModel.multiItemType("systemText")
        observableListChat.add(itemSystemViewModel)
    }

    //别人发送过来的消息
    private fun setReceiveLayout(item: ConversationMessage) {
        val itemReceiveTextViewModel =
                ItemReceiveTextViewModel(this, item, activity, messages, isSelectedShow)
        itemReceiveTextViewModel.multiItemType("receviceText")
        observableListChat.add(itemReceiveTextViewModel)
    }

    /**
     * 初始化会话消息内容，包含查询
     */
    private fun initConversationMessageList(conversation: Conversation): List<ConversationMessage> {
        val messageList: List<ConversationMessage>
        // A search result loads the messages after the row given by last_msg_row_id; otherwise
        // queryMessageList is called with a fixed argument of 10.
        if (conversation.isSearchResult) {
            messageList = DBStoreHelper.getInstance(activity).queryMessageListAfter(
                    conversation.conversation_id, getCurrentUserId(), conversation.last_msg_row_id)
        } else {
            messageList = DBStoreHelper.getInstance(activity).queryMessageList(
                    conversation.conversation_id, getCurrentUserId(), 10)
            if (messageList != null && unReadMessageCount > 0) {
                unReadMessageCount -= messageList.size
            }
        }
        return messageList
    }

    /**
     * Gives -999 when there is no current user or identity, and that value goes on to the database
     * queries as the user id.
     */
    private fun getCurrentUserId(): Int {
        val user = MXCacheManager.getInstance().currentUser
        return if (user == null || user.currentIdentity == null) {
            -999
        } else {
            MXCacheManager.getInstance().currentUser.currentIdentity.id
        }
    }

    /**
     * Sends the text to the conversation as the chat screen does: the message is kept locally and
     * listed at once, then sent; the list is loaded again when the server has it. Blank text sends
     * nothing.
     */
    fun sendText(conversation: Conversation, text: String) {
        // Empty or whitespace-only text stores, lists and sends nothing.
        if (text.isBlank()) {
            return
        }
        val message = ImHelper.textMessage(activity, conversation, text)
        ImHelper.handleSendMessage(activity, conversation, message)
        // Reloads before the network send starts, so the list is rebuilt from stored messages
        // right away rather than after the server replies.
        reloadMessageList(conversation)
        // Success and failure both reload, posted to the UI thread because reloadMessageList
        // clears observableListChat at once; a new-conversation result reloads nothing.
        ConversationMessageSender.getInstance().sendTextMessage(activity, conversation, message,
                object : ConversationMessageSender.ConversationMessageSendedCallBack {
                    override fun onMessageReplySuccess(retConv: Conversation?, message1: ConversationMessage?) {
                        XUtil.runOnUiThread { reloadMessageList(conversation) }
                    }

                    override fun onNewConversationSuccess(retConv: Conversation?) {
                    }

                    override fun onMessageSendFail(error: MXError?) {
                        XUtil.runOnUiThread { reloadMessageList(conversation) }
                    }
                })
    }

    /**
     * Without clearing, every reload would add the whole conversation again below the old items.
     * The clear is immediate while the refill comes later, so the list is briefly empty.
     */
    private fun reloadMessageList(conversation: Conversation) {
        observableListChat.clear()
        loadMessageList(conversation)
    }

    /**
     * Only sets the title; loading messages is done separately through loadMessageList.
     */
    override fun conveyParam(mConversation: Conversation) {
        obsUserTitleBarName.set(SpannableStringBuilder(ConversationUtils.getInstance()?.setTitleBarName(mConversation, activity)).toString())
    }
}
