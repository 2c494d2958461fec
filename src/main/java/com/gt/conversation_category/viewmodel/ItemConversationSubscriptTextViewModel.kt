/*
 * Builds the bound state for one subscription-type text message row inside a
 * ConversationSubscriptCardViewModel, all at once in the init block. It sets the message count
 * flag, loads the conversation from the local database using the conversation id and the current
 * user's identity, parses the message body as JSON into a SubscriptEntity, and picks a display
 * name and an avatar URL. The two click commands read these observable fields later, so they
 * depend on init having set obsConversation, obsConversationMessageList and obsSubscriptEntity.
 */
package com.gt.conversation_category.viewmodel

import android.app.Activity
import android.content.Context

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
 * Description:订阅类文本消息
 */

open class ItemConversationSubscriptTextViewModel
(
    mActivity: Activity,
    conversationMessage: ConversationMessage,
    conversationId: Int,
    conversationMessageList: List<ConversationMessage>?) : MultiItemViewModel<ConversationSubscriptCardViewModel>() {
    /**
     * @return 返回会话名称队形
     */
    var conversationName = ObservableField<String>()
    /**
     * @return 返回会话头像对象
     */
    var conversationHeadAvatar = ObservableField<String>()
    /**
     * @return 返回会话对话集合
     */
    var obsConversation = ObservableField<Conversation>()
    /**
     * @return 返回会话是否包含多条消息
     */
    var obsTitleCountShow = ObservableField<Boolean>()
    /**
     * @return 返回订阅类合并后消息集合
     */
    var obsConversationMessageList = ObservableField<List<ConversationMessage>>()
    /**
     * @return 返回会话消息
     */
    var obsConversationMessage = ObservableField<ConversationMessage>()
    /**
     * @return 返回订阅类实体
     */
    var obsSubscriptEntity = ObservableField<SubscriptEntity>()

    /**
     * @return 返回是否显示详情
     */
    var obsDetailShow = ObservableField<Boolean>()

    /**
     * @return 返回是否显示未读红点
     */
    var obsMessageRedspotShow = ObservableField<Boolean>()


    //点击会话
    var itemClickForConversation: BindingCommand<*>

    //点击详情
    var itemClickForAppDetailInfo: BindingCommand<*>


    // conversationMessageList is forced non-null, so a null list throws at construction. A list of
    // 2 or more messages sets the flag to true, and 0 or 1 message sets it to false.
    init {
        //判断消息条数是否超过1
        if (conversationMessageList!!.size > 1) {
            obsTitleCountShow.set(true)
        } else {
            obsTitleCountShow.set(false)
        }
        //会话条目中，最后一条展示消息
        this.obsConversationMessage.set(conversationMessage)
        this.obsConversationMessageList.set(conversationMessageList)

        //根据会话ID查询会话数据
        //currentUserId
        val userAccount = MXCacheManager.getInstance().currentUser
        // The red spot is hidden only when unread_messages_count is exactly 0. Any other value
        // shows it.
        val conversation = DBStoreHelper.getInstance(mActivity as Context)
                .queryConversationByID(conversationId, userAccount.currentIdentity.id)
        //判断是否有未读消息
        if (conversation.unread_messages_count == 0) {
            obsMessageRedspotShow.set(false)
        } else {
            obsMessageRedspotShow.set(true)
        }
        obsConversation.set(conversation)
        //会话名称
        if (conversation.conversation_name.isNullOrEmpty()) {
            // The row falls back to interlocutor_user_name when conversation_name is null or
            // empty.
            conversationName.set(conversation.interlocutor_user_name)
        } else {
            conversationName.set(conversation.conversation_name)
        }

        //获取消息内容，去掉首尾引号
        var body = conversationMessage.body_text
        // One surrounding pair of quotes is removed only when both ends have one, so "{...}"
        // wrapped in quotes becomes {...}. Escaped quotes inside the body are left as they are.
        if (body.startsWith("\"")) {
            if (body.endsWith("\"")) {
                body = body.substring(1, body.length - 1)
            }
        }
        // A mobile.open_type of "nothing" hides the detail entry. Any other value, including null,
        // shows it.
        val subscriptEntity = JSON.parseObject<SubscriptEntity>(body, SubscriptEntity::class.java)
        //判断详情是否显示，打开方式为nothing时不显示
        if ("nothing" == subscriptEntity.mobile.open_type) {
            obsDetailShow.set(false)
        } else {
            obsDetailShow.set(true)
        }
        obsSubscriptEntity.set(subscriptEntity)

        //会话头像
        if (conversation.avatar_url.isNullOrEmpty()) {
            //获取本地头像
            val ownerAccount = MXCacheManager.getInstance().currentUser
            // With no conversation avatar, the row takes the avatar of the first owner whose
            // public_person_id equals creator_id. The return@run stops the loop at that match. If
            // no owner matches, conversationHeadAvatar stays unset.
            val conversationOCUOwnerList = DBStoreHelper.getInstance(mActivity as Context).queryAllConversationOCUOwnerList(ownerAccount.currentIdentity.id)
            run {
                for (conversationOCUOwner in conversationOCUOwnerList) {
                    if (conversation.creator_id == conversationOCUOwner.public_person_id) {
                        conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(conversationOCUOwner.avatar_url, userAccount.currentIdentity.id))
                        return@run
                    }
                }
            }
        } else {
            conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(conversation.avatar_url, userAccount.currentIdentity.id))
        }

        // The jump runs only when UiUtil.isFastClick() returns true. It passes the conversation
        // loaded in init.
        itemClickForConversation = BindingCommand<Any>(BindingAction {
            if (UiUtil.isFastClick()) {
                ConversationCategoryUtils.getInstance()!!.conversationJumpDetail(mActivity, obsConversation.get()!!, true)
            }
        })
        itemClickForAppDetailInfo = BindingCommand<Any>(BindingAction {
            if (UiUtil.isFastClick()) {
                // The activity state check and the unread handling apply only to single-message
                // rows. Rows with several messages skip straight to the jump.
                if (obsTitleCountShow.get() == false) {
                    if (mActivity.isDestroyed || mActivity.isFinishing) {
                        return@BindingAction
                    }
                    // Unread handling runs only when there is exactly one message and exactly one
                    // unread message.
                    if (obsConversationMessageList.get()!!.size == 1 && obsConversation.get()!!.unread_messages_count == 1) {
                        WBSysUtils.handleUnreadMessage(mActivity as Context, obsConversation.get())
                    }
                }
                // This jump passes the parsed entity together with the original body_text, which
                // still has its quotes, and the message's own conversation_id, not the
                // constructor's conversationId.
                ConversationCategoryUtils.getInstance()!!.conversationCardJumpAppDetails(mActivity, obsSubscriptEntity.get()!!, conversationMessage.body_text, conversationMessage.conversation_id)
            }
        })
    }
}
