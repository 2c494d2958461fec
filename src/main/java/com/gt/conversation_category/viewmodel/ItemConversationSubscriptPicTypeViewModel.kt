/*
 * Builds the display state for one conversation card that shows a subscription picture message.
 * The constructor loads the stored conversation for the current identity, then fills the
 * observable fields for the name, avatar, unread dot and "more messages" flag. It also parses the
 * message body as JSON into a SubscriptEntity that supplies the image URL. Two click commands,
 * created last, read those fields to open either the conversation or the app message details.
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

open class ItemConversationSubscriptPicTypeViewModel : MultiItemViewModel<ConversationSubscriptCardViewModel> {

    var conversationName = ObservableField<String>()
    var conversationHeadAvatar = ObservableField<String>()
    /**
     * Set once in the constructor from the database. Both click commands dereference it with !!,
     * so it must be filled before they run.
     */
    var obsConversation = ObservableField<Conversation>()

    //显示的标题
    var obsTitle = ObservableField<String>()

    //显示的图片URL
    var obsImageUrl = ObservableField<String>()

    //大类的数据实体
    var obsSubscriptEntity = ObservableField<SubscriptEntity>()

    //是否显示 还有n条
    var obsTitleCountShow = ObservableField<Boolean>()

    //多条消息
    var obsConversationMessageList = ObservableField<List<ConversationMessage>>()

    /**
     * The message this card renders. Its body_text is the JSON source for obsSubscriptEntity.
     */
    var obsConversationMessage = ObservableField<ConversationMessage>()

    /**
     * True whenever the stored unread count is not zero.
     */
    var obsMessageRedspotShow = ObservableField<Boolean>()

    constructor(
        mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int,
        conversationMessageList: List<ConversationMessage>?
    ) : super() {
        // A null list throws here, so callers must pass one. A size of 3 shows the "more" hint,
        // while a size of 1 or 0 hides it.
        if (conversationMessageList!!.size > 1) {
            obsTitleCountShow.set(true)
        } else {
            obsTitleCountShow.set(false)
        }
        obsConversationMessage.set(conversationMessage)
        obsConversationMessageList.set(conversationMessageList)
        val curUser = MXCacheManager.getInstance().currentUser
        val currentConversation =
            DBStoreHelper.getInstance(mActivity).queryConversationByID(
                conversationId,
                curUser.currentIdentity.id
            )
        if (currentConversation.unread_messages_count == 0) {
            obsMessageRedspotShow.set(false)
        } else {
            obsMessageRedspotShow.set(true)
        }
        obsConversation.set(currentConversation)
        // An empty or null conversation_name falls back to the interlocutor's user name.
        if (!currentConversation.conversation_name.isNullOrEmpty()) {
            conversationName.set(currentConversation.conversation_name)
        } else {
            conversationName.set(currentConversation.interlocutor_user_name)
        }
        val bodyText = conversationMessage.body_text
        //去掉包裹json数据的首尾引号
        var tobodyText= bodyText
        // Quotes are stripped only when both ends have one. For example, a 4-character body "{}"
        // (with its quotes) becomes the 2-character {} before parsing. A body with only a leading
        // quote is parsed unchanged.
        if (tobodyText.startsWith("\"")) {
            if (tobodyText.endsWith("\"")) {
                tobodyText = tobodyText.substring(1, tobodyText.length - 1)
            }
        }
        val subscriptEntity = JSON.parseObject(tobodyText, SubscriptEntity::class.java)
        obsSubscriptEntity.set(subscriptEntity)
        obsImageUrl.set(subscriptEntity.image_url)
        val avatarUrl = currentConversation.avatar_url
        // With no avatar on the conversation, the owner list is scanned for the first entry whose
        // public_person_id equals creator_id. If none matches, conversationHeadAvatar stays unset.
        if (avatarUrl.isNullOrEmpty()) {
            val queryUser = MXCacheManager.getInstance().currentUser
            val conversationOCUOwners =
                DBStoreHelper.getInstance(mActivity)
                    .queryAllConversationOCUOwnerList(queryUser.currentIdentity.id)
            for (mConversationOCUOwner in conversationOCUOwners) {
                if (currentConversation.creator_id == mConversationOCUOwner.public_person_id) {
                    conversationHeadAvatar.set(
                        ImageUtil.assembleUrlByUid(
                            mConversationOCUOwner.avatar_url,
                            curUser.currentIdentity.id
                        )
                    )
                    break
                }
            }
        } else {
            conversationHeadAvatar.set(
                ImageUtil.assembleUrlByUid(
                    currentConversation.avatar_url,
                    curUser.currentIdentity.id
                )
            )
        }

        itemClickForConversation = BindingCommand<Any>(BindingAction {
            // The jump runs only when UiUtil.isFastClick() returns true.
            if (UiUtil.isFastClick()) {
                ConversationCategoryUtils.getInstance()!!.conversationJumpDetail(mActivity, obsConversation.get()!!,true)
            }
        })

        itemClickForAppDetailInfo = BindingCommand<Any>(BindingAction {
            if (UiUtil.isFastClick()) {
                // On the single-message path, a destroyed or finishing activity returns early,
                // which also skips the details jump below.
                if (obsTitleCountShow.get() == false) {//如果为false就是有一条消息
                    //处于销毁或者正在销毁的activity不做任何处理
                    if (mActivity.isDestroyed || mActivity.isFinishing) {
                        return@BindingAction
                    }
                    //只有一条消息
                    if (obsConversationMessageList.get()!!.size == 1 && obsConversation.get()!!.unread_messages_count == 1) {
                        //调用SDK修改消息的状态的方法。
                        WBSysUtils.handleUnreadMessage(mActivity, obsConversation.get())
                    }
                }
                // This passes the raw body_text, quotes included, not the stripped text that was
                // parsed above.
                ConversationCategoryUtils.getInstance()!!.conversationCardJumpAppDetails(
                    mActivity,
                    obsSubscriptEntity.get()!!,
                    conversationMessage.body_text,
                    conversationMessage.conversation_id
                )
            }
        })
    }

    //点击跳转到聊天界面
    var itemClickForConversation: BindingCommand<*>

    //点击跳转到应用消息详情
    var itemClickForAppDetailInfo: BindingCommand<*>


}
