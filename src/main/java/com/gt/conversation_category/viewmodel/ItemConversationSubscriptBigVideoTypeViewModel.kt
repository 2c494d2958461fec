/*
 * Builds the data-bound state for one subscription card that shows a message with a large image.
 * The init block runs once. It shows the message count only when the list holds more than one
 * message. It loads the conversation from the local database by conversation id and current
 * identity. It picks a display name and an avatar, and parses the message body as JSON into a
 * SubscriptEntity whose image_url feeds the picture. Two click commands then read these fields
 * back: one opens the conversation, and the other may clear a single unread message before opening
 * the app detail page.
 */
package com.gt.conversation_category.viewmodel

import android.app.Activity
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.utils.UiUtil
import com.gt.conversation_category.entity.SubscriptEntity
import com.gt.conversation_category.utils.ConversationCategoryUtils
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.common.util.ImageUtil
import com.welbefen.kit.internal.common.util.WBSysUtils

/**
 * The constructor arguments are used only inside init. conversationMessageList is dereferenced
 * there with !!, so passing null fails during construction.
 */
open class ItemConversationSubscriptBigVideoTypeViewModel(mActivity: Activity,
                                                     conversationMessage: ConversationMessage,
                                                     conversationId: Int,
                                                     conversationMessageList: List<ConversationMessage>?
) : MultiItemViewModel<ConversationSubscriptCardViewModel>() {
    //群名称
    var conversationName = ObservableField<String>();

    //头像
    var conversationHeadAvatar = ObservableField<String>();
    /**
     * Holds the conversation row loaded in init; both click commands read it back with !!.
     */
    var obsConversation = ObservableField<Conversation>();
    //标题
    var obsTitle = ObservableField<String>();
    //图片
    var obsImageUrl = ObservableField<String>();
    //订阅内容实体类
    var obsSubscriptEntity = ObservableField<SubscriptEntity>();


    //是否显示所有订阅消息的条数
    var obsTitleCountShow = ObservableField<Boolean>();

    //订阅消息集合
    var obsConversationMessageList = ObservableField<List<ConversationMessage>>();

    //最后一条订阅消息
    var obsConversationMessage = ObservableField<ConversationMessage>();

    //是否显示未读红点
    var obsMessageRedspotShow = ObservableField<Boolean>();

    //点击事件
    var itemClickForConversation: BindingCommand<*>
    var itemClickForAppDetailInfo: BindingCommand<*>

    init {
        //初始化是否显示所有订阅消息的条数
        if (conversationMessageList!!.size > 1) {
            // With two or more messages the count is shown; with exactly one, or an empty list, it
            // stays hidden, and the app-detail click relies on this flag.
            obsTitleCountShow.set(true)
        } else {
            obsTitleCountShow.set(false)
        }
        //初始化最后一条订阅消息
        obsConversationMessage.set(conversationMessage)
        //初始化订阅消息集合
        obsConversationMessageList.set(conversationMessageList)
        //获取当前用户信息
        val currentUser = MXCacheManager.getInstance().getCurrentUser()
        //根据会话ID和身份ID,查询会话对象
        val conversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(
            conversationId,
            currentUser.getCurrentIdentity().getId()
        )
        //如果未读消息为0,设置不显示红点
        if (conversation.unread_messages_count == 0) {
            // Any other unread count, not only positive ones, turns the red dot on.
            obsMessageRedspotShow.set(false)
        } else {
            obsMessageRedspotShow.set(true)
        }
        obsConversation.set(conversation)
        //初始化群名称
        if (conversation.conversation_name.isNullOrEmpty()) {
            // Falls back to the other party's user name when the conversation has no name of its
            // own, whether it is null or empty.
            conversationName.set(conversation.interlocutor_user_name);
        } else {
            conversationName.set(conversation.conversation_name);
        }

        //消息体以引号开头和结尾时去掉首尾引号
        var band_text = conversationMessage.body_text
        // The quotes are stripped only when the body both starts and ends with a double quote,
        // e.g. "{...}" wrapped in quotes becomes {...}; a body quoted on one side only is parsed
        // as is.
        if (band_text.startsWith("\"")) {
            if (band_text.endsWith("\"")) {
                band_text = band_text.substring(1, band_text.length - 1);
            }
        }
        // The stripped body is parsed into SubscriptEntity, and the card image comes straight from
        // its image_url.
        val fromJSONAllArray = JSON.parseObject(band_text, SubscriptEntity::class.java)
        obsSubscriptEntity.set(fromJSONAllArray)
        obsImageUrl.set(fromJSONAllArray.image_url)
        //初始化会话头像
        if (conversation.avatar_url.isNullOrEmpty()) {
            //会话头像为空的话，用这个会话的Owner头像
            //获取当前用户信息
            val queryUser = MXCacheManager.getInstance().getCurrentUser()
            //查询当前身份下的所有会话Owner
            val allConversationOCU = DBStoreHelper.getInstance(mActivity).queryAllConversationOCUOwnerList(queryUser.currentIdentity.id)
            // Takes the avatar of the first owner whose public_person_id equals the conversation
            // creator_id; if no owner matches, conversationHeadAvatar is left unset.
            for(ocu in allConversationOCU){
                if (conversation.creator_id == ocu.public_person_id){
                    conversationHeadAvatar.set(
                        ImageUtil.assembleUrlByUid(
                            ocu.avatar_url,
                            currentUser.currentIdentity.id
                        )
                    )
                    break
                }
            }
        } else {
            // The stored avatar value is combined with the current identity id to form the
            // displayed URL.
            conversationHeadAvatar.set(
                ImageUtil.assembleUrlByUid(
                    conversation.avatar_url,
                    currentUser.currentIdentity.id
                )
            )
        }
        /**
         * 点击订阅会话对象
         */
        itemClickForConversation = BindingCommand<Any?>(BindingAction {
            //重复点击过虑
            if (UiUtil.isFastClick()) {
                // Navigation happens only when UiUtil.isFastClick() returns true, and it uses the
                // conversation stored in obsConversation.
                ConversationCategoryUtils.getInstance()!!.conversationJumpDetail(mActivity,obsConversation.get()!!,true)
            }
        })
        itemClickForAppDetailInfo = BindingCommand<Any?>(BindingAction {
            //重复点击过虑
            if (UiUtil.isFastClick()) {
                //所有消息条数不显示时
                if (false == obsTitleCountShow.get()){
                    //页面已销毁或正在关闭则不处理
                    if (mActivity.isDestroyed || mActivity.isFinishing) {
                        // Returning here skips both the unread handling and the navigation to the
                        // app details.
                        return@BindingAction
                    }
                    //只有一条消息才处理未读消息
                    if (obsConversationMessageList.get()!!.size == 1){
                        //未读消息条数,满足条件的时候才处理未读消息
                        val unread_messages_count = obsConversation.get()!!.unread_messages_count
                        // Unread handling runs only when the count is hidden, the list holds
                        // exactly one message and the unread count is exactly 1. For example, one
                        // message with 2 unread skips it but still navigates.
                        if (unread_messages_count == 1) {
                            //处理未读消息
                            WBSysUtils.handleUnreadMessage(mActivity, obsConversation.get())
                        }
                    }
                }
                //跳转app详情界面
                ConversationCategoryUtils.getInstance()!!.conversationCardJumpAppDetails(mActivity,obsSubscriptEntity.get()!!,conversationMessage.body_text,conversationMessage.conversation_id)
            }
        })

    }
}
