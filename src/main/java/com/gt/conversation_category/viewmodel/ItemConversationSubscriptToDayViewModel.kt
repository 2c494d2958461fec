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

class ItemConversationSubscriptToDayViewModel : MultiItemViewModel<ConversationSubscriptCardViewModel> {
    var conversationName = ObservableField<String>()
    var conversationHeadAvatar = ObservableField<String>()
    var obsConversation = ObservableField<Conversation>()
    var obsTitleCountShow = ObservableField<Boolean>()
    var obsConversationMessageList = ObservableField<List<ConversationMessage>>()

    //   消息
    var obsConversationMessage = ObservableField<ConversationMessage>()
    var obsSubscriptEntity = ObservableField<SubscriptEntity>()
    var obsDetailShow = ObservableField<Boolean>()
    var obsMessageRedspotShow = ObservableField<Boolean>()
    lateinit var itemClickForConversation: BindingCommand<*>
    lateinit var itemClickForAppDetailInfo: BindingCommand<*>

    constructor(mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int, conversationMessageList: List<ConversationMessage>?) {
        if (conversationMessageList!!.size > 1) {
            obsTitleCountShow.set(true)
        } else {
            obsTitleCountShow.set(false)
        }
        obsConversationMessage.set(conversationMessage)
        obsConversationMessageList.set(conversationMessageList)
        val userAccount = MXCacheManager.getInstance().currentUser
        val conversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(conversationId, userAccount.currentIdentity.id)
        if (conversation.unread_messages_count == 0) {
            obsMessageRedspotShow.set(false)
        } else {
            obsMessageRedspotShow.set(true)
        }
        obsConversation.set(conversation)
        if (conversation.conversation_name.isNullOrEmpty()) {
            conversationName.set(conversation.interlocutor_user_name)
        } else {
            conversationName.set(conversation.conversation_name)
        }

        var body_text = conversationMessage.body_text
        if (body_text.startsWith("\"")) {
            if (body_text.endsWith("\"")) {
                body_text = body_text.substring(1, body_text.length - 1)
            }
        }

        var subscriptEntity = JSON.parseObject<SubscriptEntity>(body_text, SubscriptEntity::class.java)
        if ("nothing".equals(subscriptEntity.mobile.open_type)) {
            obsDetailShow.set(false)
        } else {
            obsDetailShow.set(true)
        }
        obsSubscriptEntity.set(subscriptEntity)
        if (conversation.avatar_url.isNullOrEmpty()) {
            val conversationOCUOwnerList = DBStoreHelper.getInstance(mActivity).queryAllConversationOCUOwnerList(MXCacheManager.getInstance().currentUser.currentIdentity.id)
            for (con in conversationOCUOwnerList) {
                if (conversation.creator_id == con.public_person_id) {
                    conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(con.avatar_url, userAccount.currentIdentity.id))
                    break
                }
            }
        } else {
            conversationHeadAvatar.set(ImageUtil.assembleUrlByUid(conversation.avatar_url, userAccount.currentIdentity.id))
        }
        //会话触发事件
        itemClickForConversation = BindingCommand<Any>(BindingAction {
            if (UiUtil.isFastClick()) {
                ConversationCategoryUtils.getInstance()!!.conversationJumpDetail(mActivity, obsConversation.get()!!, true)
            }
        })
        //会话卡片跳转详情
        itemClickForAppDetailInfo = BindingCommand<Any>(BindingAction {
            if (UiUtil.isFastClick()) {
                if (obsTitleCountShow.get() == false) {
                    if (mActivity.isDestroyed || mActivity.isFinishing) {
                        return@BindingAction
                    }
                    if (obsConversationMessageList.get()!!.size == 1) {
                        if (obsConversation.get()!!.unread_messages_count == 1) {
                            WBSysUtils.handleUnreadMessage(mActivity, obsConversation.get())
                        }
                    }
                }

                ConversationCategoryUtils.getInstance()!!.conversationCardJumpAppDetails(
                    mActivity,
                    obsSubscriptEntity.get()!!,
                    conversationMessage.body_text, conversationMessage.conversation_id
                )

            }
        })
    }
}
