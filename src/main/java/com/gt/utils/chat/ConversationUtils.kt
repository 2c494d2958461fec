/*
 * Connects app-side chat requests to the messaging kit: it opens the conversation picker with
 * share data, turns picked conversations into JSON for a callback, builds outgoing messages (text,
 * image, emoji, video, file, share link, app message), stores them locally and hands them to
 * ConversationMessageSender, and filters and highlights messages for search. One lazily created
 * instance is reached through get(). Most send paths follow the same order: fill the conversation,
 * sender, time and state fields, insert the message into the local database, update the
 * conversation's last message, add it to the in-memory message cache, and only then call the
 * sender. The static shareMessageCallbBack is shared state: each applet send, and each file or
 * video send, replaces it and installs it on the sender singleton as the upload callback.
 */
package com.gt.utils.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.been.chat.GtAppMessageEntity
import com.gt.base.utils.APP
import com.gt.livedatabuslib.GTEventBus
import com.gt.res.R
import com.gt.utils.ChatConversationUtils
import com.welbefen.kit.MXKit
import com.welbefen.kit.api.bean.Emoji
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.api.bean.ShareLink
import com.welbefen.kit.internal.common.bean.UploadFile
import com.welbefen.kit.internal.common.bean.UserAccount
import com.welbefen.kit.internal.common.bean.WBPersonPO
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.ConversationMessageCache
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.common.util.FileUtils
import com.welbefen.kit.internal.common.util.StringUtils
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.core.MXContext
import com.welbefen.kit.internal.core.service.ConversationService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.internal.im.ConversationActivity
import com.welbefen.kit.internal.im.ConversationSelecterActivity
import com.welbefen.kit.internal.im.assist.ConversationMessageSender
import com.welbefen.kit.internal.im.assist.EmojiHelper
import com.welbefen.kit.internal.im.assist.ImHelper
import com.welbefen.kit.internal.im.util.ConversationCacheUtil
import com.welbefen.kit.internal.im.util.MultipleUtils
import com.welbefen.kit.ui.chat.ChatService
import com.welbefen.kit.utils.logutils.MXLog

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

import org.apache.cordova.CallbackContext

/**
 * The only per-instance state is REGEX_HTML; everything else goes through kit singletons
 * (DBStoreHelper, MXCacheManager, ConversationMessageCache, ConversationMessageSender, MXContext)
 * and the application context APP.INSTANCE.
 */
class ConversationUtils {

    companion object {
        /**
         * Backing field for the lazy singleton; it stays null until the first get() call.
         */
        private var instance: ConversationUtils? = null
        /**
         * Map keys that getShareLinkForData reads from the caller's ConcurrentHashMap. They are
         * var, so reassigning one changes which key is looked up everywhere.
         */
        var type = "type"
        var title = "title"
        var description = "description"
        var url = "url"
        var source_icon = "source_icon"
        var source = "source"

        /**
         * Creates the instance on the first call and returns the same object afterwards.
         */
        private fun getInstance(): ConversationUtils? {
            if (instance == null)
                instance = ConversationUtils()
            return instance
        }

        /**
         * The !! always holds, because getInstance assigns instance before returning it.
         */
        fun get(): ConversationUtils {
            return getInstance()!!
        }

        /**
         * Callback that the sender singleton uses for uploads. sendAppletsMessageForConversation
         * and the file/video branch of createConversationSendMessage overwrite it, so the most
         * recent of those calls decides which callback the sender holds.
         */
        var shareMessageCallbBack: ConversationMessageSender.ConversationMessageFileUploadCallBack? = null
    }

    /**
     * 获取会话列表用于选择
     */
    fun getConversationSelect(
        isShowMultiple: Boolean,
        concurrentHashMap: ConcurrentHashMap<String, String>
    ) {
        // The intent targets the application context, not an Activity. That is why
        // FLAG_ACTIVITY_NEW_TASK is set below: Android requires that flag to start an activity
        // from a non-Activity context.
        val intent = Intent(APP.INSTANCE, ConversationSelecterActivity::class.java)
        // The share fields from the map are packed into a ShareLink and passed to the picker as a
        // Serializable extra.
        val shareLink = getShareLinkForData(concurrentHashMap)
        intent.putExtra(
            "SHARE_LINK_FOR_EMP",
            shareLink as Serializable?
        )
        intent.putExtra("is_multiple_choice", isShowMultiple)
        // Only a share whose type key is "gt_applets_style1" gets the extra data type 14. Any
        // other type leaves the extra unset.
        if (shareLink.messageType == "gt_applets_style1") {//如果是应用消息型消息(应用的模版消息)
            intent.putExtra(
                "app2app_data_type",
                14
            )
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        APP.INSTANCE.startActivity(intent)
    }

    //判断json是否为数组
    fun isArray(str: String): Boolean {
        // Compiled on each call. The match covers the whole string: it must start with '[' and end
        // with ']'. Because '.' does not match line terminators by default, a value with a line
        // break inside does not match. For example, "[{...}]" gives true and "{...}" gives false.
        val pattern = Pattern.compile("^\\[.*\\]$")
        return pattern.matcher(str).matches()
    }

    /**
     * 获取群聊会话详情,用于选择群聊
     */
    fun getConversationDetailForSelect(isShowMultiple: Boolean, wbViewCallBack: WBViewCallBack) {
        // The observer is registered before the picker activity is started at the end of this
        // method. Its lambda reports success or failure through wbViewCallBack.
        GTEventBus.observeSticky(
            String::class.java,
            "applet_person_select"
        ) { data ->
            try {
                // The stored sticky value for this key is removed first, before the data is
                // inspected, including when the data is empty.
                GTEventBus.removeStickyForever("applet_person_select", String::class.java)
                // A null or empty payload is reported as failure and the method stops before any
                // parsing.
                if (data == null || data!!.length == 0) {
                    val error = MXError()
                    error.setMessage("获取会话失败")
                    wbViewCallBack.failure(error)
                    return@observeSticky
                }

                // An array payload produces a JSON array of entries. Any other payload is parsed
                // as a single Conversation and produces one object with the same fields.
                if (isArray(data.toString())) {
                    val array = JSONObject.parseArray(data.toString())
                    val array2 = JSONArray()
                    var i = 0
                    val l = array.size
                    while (i < l) {
                        // Each element is re-serialized and then bound to Conversation, so the
                        // output uses the bean's fields and not the raw keys.
                        var json = JSONObject.parseObject(
                            array.getJSONObject(i).toString(),
                            Conversation::class.java
                        )
                        var json2 = JSONObject()
                        json2.put("id", json.conversation_id)
                        // Falls back to the other user's name when the conversation has no name,
                        // which is the case for one-to-one chats.
                        json2.put(
                            "name",
                            if (TextUtils.isEmpty(json.conversation_name))
                                json.interlocutor_user_name
                            else
                                json.conversation_name
                        )
                        json2.put(
                            "avatarUrl", if (json.avatar_url.startsWith("http"))
                                json.avatar_url
                            else
                                "${MXKit.getInstance().getKitConfiguration()
                                    .serverHost}${json.avatar_url}"
                        )
                        // type is 1 for multi-user conversations and 0 otherwise. personCount is
                        // the size of user_ids.
                        json2.put("type", if (json.isMultiUser) 1 else 0)
                        json2.put("personCount", json.user_ids.size)
                        array2.add(json2)
                        i++
                    }

                    wbViewCallBack.success(array2.toJSONString())

                } else {
                    // fastjson returns null for input such as the literal "null", so that case is
                    // handled as a failed selection rather than passed on.
                    val json = JSONObject.parseObject(data.toString(), Conversation::class.java)
                    if (json == null) {
                        val error = MXError()
                        error.setMessage("选择失败")
                        wbViewCallBack.failure(error)
                        return@observeSticky
                    }

                    val json2 = JSONObject()
                    json2.put("id", json!!.conversation_id)
                    json2.put(
                        "name",
                        if (TextUtils.isEmpty(json!!.conversation_name))
                            json!!.interlocutor_user_name
                        else
                            json!!.conversation_name
                    )
                    json2.put(
                        "avatarUrl", if (json!!.avatar_url.startsWith("http"))
                            json!!.avatar_url
                        else
                            "${MXKit.getInstance().getKitConfiguration().serverHost}${json!!.avatar_url}"

                    )
                    json2.put("type", if (json!!.isMultiUser) 1 else 0)
                    json2.put("personCount", json!!.user_ids.size)
                    wbViewCallBack.success(json2.toJSONString())
                }
            } catch (e: Exception) {
                val error = MXError()
                error.setMessage("选择失败")
                wbViewCallBack.failure(error)
            }
        }
        val intent = Intent(APP.INSTANCE, ConversationSelecterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // "checkPerson" is set only on this path. getConversationSelect and
        // sendAppMessageForSelect start the same picker without it.
        intent.putExtra("checkPerson", true)
        intent.putExtra("is_multiple_choice", isShowMultiple)
        APP.INSTANCE.startActivity(intent)
    }

    /**
     *分享给相应的会话(应用消息型消息)
     * */
    fun sendAppMessageForSelect(isShowMultiple: Boolean, date: String) {
        try {
            // An empty string returns at once without opening the picker. A parse error or a null
            // style is caught below, and the method then ends quietly.
            if (date.length == 0) {
                return
            }

            val data =
                JSONObject.parseObject(date, GtAppMessageEntity::class.java)
            val intent = Intent(APP.INSTANCE, ConversationSelecterActivity::class.java)
            var type2 = 0
            // The data type is derived from the style only when type is "gt_app_message". Styles
            // "0" to "4" map to 21 to 25, and "100" maps to 26. Any other style or type leaves 0.
            // For example, style "3" sends 24.
            if ("gt_app_message" == data.type) {
                when (data.style) {
                    "0" -> type2 = 21

                    "1" -> type2 = 22

                    "2" -> type2 = 23

                    "3" -> type2 = 24

                    "4" -> type2 = 25

                    "100" -> type2 = 26
                }
            }

            intent.putExtra(
                "app2app_data_type",
                type2
            )
            // The raw input string is passed on unchanged. Only type and style were read from the
            // parsed entity.
            intent.putExtra(
                "jsonData",
                date
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("is_multiple_choice", isShowMultiple)
            APP.INSTANCE.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 本地群聊会话转换成json
     */
    fun getConversationGroupForJosnArray(): JSONArray {
        // Reads the current identity's recent conversations from the local database. There is no
        // null check on the current user here.
        val conversations = DBStoreHelper.getInstance(APP.INSTANCE)
            .queryRecentConversationList(
                MXCacheManager.getInstance().getCurrentUser()
                    .getCurrentIdentity().id
            )
        val json = JSONArray()
        for (conversation in conversations) {
            // Only group conversations with a non-empty name are kept. Each output item has just
            // conversation_id and name.
            if (conversation.isMultiUser) {
                if (!TextUtils.isEmpty(conversation.getConversation_name())) {
                    val item = JSONObject()
                    item.put("conversation_id", conversation.getConversation_id())
                    item.put("name", conversation.getConversation_name())
                    json.add(item)
                }
            }
        }
        return json
    }

    /**
     * 发送小程序消息
     * */
    fun sendAppletsMessageForConversation(
        conversationId: Int,
        concurrentHashMap: ConcurrentHashMap<String, String>
    ) {
        // The callback is replaced and installed before the conversation lookup. It therefore
        // stays installed even when the lookup finds nothing and no message is sent.
        shareMessageCallbBack = SendAppletsMessageForConversationCallback()
        ConversationMessageSender.getInstance().setUploadCallBack(shareMessageCallbBack)

        // Looks up by conversation id and current identity. When there is no row, nothing is built
        // or sent.
        val conversationCache = DBStoreHelper
            .getInstance(APP.INSTANCE)
            .queryConversationByID(
                conversationId,
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()
            )

        if (conversationCache != null) {
            val sharedMessage =
                handleSharedForwardAppletsStyle(getShareLinkForData(concurrentHashMap))
            // The message is persisted and cached before it is sent, so it already has a local id
            // and appears in the list while the send runs.
            handleSendMessage(sharedMessage, conversationCache)

            ConversationMessageSender.getInstance().sendAppletStyleShareMessage(
                APP.INSTANCE,
                conversationCache,
                sharedMessage,
                shareMessageCallbBack as ConversationMessageSender.ConversationMessageSendedCallBack?
            )
        }

    }

    /**
     * 发送消息之前处理
     */
    private fun handleSendMessage(sendMessage: ConversationMessage?, c: Conversation?) {
        // Does nothing if either argument is null. Otherwise it stamps the message as sent by the
        // conversation's current user, at the current time, with send state 1 and message id equal
        // to the object's hashCode.
        if (sendMessage != null && c != null) {
            sendMessage.setConversation_id(c.getConversation_id())
            sendMessage.setCurrent_user_id(c.getCurrent_user_id())
            sendMessage.setSender_id(c.getCurrent_user_id())
            sendMessage.setCreated_at(System.currentTimeMillis().toString())
            sendMessage.setMessageSendState(1)
            sendMessage.setMessage_id(sendMessage.hashCode())
            // Persisting happens before the cache update, so the cached object already carries the
            // database id set in handleLocalMessage.
            handleLocalMessage(sendMessage, c)
            // The in-memory cache is touched only when a conversation is open (not -999) and it is
            // this one.
            if (MXContext.getInstance().getCurrentConversationID() != -999) {
                if (c.getConversation_id() == MXContext.getInstance().getCurrentConversationID()) {
                    // Conversations ordered "DESC" (in any letter case) get new messages at the
                    // top of the cache. Every other order value appends them at the end.
                    if ("DESC".equals(c.getMessage_order(), ignoreCase = true)) {
                        ConversationMessageCache.getInstance()
                            .addConversationMessageToTop(sendMessage)
                    } else {
                        ConversationMessageCache.getInstance()
                            .addConversationMessage(sendMessage)
                    }
                }
            }

        }
    }

    /**
     * Inserts the message, stores the returned row id on it, and records it as the conversation's
     * last message for the current identity. A conversation in state 2 is moved to state 3 and
     * that change is saved.
     */
    private fun handleLocalMessage(message: ConversationMessage, c: Conversation) {
        val dbStoreHelper = DBStoreHelper.getInstance(APP.INSTANCE)
        val id = dbStoreHelper.insertLocalMessage(message)
        message.setId(id)
        dbStoreHelper.updateConversationLastMessage(
            message,
            c.getConversation_id(),
            MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()
        )
        if (c.getState() == 2) {
            c.setState(3)
            dbStoreHelper.updateConversationState(c)
        }
    }

    /**
     * 处理转发应用消息型消息
     */
    private fun handleSharedForwardAppletsStyle(shareLink: ShareLink): ConversationMessage {
        // The ShareLink is set first, then convertShareGraphJson runs, so the share data is
        // converted from the link that was just assigned.
        val sharedMessage = ConversationMessage()
        sharedMessage.setShareLink(shareLink)
        sharedMessage.convertShareGraphJson()
        // The local id gets an "a_" prefix, as every message built in this class does.
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("gt_applets_style1")
        return sharedMessage
    }

    /**
     * share_link 数据(组装ShareLink)
     */
    private fun getShareLinkForData(concurrentHashMap: ConcurrentHashMap<String, String>): ShareLink {
        // Only keys present in the map are copied. An empty map gives a ShareLink with no type,
        // title or description and url "{}".
        val link = ShareLink()
        if (concurrentHashMap.containsKey(type)) {
            link.messageType = concurrentHashMap[ConversationUtils.type]
        }
        if (concurrentHashMap.containsKey(title)) {
            link.title = concurrentHashMap[ConversationUtils.title]
        }
        if (concurrentHashMap.containsKey(description)) {
            link.desc = concurrentHashMap[ConversationUtils.description]
        }
        val urlMap = HashMap<String, Any>()
        // The !! cannot fail here: a ConcurrentHashMap never stores null values, so a key that
        // passes containsKey always has a non-null value.
        if (concurrentHashMap.containsKey(source_icon)) {
            urlMap[source_icon] =
                concurrentHashMap[ConversationUtils.source_icon]!!
        }
        if (concurrentHashMap.containsKey(source)) {
            urlMap[source] =
                concurrentHashMap[ConversationUtils.source]!!
        }
        if (concurrentHashMap.containsKey(url)) {
            urlMap[url] = concurrentHashMap[ConversationUtils.url]!!
        }

        // source_icon, source and url are not stored as separate fields. They are serialized
        // together into link.url as one JSON object. For example, source "app" and url "u" give a
        // url string that holds both keys and no source_icon.
        link.url = com.alibaba.fastjson.JSON.toJSONString(urlMap)

        return link
    }

    /**
     * 发送应用消息型消息
     */
    fun sendAppLetForMessage(
        data: String,
        conversationId: Int,
        sendMessageCallBack: ConversationMessageSender.ConversationMessageSendedCallBack
    ) {
        // Returns silently, without calling sendMessageCallBack, when there is no current user or
        // identity or the conversation is not in the local database.
        val currentUserInfo = MXCacheManager.getInstance().getCurrentUser()
        if (currentUserInfo == null) {
            return
        }

        val currentIdentity = currentUserInfo.getCurrentIdentity()
        if (currentIdentity == null) {
            return
        }
        val conversation = DBStoreHelper.getInstance(APP.INSTANCE)
            .queryConversationByID(conversationId, currentIdentity.id)
        if (conversation != null) {
            // Always appends to the cache (isReverseOrder false), whatever the conversation's
            // message order.
            createCloudMessageForMessage(false, APP.INSTANCE, data, conversation, sendMessageCallBack)
        }
    }


    /**
     *分享给相应的会话
     * */
    fun createCloudMessageForMessage(
        isReverseOrder: Boolean,
        context: Context,
        message: String,
        mConversation: Conversation,
        sendMessageCallBack: ConversationMessageSender.ConversationMessageSendedCallBack
    ) {
        // An empty message does nothing. A non-empty one must be a JSON object: a JSON array fails
        // the cast and throws, and text without a "type" key is ignored.
        if (message.length > 0) {
            val jsonObject = com.alibaba.fastjson.JSON.parse(message) as JSONObject
            if (jsonObject.containsKey("type")) {
                // 获取type多媒体类型
                val messageType = jsonObject.getString("type")
                // ImHelper builds the message from the full JSON text and its type. The result may
                // be null, and the safe call on setId allows for that.
                val conversationMessage = createCloudVideoMessage(message, messageType, mConversation)
                val instance = DBStoreHelper.getInstance(context)
                val id = instance.insertLocalMessage(conversationMessage)
                conversationMessage?.setId(id)
                instance.updateConversationLastMessage(
                    conversationMessage,
                    mConversation.conversation_id,
                    MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()
                )
                if (mConversation.getState() == 2) {
                    mConversation.setState(3)
                    instance.updateConversationState(mConversation)
                }

                // A refresh mark is saved after the database writes and before the cache and
                // network steps.
                MXContext.getInstance().saveConversationRefreshMark()

                // Unlike handleSendMessage, this adds to the message cache without checking which
                // conversation is open.
                if (isReverseOrder) {
                    ConversationMessageCache.getInstance().addConversationMessageToTop(conversationMessage)
                } else {
                    ConversationMessageCache.getInstance().addConversationMessage(conversationMessage)
                }
                //发送
                ConversationMessageSender.getInstance().sendAppMessage(
                    APP.INSTANCE,
                    mConversation,
                    conversationMessage,
                    sendMessageCallBack
                )

            }
        }
    }

    private fun createCloudVideoMessage(
        msgText: String,
        messageType: String,
        mConversation: Conversation
    ): ConversationMessage? {
        // Despite its name, this passes any message type through to ImHelper.createCloudMessage.
        return ImHelper.createCloudMessage(APP.INSTANCE, mConversation, msgText, messageType)
    }

    /**
     * 根据条件过滤出可用的消息(用于搜索消息时的过滤)
     * @param conversationMessage 消息对象
     * @param  searchKey 搜索的字段
     * */
    fun searchMessageForConversationByFilter(
        conversationMessage: ConversationMessage,
        searchKey: String
    ): Boolean {
        // An empty key never matches, so an empty search returns no messages.
        val length = searchKey.length
        if (length == 0) {
            return false
        }

        // Messages with status 4 never match, whatever their type.
        if (conversationMessage.getStatus() == 4) {
            return false
        }

        // Matching is always a case-insensitive contains. The type decides the field: app messages
        // use the parsed title; text, forward and quote messages use the raw body text (tags
        // included); share-style types use the share link title; file types use the file name.
        // Types not listed, and "gt_xt_message", never match.
        when (conversationMessage.getMessage_type()) {
            // 三方应用消息
            "gt_app_message" -> return settingAppMessageFilter(
                conversationMessage,
                searchKey
            )
            // 文本
            "text_message" -> return settingMessageBodyFilter(
                conversationMessage,
                searchKey
            )
            "forward_message" -> return settingMessageBodyFilter(
                conversationMessage,
                searchKey
            )
            "gt_quote_message" -> return settingMessageBodyFilter(
                conversationMessage,
                searchKey
            )
            // 链接、动态、应用消息、文件预览
            "share_link",
            "gt_emp",
            "gt_applets_style1",
            "link",
            "gt_file_preview" -> return settingGtEmpFilter(
                conversationMessage,
                searchKey
            )
            "gt_xt_message" -> return false
            // 文件
            "doc",
            "pdf",
            "ppt",
            "txt",
            "xls",
            "zip",
            "unknown" -> return settingDocMessageFilter(
                conversationMessage,
                searchKey
            )
        }
        return false
    }

    //三方应用消息过滤
    private fun settingAppMessageFilter(conversationMessage: ConversationMessage, searchKey: String): Boolean {
        try {
            // A parse error or a missing title gives false instead of an exception.
            var json2: String? = conversationMessage.getBody_text()
            if (json2 != null && json2!!.length != 0) {
                var data = JSONObject.parseObject(
                    json2,
                    GtAppMessageEntity::class.java
                )
                if (data.getTitle() != null && data.getTitle()!!.length != 0) {
                    if (data.getTitle()!!.contains(searchKey, ignoreCase = true)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    //文本消息过滤
    private fun settingMessageBodyFilter(conversationMessage: ConversationMessage, searchKey: String): Boolean {
        // The raw body is searched, so HTML markup or entities in it can also match the key.
        val json2 = conversationMessage.getBody_text()
        if (json2 != null && json2.length != 0) {
            if (json2.contains(searchKey, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    //文件消息过滤
    private fun settingDocMessageFilter(conversationMessage: ConversationMessage, searchKey: String): Boolean {
        // Matches on the stored file name only, not on the content.
        val json2 = conversationMessage.getName()
        if (json2.contains(searchKey, ignoreCase = true)) {
            return true
        }
        return false
    }

    //动态消息过滤
    private fun settingGtEmpFilter(conversationMessage: ConversationMessage, searchKey: String): Boolean {
        // Only the share link title is checked. A message without a share link never matches.
        val json2 = conversationMessage.getShareLink()
        if (json2 != null) {
            if (json2.title.contains(searchKey, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * 搜索匹配到的text返回(用与搜索界面的展示)
     * @param conversationMessage 消息对象
     * @param  searchKey 搜索的字段
     * */
    fun searchMessageForConversation(
        conversationMessage: ConversationMessage,
        searchKey: String
    ): CharSequence {
        // Both an empty key and an unlisted type give an empty SpannableStringBuilder, which
        // callers can tell apart by its zero length.
        val length = searchKey.length
        if (length == 0) {
            return SpannableStringBuilder("")
        }
        // Each branch builds a display string, often with a bracketed prefix such as "[分享]" or
        // "[文件]", and passes it with the main text color and the key to
        // StringUtils.matcherSearchTitle.
        when (conversationMessage.getMessage_type()) {
            "text_message" -> return settingTextMessage(
                conversationMessage,
                searchKey
            )
            "gt_quote_message" -> return settingQuoteMessage(
                conversationMessage,
                searchKey
            )
            "gt_emp" -> return settingGtEmpMessage(
                conversationMessage,
                searchKey
            )
            // 三方应用消息
            "gt_app_message" -> return settingGtAppMessage(
                conversationMessage,
                searchKey
            )

            // 文件
            "doc", "pdf", "ppt", "txt", "xls", "zip", "unknown" -> return settingFileMessage(
                conversationMessage,
                searchKey
            )

            // 链接
            "share_link", "link" -> return settingGraphMessage(
                conversationMessage,
                searchKey
            )

            // 转发消息
            "forward_message" ->
                return settingCombineMessage(conversationMessage, searchKey)
            "gt_file_preview" -> return settingGtEmpMessage(
                conversationMessage,
                searchKey
            )
        }
        return SpannableStringBuilder("")
    }

    /**
     * Builds "[分享]" plus the title of a JSON body.
     */
    private fun settingForwardMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
            var data = conversationMessage.getBody_text()
            // "<br/>" and "&nbsp;" are removed before parsing.
            data = data.replace("<br/>", "").replace("&nbsp;", "")

            // A body wrapped in one pair of double quotes has that pair removed. For example,
            // "\"{\"title\":\"Hi\"}\"" becomes {"title":"Hi"} and then "[分享]Hi".
            if (data!!.startsWith("\"") && data!!.endsWith("\"")) {
                data = data!!.substring(1, data.length - 1)
            }

            // An empty body after stripping skips parsing and returns an empty result.
            if (data!!.length > 0) {
                val item = JSONObject.parseObject(data)
                var title = item.getString("title")
                return StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), "[分享]" + title, searchKey)
            }
        return SpannableStringBuilder("")
    }

    //超链接显示搜索结果
    private fun settingGraphMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        // Uses the share link title with a "[分享]" prefix. There is no null check on the share link
        // here, unlike settingGtEmpFilter.
        val json2 = conversationMessage.getShareLink()
        return StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), "[分享]" + json2.title, searchKey)
    }

    /**
     * 引用消息显示搜索结果
     * */
    private fun settingQuoteMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        val bodyText = conversationMessage.getBody_text()
        if (bodyText == null || bodyText!!.length == 0) {
            return SpannableStringBuilder("")
        }
        // "&nbsp;" becomes a space before quoteMessageContent, then tags are removed from its
        // output.
        var content = ChatConversationUtils.quoteMessageContent(
            bodyText.replace("&nbsp;", " "),
            APP.INSTANCE
        )
        // The pattern is compiled on each call and is case-insensitive.
        val m = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE).matcher(content)

        //过滤html标签
        content = m.replaceAll("")
        // The text after tag removal is what the key is highlighted in. For example, "<b>hi</b>
        // there" becomes "hi there".
        return StringUtils
            .matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), content, searchKey)

    }

    /**
     * Matches a '<', one or more characters other than '>', and a closing '>'. As a property
     * initializer it runs when the instance is constructed, so it is set before any method reads
     * it, even though it is declared below its first use.
     */
    private val REGEX_HTML = "<[^>]+>"

    /**
     * 文本消息显示搜索结果
     * */
    private fun settingTextMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        val bodyText = conversationMessage.getBody_text()
        if (bodyText == null || bodyText!!.length == 0) {
            return SpannableStringBuilder("")
        }
        // "&quot;" is dropped entirely and "&nbsp;" becomes a space, both before
        // quoteMessageContent. "&nbsp;" is replaced once more after the tags are removed.
        var content = ChatConversationUtils
            .quoteMessageContent(
                bodyText.replace("&nbsp;", " ").replace("&quot;", ""),
                APP.INSTANCE
            )
        // Tags are removed from the output of quoteMessageContent, not from the raw body.
        val m = Pattern
            .compile(REGEX_HTML, Pattern.CASE_INSENSITIVE).matcher(
                content
            )

        //过滤html标签
        content = m.replaceAll("")

        // The final &nbsp; replacement turns "a&nbsp;b" into "a b" for any entity left after
        // quoteMessageContent and tag removal.
        return StringUtils
            .matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), content!!.replace("&nbsp;", " "), searchKey)
    }

    /**
     * 动态传递的消息显示搜索结果
     * */
    private fun settingGtEmpMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        // Used for both "gt_emp" and "gt_file_preview", so both show the "[动态]" prefix.
        val json2 = conversationMessage.getShareLink()
        return StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), "[动态]" + json2.title, searchKey)
    }

    /**
     * 会话合并消息显示搜索结果
     * */
    private fun settingCombineMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        // Only the first element of the extracted array becomes the display body. A null result
        // gives an empty builder.
        val data = ImHelper.extractMessage(APP.INSTANCE, conversationMessage.getBody_text())

        if (data != null) {
            var body = data[0]
            // The emoji size is 13 dp converted to pixels for the current display density and
            // truncated to Int. At density 2.0 that is 26 px; at 1.5 it is 19.5, which becomes 19.
            val span = EmojiHelper.toSpannable(
                APP.INSTANCE,
                body,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13f,
                    APP.INSTANCE.getResources().getDisplayMetrics()
                ).toInt()
            )
            return StringUtils
                .matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main), "[聊天记录]" + span, searchKey)

        }
        return SpannableStringBuilder("")
    }

    /**
     * 三方应用消息显示搜索结果
     * */
    private fun settingGtAppMessage(conversationMessage: ConversationMessage, searchKey: String): SpannableStringBuilder {
        val json2 = conversationMessage.getBody_text()
        if (json2 == null || json2.length == 0) {
            return SpannableStringBuilder("")
        }
        // Two cases are handled. When both the app name and the title are present, a result is
        // returned only if the title contains the key. Otherwise, when a mobile block with an app
        // id exists, the app name is looked up locally. Anything else gives an empty builder.
        val data = JSONObject.parseObject(json2, GtAppMessageEntity::class.java)
        if (!TextUtils.isEmpty(data.getApp_name())
            && !TextUtils.isEmpty(data.getTitle())
        ) {
            if (data.getTitle()!!.contains(searchKey, ignoreCase = true)) {
                // For example, app name "Mail" and title "Hi&nbsp;you" give "[Mail]Hi you".
                return StringUtils
                    .matcherSearchTitle(
                            ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main),
                            "[" + data.getApp_name() + "]"
                                + data.getTitle()!!.replace(
                            "&nbsp;", " "
                        ), searchKey
                    )
            }

        } else if (data.getMobile() != null) {
            // The user id falls back to 0 when there is no current user or identity, and the app
            // lookup then runs with 0.
            var userId = 0
            val currentUser = MXCacheManager.getInstance().getCurrentUser()
            if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                userId = currentUser?.getCurrentIdentity()!!.getId()
            }
            if (data.getMobile() != null && !TextUtils.isEmpty(
                    data.getMobile()!!.getAppid()
                )
            ) {
                var appInfo = DBStoreHelper.getInstance(
                    APP.INSTANCE
                ).queryAppById(
                    userId,
                    data.getMobile()!!.getAppid()
                )
                // When the local app lookup returns nothing, the fixed label "小程序" is used as the
                // bracketed prefix.
                return StringUtils
                    .matcherSearchTitle(
                            ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main),
                            "[" + (appInfo?.getName() ?: "小程序") + "]"
                                + data.getTitle()!!.replace(
                            "&nbsp;", " "
                        ), searchKey
                    )
            }
        }
        return SpannableStringBuilder("")
    }

    /**
     * 文件显示搜索结果
     * */
    fun settingFileMessage(conversationMessage: ConversationMessage, searchKey: String): CharSequence {

        // Shows "[文件]" plus the stored file name. This is the one public display helper, and it is
        // also reachable from searchMessageForConversation.
        val json2 = conversationMessage.getName()
        return StringUtils.matcherSearchTitle(
            ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main),
            "[文件]" + json2, searchKey
        )
    }


    /**
     * 当前用户的群聊详情
     * @param  callBack 回调
     * */
    fun getConversationGroup(callBack: WBViewCallBack) {
        // The user id falls back to 0 when no user or identity is cached, and the request is still
        // sent with 0.
        val accountInfo = MXCacheManager.getInstance().getCurrentUser()
        val identity = accountInfo?.getCurrentIdentity()
        val userId = identity?.id ?: 0
        ChatService.getInstance().getConversationGroup(
            userId,
            callBack
        )
    }

    //查询一段时间内群聊列表
    fun getQueryConversationMultiUser(day: Int, callBack: WBViewCallBack) {
        // Same 0 fallback as getConversationGroup. day is passed through unchanged.
        val accountInfo = MXCacheManager.getInstance().getCurrentUser()
        val identity = accountInfo?.getCurrentIdentity()
        val userId = identity?.id ?: 0
        ChatService.getInstance().getQueryConversationMultiUser(
            day, userId,
            callBack
        )
    }

    /**
     * 获取用户IDS
     */
    fun getUserIdsFromLoginNames(loginNames: Array<String>): Array<String> {
        // Login names not found in the person cache are skipped, so the result can be shorter than
        // the input. Order is kept. For example, ["a","b"] where only "b" is cached with id 7
        // gives ["7"].
        val userIds = java.util.ArrayList<String>()
        for (loginName in loginNames) {
            val person = MXPersonCacheHolder.getInstance()
                .getCachePersonByLoginName(APP.INSTANCE, loginName) ?: continue
            userIds.add("${person.personID}")
        }
        return userIds.toTypedArray()
    }

    /**
     * 创建一个新的会话
     */
    fun createNewMultiConversation(
        mActivity: Activity,
        userIds: Array<String>,
        currentUserInfo: UserAccount,
        callbackContext: CallbackContext
    ) {

        // 为新群发起会话准备参数
        val userIdArray =
            StringBuffer(currentUserInfo.getCurrentIdentity().getId().toString())

        for (userId in userIds) {
            userIdArray.append(",")
            userIdArray.append(userId)
        }

        // A new ConversationService is created for each call. The result is handled by a callback
        // that holds the activity and the Cordova callback context.
        ConversationService().createNewMultiConversation(
            userIdArray.toString(),
            null,
            CreateNewMultiConversationCallback(mActivity, callbackContext)
        )

    }

    /**
     * 发起单聊
     */
    fun createConversation(
        mActivity: Activity, selectedPerson: WBPersonPO,
        currentUserInfo: UserAccount, callbackContext: CallbackContext
    ) {
        val intent = Intent(APP.INSTANCE, ConversationActivity::class.java)

        // Searches for an existing one-to-one conversation with the selected person for the
        // current identity.
        val insCon = DBStoreHelper.getInstance(mActivity)
            .queryConversationByInterlocutor(
                selectedPerson.getId(),
                currentUserInfo.getCurrentIdentity().getId(),
                null, false
            )
        // An existing conversation is opened at once, after unread handling. Otherwise the
        // conversation is created remotely and the callback receives the prepared intent.
        if (insCon != null) {
            intent.putExtra("conversation_object", insCon)
            WBSysUtils.handleUnreadMessage(mActivity, insCon, intent)
            mActivity.startActivity(intent)
        } else {
            ConversationService().createNewConversation(
                selectedPerson.getId().toString(),
                CreateConversationCallback(mActivity, intent, callbackContext)
            )
        }
    }

    /**
     * The callback gets the application context, not an Activity.
     */
    fun newConversation(personId: String, callBack: WBViewCallBack) {
        val conversationService = ConversationService()
        // 创建新的会话
        conversationService.createNewConversation(
            personId, NewConversationCallback(
                callBack,
                APP.INSTANCE
            )
        )
    }

    /**
     * 发送消息至会话
     * @param isTextMessage 是否是文字聊天记录
     * @param isQuoteMessage 是否是引用消息
     * @param quoteMessageId 引用消息源的id
     *
     */
    fun createConversationSendMessage(
        context: Context, isForwardMessage: Boolean,
        personId: String, conversationMessage: ConversationMessage,
        currentUserID: Int, isTextMessage: Boolean, isQuoteMessage: Boolean,
        quoteMessageId: Int, callbackContext: ConversationMessageSender.ConversationMessageSendedCallBack
    ) {
        // Forwarded messages, and non-forwarded messages other than "file" and "video", go
        // straight to conversation creation. Only non-forwarded files and videos upload their
        // attachments first, through the sender singleton.
        if (isForwardMessage) {
            createConversationService(
                context, personId,
                conversationMessage, currentUserID, isTextMessage, isQuoteMessage, quoteMessageId, callbackContext
            )
        } else {
            // 创建新的会话
            if (conversationMessage.getMessage_type() == "file" || conversationMessage.getMessage_type() == "video") {
                // Replaces the shared upload callback before uploading, so this upload reports to
                // a new callback object.
                shareMessageCallbBack = CreateConversationSendMessageCallback()
                ConversationMessageSender.getInstance()
                    .setUploadCallBack(shareMessageCallbBack)
                ConversationMessageSender.getInstance()
                    .uploadAttachments(
                        APP.INSTANCE, conversationMessage, personId,
                        currentUserID, callbackContext
                    )

            } else {
                createConversationService(
                    context, personId,
                    conversationMessage, currentUserID, isTextMessage, isQuoteMessage, quoteMessageId, callbackContext
                )
            }
        }
    }

    /**
     *
     * @param isTextMessage 是否是文字聊天记录
     * @param isQuoteMessage 是否是引用消息
     * @param quoteMessageId 引用消息源的id
     */
    fun createConversationService(
        context: Context, personId: String,
        conversationMessage: ConversationMessage, currentUserID: Int, isTextMessage: Boolean,
        isQuoteMessage: Boolean, quoteMessageId: Int, callbackContext: ConversationMessageSender.ConversationMessageSendedCallBack
    ) {
        // The conversation message, quote flags and quote source id are passed along with the
        // conversation request. currentUserID and callbackContext go only to the callback.
        ConversationService().createNewConversation(
            isTextMessage,
            conversationMessage, personId,
            null, isQuoteMessage, quoteMessageId, CreateConversationServiceCallback(
                context,
                conversationMessage, currentUserID, callbackContext
            )
        )

    }

    /**
     * 创建文件对象
     */
    fun crateFileMessage(
        filePath: String, currentUserID: Int,
        messaege: ConversationMessage?
    ): ConversationMessage {
        // The name taken from the path is used for the message name, the content type guess and,
        // when non-empty, the upload file name. Otherwise the upload keeps File.getName().
        val ext = FileUtils.getFileNameByUrl(filePath)

        val conversationMessage = ConversationMessage()
        conversationMessage.setMessage_type("file")
        val files = java.util.ArrayList<UploadFile>()
        val file = File(filePath)
        val attachment = UploadFile(file.getName(), file)
        if (ext != null && ext != "") {
            attachment.setFileName(ext)
        }

        conversationMessage.setDownload_url("file://$filePath")
        conversationMessage.setContent_type(FileUtils.guessContentTypeFromName(ext))

        files.add(attachment)
        // When a source message is given, its file id and local attachment JSON are copied onto
        // the new message.
        if (messaege != null) {
            conversationMessage.setFile_id(messaege.getFile_id())
            conversationMessage.setLocalAttach_json(messaege.getLocalAttach_json())
        }
        conversationMessage.setName(ext)
        conversationMessage.setSize(file.length().toInt())
        // convertUploadFilesJson runs after setUploadFiles so that it sees the attachment list
        // just assigned.
        conversationMessage.setUploadFiles(files)
        conversationMessage.convertUploadFilesJson()
        conversationMessage.setCurrent_user_id(currentUserID)
        conversationMessage.setSender_id(currentUserID)
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        conversationMessage.setCreated_at(System.currentTimeMillis().toString())
        conversationMessage.setMessageSendState(1)
        // The message id is the object's hashCode, taken after all other fields are set.
        conversationMessage.setMessage_id(conversationMessage.hashCode())
        return conversationMessage
    }

    /**
     * 创建转发图片消息
     */
    fun createForwardImageMessage(
        personId: Int, contentUri: Uri,
        messaege: ConversationMessage?, mActivity: Activity
    ): ConversationMessage {
        var bigPicPath: String? = null
        if (contentUri.toString().startsWith("file://")) {
            val localFilePaht = contentUri.toString().replace("file://", "")
            bigPicPath = WBSysUtils.prepareSmallBitmap(localFilePaht)
        } else if (contentUri.toString().startsWith("content://")) {

            val selectedImage = Uri.parse(contentUri.toString())
            var fileName: String? = null
            try {
                val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
                // managedQuery returns a cursor tied to the activity's lifecycle. An exception
                // while querying or reading the column triggers the fallback below.
                val cursor = mActivity.managedQuery(
                    selectedImage, filePathColumn, null,
                    null, null
                )
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    fileName = cursor.getString(columnIndex)
                }
            } catch (ex: Exception) {
                // The fallback decodes the URI, takes its path, and cuts everything up to one
                // character after "raw". For example, "/raw//storage/a.jpg": "raw" is at index 1,
                // 1+4=5, giving "/storage/a.jpg".
                fileName = Uri.parse(Uri.decode(contentUri.toString())).path
                if (fileName != null) {
                    if (fileName != null && fileName.startsWith("/")) {
                        val fileTag = "raw"
                        fileName = "" +
                            fileName.substring(fileName!!.indexOf(fileTag) + 4)
                    }
                }
            }

            // A path is prepared only when a non-empty file name was found. The image at that path
            // is passed through prepareSmallBitmap.
            if (fileName != null && fileName != "") {
                bigPicPath = WBSysUtils.prepareSmallBitmap(fileName)
            }
        }

        val mMessage =
            ConversationMessage()

        val thumbPath = WBSysUtils
            .createImThumbnail(bigPicPath)
        mMessage
            .setThumbnail_url("file://$thumbPath")
        mMessage.setOpen_preview_url("file://$bigPicPath")
        mMessage.setLocalThumbnail("file://$thumbPath")
        mMessage.setLocalOriginal("file://$bigPicPath")

        val gifInfo = FileUtils.getGifInfo(bigPicPath)

        if (messaege != null) {
            mMessage.setFile_id(messaege.getFile_id())
            mMessage.setLocalAttach_json(messaege.getLocalAttach_json())
        }
        // A GIF becomes "emoji_message", with its size and local paths serialized as an Emoji JSON
        // body. Anything else becomes "image". Original_image is true exactly for GIFs.
        if (gifInfo.isGif) {
            val emoji = Emoji()
            emoji.setWidth(gifInfo.width)
            emoji.setHeight(gifInfo.height)
            emoji.setPath(mMessage.getLocalOriginal())
            emoji.setThumbnail(mMessage.getLocalThumbnail())
            mMessage.setMessage_type("emoji_message")
            mMessage.setBody_text(JSON.toJSONString(emoji))
        } else {
            mMessage.setMessage_type("image")
        }
        mMessage.setOriginal_image(gifInfo.isGif)
        val files = java.util.ArrayList<UploadFile>()
        val file = File(bigPicPath)
        val attach = UploadFile(file)
        // The upload name is the current time in milliseconds plus ".gif" or ".jpg". For example,
        // 1700000000000 gives "1700000000000.jpg".
        attach.setFileName(
            (System.currentTimeMillis().toString()
                    + if (gifInfo.isGif) ".gif" else ".jpg")
        )
        files.add(attach)
        mMessage.setUploadFiles(files)
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        // Current user and sender are both set from personId.
        mMessage.setCurrent_user_id(personId)
        mMessage.setSender_id(personId)
        mMessage.setCreated_at(System.currentTimeMillis().toString())
        mMessage.setMessageSendState(1)
        mMessage.setMessage_id(mMessage.hashCode())
        return mMessage
    }

    /**
     * 创建文本对象
     * @param conversationMessage 文本消息
     */
    fun createTextMessage(
        conversationMessage: ConversationMessage,
        conversation: Conversation
    ): ConversationMessage {
        // Only the body text is copied from the given message. All other fields come from the
        // conversation and the current time.
        val mMessage =
            ConversationMessage()
        mMessage.setBody_text(conversationMessage.getBody_text())
        mMessage.setMessage_type("text_message")
        mMessage.setConversation_id(conversation.getConversation_id())
        mMessage.setCurrent_user_id(conversation.getCurrent_user_id())
        mMessage.setSender_id(conversation.getCurrent_user_id())
        mMessage.setCreated_at(System.currentTimeMillis().toString())
        mMessage.setMessageSendState(1)
        mMessage.setMessage_id(mMessage.hashCode())
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        return mMessage
    }

    /**
     * 创建图片对象
     * @param contentUri 图片的uri地址
     */
    fun createImageMessage(
        personId: Int, contentUri: Uri,
        mActivity: Activity
    ): ConversationMessage {
        // Same path resolution and image building as createForwardImageMessage, but no file id or
        // attachment JSON is copied.
        var bigPicPath: String? = null
        if (contentUri.toString().startsWith("file://")) {
            val localFilePaht = contentUri.toString().replace("file://", "")
            bigPicPath = WBSysUtils.prepareSmallBitmap(localFilePaht)
        } else if (contentUri.toString().startsWith("content://")) {

            val selectedImage = Uri.parse(contentUri.toString())
            var fileName: String? = null
            try {
                val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor = mActivity.managedQuery(
                    selectedImage, filePathColumn, null,
                    null, null
                )
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    fileName = cursor.getString(columnIndex)
                }
            } catch (ex: Exception) {
                fileName = Uri.parse(Uri.decode(contentUri.toString())).path
                if (fileName != null) {
                    if (fileName != null && fileName.startsWith("/")) {
                        val fileTag = "raw"
                        fileName = "" +
                            fileName.substring(fileName!!.indexOf(fileTag) + 4)
                    }
                }
            }

            if (fileName != null && fileName != "") {
                bigPicPath = WBSysUtils.prepareSmallBitmap(fileName)
            }
        }

        val mMessage = ConversationMessage()
        val thumbPath = WBSysUtils.createImThumbnail(bigPicPath)
        mMessage.setThumbnail_url("file://$thumbPath")
        mMessage.setOpen_preview_url("file://$bigPicPath")
        mMessage.setLocalThumbnail("file://$thumbPath")
        mMessage.setLocalOriginal("file://$bigPicPath")

        val gifInfo = FileUtils.getGifInfo(bigPicPath)

        if (gifInfo.isGif) {
            val emoji = Emoji()
            emoji.setWidth(gifInfo.width)
            emoji.setHeight(gifInfo.height)
            emoji.setPath(mMessage.getLocalOriginal())
            emoji.setThumbnail(mMessage.getLocalThumbnail())
            mMessage.setMessage_type("emoji_message")
            mMessage.setBody_text(JSON.toJSONString(emoji))
        } else {
            mMessage.setMessage_type("image")
        }
        mMessage.setOriginal_image(gifInfo.isGif)
        val files = java.util.ArrayList<UploadFile>()
        val file = File(bigPicPath)
        val attach = UploadFile(file)
        attach.setFileName(
            (System.currentTimeMillis().toString()
                    + if (gifInfo.isGif) ".gif" else ".jpg")
        )
        files.add(attach)
        mMessage.setUploadFiles(files)
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        mMessage.setCurrent_user_id(personId)
        mMessage.setSender_id(personId)
        mMessage.setCreated_at(System.currentTimeMillis().toString())
        mMessage.setMessageSendState(1)
        mMessage.setMessage_id(mMessage.hashCode())
        return mMessage
    }

    /**
     * An empty path returns without doing anything. The file is used as given: there is no
     * prepareSmallBitmap step.
     */
    fun handlerImageMessage(filePath: String, mConversation: Conversation?, mContext: Context?) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val mMessage = ConversationMessage()
        val thumbPath = WBSysUtils.createImThumbnail(filePath)
        mMessage.setThumbnail_url("file://$thumbPath")
        mMessage.setOpen_preview_url("file://$filePath")
        mMessage.setLocalThumbnail("file://$thumbPath")
        mMessage.setLocalOriginal("file://$filePath")

        val gifInfo = FileUtils.getGifInfo(filePath)
        if (gifInfo.isGif) {
            val emoji = Emoji()
            emoji.setWidth(gifInfo.width)
            emoji.setHeight(gifInfo.height)
            emoji.setPath(mMessage.getLocalOriginal())
            emoji.setThumbnail(mMessage.getLocalThumbnail())
            mMessage.setMessage_type("emoji_message")
            mMessage.setBody_text(JSON.toJSONString(emoji))
        } else {
            mMessage.setMessage_type("image")
        }
        mMessage.setOriginal_image(gifInfo.isGif)
        val files = ArrayList<UploadFile>()
        val file = File(filePath)
        val attach = UploadFile(file)
        attach.setFileName(
            (System.currentTimeMillis().toString()
                    + if (gifInfo.isGif) ".gif" else ".jpg")
        )
        files.add(attach)
        mMessage.setUploadFiles(files)
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        // ChatConversationUtils.handleSendMessage runs before the upload, so the message is
        // prepared for the conversation before uploadAttachments sends the attachment.
        ChatConversationUtils.handleSendMessage(mMessage, mConversation, mContext)
        ConversationMessageSender.getInstance().uploadAttachments(mContext, mConversation, mMessage)
    }

    /**
     * 创建图片对象
     * @param contentUri 图片的uri地址
     * @param  conversation 会话对象
     */
    fun createImageMessage(
        personId: Int, contentUri: Uri,
        conversation: Conversation, mActivity: Activity
    ): ConversationMessage {
        var bigPicPath: String? = null
        if (contentUri.toString().startsWith("file://")) {
            val localFilePaht = contentUri.toString().replace("file://", "")
            bigPicPath = WBSysUtils.prepareSmallBitmap(localFilePaht)
        } else if (contentUri.toString().startsWith("content://")) {

            // Logs the content URI before it is resolved.
            MXLog.i("mxdebug", "[sendShareImageContent] share to chat uri: $contentUri")
            val selectedImage = Uri.parse(contentUri.toString())
            var fileName: String? = null
            try {
                val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor = mActivity.managedQuery(
                    selectedImage, filePathColumn, null,
                    null, null
                )
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    fileName = cursor.getString(columnIndex)
                }
            } catch (ex: Exception) {
                fileName = Uri.parse(Uri.decode(contentUri.toString())).path
                if (fileName != null) {
                    if (fileName != null && fileName.startsWith("/")) {
                        val fileTag = "raw"
                        fileName = "" +
                            fileName.substring(fileName!!.indexOf(fileTag) + 4)
                    }
                }
            }

            if (fileName != null && fileName != "") {
                bigPicPath = WBSysUtils.prepareSmallBitmap(fileName)
            }
        }

        val mMessage = ConversationMessage()
        // A draft conversation whose id is -999 is inserted into the local database first, takes
        // the returned id, and sets the refresh mark. This happens before the message reads the
        // conversation id.
        if (conversation.isDraft() && conversation.getId() == -999) {
            val id = DBStoreHelper.getInstance(APP.INSTANCE)
                .insertLocalConversation(conversation)
            conversation.setId(id)
            MXContext.getInstance().saveConversationRefreshMark()
        }
        mMessage.setConversation_id(conversation.getConversation_id())

        val thumbPath = WBSysUtils.createImThumbnail(bigPicPath)
        mMessage.setThumbnail_url("file://$thumbPath")
        mMessage.setOpen_preview_url("file://$bigPicPath")
        mMessage.setLocalThumbnail("file://$thumbPath")
        mMessage.setLocalOriginal("file://$bigPicPath")

        val gifInfo = FileUtils.getGifInfo(bigPicPath)
        if (gifInfo.isGif) {
            val emoji = Emoji()
            emoji.setWidth(gifInfo.width)
            emoji.setHeight(gifInfo.height)
            emoji.setPath(mMessage.getLocalOriginal())
            emoji.setThumbnail(mMessage.getLocalThumbnail())
            mMessage.setMessage_type("emoji_message")
            mMessage.setBody_text(JSON.toJSONString(emoji))
        } else {
            mMessage.setMessage_type("image")
        }
        mMessage.setOriginal_image(gifInfo.isGif)
        val files = ArrayList<UploadFile>()
        val file = File(bigPicPath)
        val attach = UploadFile(file)
        attach.setFileName(
            (System.currentTimeMillis().toString()
                    + if (gifInfo.isGif) ".gif" else ".jpg")
        )
        files.add(attach)
        mMessage.setUploadFiles(files)
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        mMessage.setCurrent_user_id(personId)
        mMessage.setSender_id(personId)
        mMessage.setCreated_at(System.currentTimeMillis().toString())
        mMessage.setMessageSendState(1)
        mMessage.setMessage_id(mMessage.hashCode())
        return mMessage
    }

    /**
     * 创建图片对象
     * @param forMessage 消息对象
     */
    fun createImageMessage(
        forMessage: ConversationMessage,
        personId: Int
    ): ConversationMessage {
        val mMessage =
            ConversationMessage()
        // Copies only image and attachment fields from the source. Local id, sender, time, state
        // and message id are set fresh.
        mMessage.setThumbnail_url(forMessage.getThumbnail_url())
        mMessage.setOpen_preview_url(forMessage.getOpen_preview_url())
        mMessage.setLocalThumbnail(forMessage.getLocalThumbnail())
        mMessage.setLocalOriginal(forMessage.getLocalOriginal())
        mMessage.setFile_id(forMessage.getFile_id())
        mMessage.setLocalAttach_json(forMessage.getLocalAttach_json())
        mMessage.setOriginal_image(forMessage.isOriginal_image())
        mMessage.setUploadFiles(forMessage.getUploadFiles())
        mMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        mMessage.setCurrent_user_id(personId)
        mMessage.setSender_id(personId)
        mMessage.setCreated_at(System.currentTimeMillis().toString())
        mMessage.setMessageSendState(1)
        mMessage.setMessage_id(mMessage.hashCode())
        return mMessage
    }

    /**
     * 创建超链接对象
     * @param shareLink ShareLink数据实体
     */
    fun createSharedForwardEmp(shareLink: ShareLink): ConversationMessage {

        // The three share builders below differ only in message type ("gt_emp", "gt_file_preview",
        // "gt_applets_style1"). Each sets just the share link, the converted share data, a local
        // id and the type, with no conversation, sender or time.
        val sharedMessage = ConversationMessage()
        sharedMessage.setShareLink(shareLink)
        sharedMessage.convertShareGraphJson()
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("gt_emp")
        return sharedMessage
    }

    /**
     * 创建超链接对象(gt_file_preview类型)
     * @param shareLink ShareLink数据实体
     */
    fun createSharedForwardFilePreview(shareLink: ShareLink): ConversationMessage {

        val sharedMessage =
            ConversationMessage()
        sharedMessage.setShareLink(shareLink)
        sharedMessage.convertShareGraphJson()
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("gt_file_preview")

        return sharedMessage
    }

    /**
     * 创建超链接对象(gt_applets_style1类型-应用消息模版消息)
     * @param shareLink ShareLink数据实体
     */
    fun createSharedForwardAppletsStyle(shareLink: ShareLink): ConversationMessage {

        val sharedMessage =
            ConversationMessage()
        sharedMessage.setShareLink(shareLink)
        sharedMessage.convertShareGraphJson()
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("gt_applets_style1")

        return sharedMessage
    }

    /**
     * 创建应用消息型消息
     * @param appMessageData json串
     */
    fun createShareForwardAppMessage(
        appMessageData: String
    ): ConversationMessage {
        val sharedMessage =
            ConversationMessage()
        // The JSON string is stored as the body without being parsed. Search later parses it as
        // GtAppMessageEntity.
        sharedMessage.setBody_text(appMessageData)
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("gt_app_message")
        return sharedMessage
    }

    /**
     * 创建文本类消息
     * @param text 文本数据实体
     */
    fun createSharedForwardText(text: String): ConversationMessage {
        val sharedMessage =
            ConversationMessage()
        // Only body, local id and type are set. The conversation and sender fields stay unset.
        sharedMessage.setBody_text(text)
        sharedMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        sharedMessage.setMessage_type("text_message")
        return sharedMessage
    }

    fun createVideoMessage(
        filePath: String, filename: String,
        conversation: Conversation, currentUserID: Int
    ): ConversationMessage {
        // The thumbnail is taken from the video file in the platform's MINI_KIND size and written
        // to the video thumbnail temp folder by storeBitmap.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        val thumbURL = storeBitmap(bitmap)

        val conversationMessage =
            ConversationMessage()

        conversationMessage.setBody_text("")

        // Attachment data is added only when the path is non-empty. An empty filename keeps the
        // file's own name for the upload, while the message name is still set to filename.
        if (!TextUtils.isEmpty(filePath)) {
            val files = java.util.ArrayList<UploadFile>()
            val file = File(filePath)
            MultipleUtils.showTips(file)
            val attachment = UploadFile(file.getName(), file)
            if (!TextUtils.isEmpty(filename)) {
                attachment.setFileName(filename)
            }
            files.add(attachment)
            conversationMessage.setName(filename)
            conversationMessage.setSize(file.length().toInt())
            conversationMessage.setUploadFiles(files)
            conversationMessage.convertUploadFilesJson()
        }

        // The draft conversation is persisted before its id is read, in the same way as in the
        // image builder.
        if (conversation.isDraft() && conversation.getId() == -999) {
            val id = DBStoreHelper.getInstance(APP.INSTANCE)
                .insertLocalConversation(conversation)
            conversation.setId(id)
            MXContext.getInstance().saveConversationRefreshMark()
        }
        conversationMessage.setConversation_id(conversation.getConversation_id())

        conversationMessage.setLocalOriginal(filePath)
        conversationMessage.setCurrent_user_id(currentUserID)
        conversationMessage.setSender_id(currentUserID)
        conversationMessage.setCreated_at(System.currentTimeMillis().toString())
        conversationMessage.setMessageSendState(1)
        conversationMessage.setMessage_id(conversationMessage.hashCode())
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        conversationMessage.setUnread(true)
        conversationMessage.setGroupMessageAllRead(false)
        conversationMessage.setMessage_type("video")

        conversationMessage.setThumbnail_url("file://$thumbURL")
        conversationMessage.setPreview_url(filePath)

        return conversationMessage
    }

    fun createVideoMessage(
        filePath: String, filename: String,
        currentUserID: Int
    ): ConversationMessage {
        // Same as the variant above, but with no conversation handling and no showTips call.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        val thumbURL = storeBitmap(bitmap)

        val conversationMessage =
            ConversationMessage()

        conversationMessage.setBody_text("")

        if (!TextUtils.isEmpty(filePath)) {
            val files = java.util.ArrayList<UploadFile>()
            val file = File(filePath)
            val attachment = UploadFile(file.getName(), file)
            if (!TextUtils.isEmpty(filename)) {
                attachment.setFileName(filename)
            }
            files.add(attachment)
            conversationMessage.setName(filename)
            conversationMessage.setSize(file.length().toInt())
            conversationMessage.setUploadFiles(files)
            conversationMessage.convertUploadFilesJson()
        }

        conversationMessage.getFile_id()
        conversationMessage.setLocalOriginal(filePath)
        conversationMessage.setCurrent_user_id(currentUserID)
        conversationMessage.setSender_id(currentUserID)
        conversationMessage.setCreated_at(System.currentTimeMillis().toString())
        conversationMessage.setMessageSendState(1)
        conversationMessage.setMessage_id(conversationMessage.hashCode())
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        conversationMessage.setUnread(true)
        conversationMessage.setGroupMessageAllRead(false)
        conversationMessage.setMessage_type("video")

        conversationMessage.setThumbnail_url("file://$thumbURL")
        conversationMessage.setPreview_url(filePath)

        return conversationMessage
    }

    fun createVideoMessage(
        filePath: String, filename: String,
        currentUserID: Int, message: ConversationMessage
    ): ConversationMessage {
        // Same as the variant without a conversation, but it also copies the file id and local
        // attachment JSON from the given message.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        val thumbURL = storeBitmap(bitmap)

        val conversationMessage =
            ConversationMessage()

        conversationMessage.setBody_text("")

        if (!TextUtils.isEmpty(filePath)) {
            val files = java.util.ArrayList<UploadFile>()
            val file = File(filePath)
            val attachment = UploadFile(file.getName(), file)
            if (!TextUtils.isEmpty(filename)) {
                attachment.setFileName(filename)
            }
            files.add(attachment)
            conversationMessage.setName(filename)
            conversationMessage.setSize(file.length().toInt())
            conversationMessage.setUploadFiles(files)
            conversationMessage.convertUploadFilesJson()
        }

        conversationMessage.setFile_id(message.getFile_id())
        conversationMessage.setLocalAttach_json(message.getLocalAttach_json())
        conversationMessage.setLocalOriginal(filePath)
        conversationMessage.setCurrent_user_id(currentUserID)
        conversationMessage.setSender_id(currentUserID)
        conversationMessage.setCreated_at(System.currentTimeMillis().toString())
        conversationMessage.setMessageSendState(1)
        conversationMessage.setMessage_id(conversationMessage.hashCode())
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15))
        conversationMessage.setUnread(true)
        conversationMessage.setGroupMessageAllRead(false)
        conversationMessage.setMessage_type("video")

        conversationMessage.setThumbnail_url("file://$thumbURL")
        conversationMessage.setPreview_url(filePath)

        return conversationMessage
    }

    /**
     * The file is named "thumbail_" plus the current milliseconds in the video thumbnail temp
     * folder. For example, 1700000000000 gives "thumbail_1700000000000".
     */
    private fun storeBitmap(bitmap: Bitmap): String {
        val thumbilePath = File(
            ConversationCacheUtil.getConversationVideoThumbailTemp(),
            "thumbail_" + System.currentTimeMillis()
        )
        var outStream: FileOutputStream? = null

        // A failure to create or open the file is only printed. The JPEG write is then skipped,
        // but the path is still returned.
        try {
            thumbilePath.createNewFile()
            outStream = FileOutputStream(thumbilePath)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // JPEG quality 30 on Bitmap.compress's 0–100 scale.
        if (outStream != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outStream)
        try {
            outStream?.flush()
            outStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The bitmap is recycled after writing, so the caller must not use it again after this
        // call.
        bitmap.recycle()

        return thumbilePath.absolutePath
    }
}
