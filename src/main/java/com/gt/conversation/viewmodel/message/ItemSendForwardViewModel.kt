/*
 * Fills the observable fields for one sent merged-forward message: the sender avatar, the forward
 * title and the text inside the message container. The message is kept in obsMessage, and every
 * helper reads it back from there with a non-null cast. Because of that, it must be stored before
 * any helper runs. The constructor also marks the message read through ConversationUtils.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.text.Spannable
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.R
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.utils.TextViewUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder

class ItemSendForwardViewModel(viewModel: NewConversationViewModel, message: ConversationMessage, activity: Activity, messageList: List<ConversationMessage>, isSelectedShow: Boolean) : MultiItemViewModel<NewConversationViewModel>(viewModel) {

    var mActivity: Activity = activity

    /**
     * 头像
     */
    var obsUserAvatarUrl= ObservableField<String>();

    /**
     * 合并转发消息的标题
     */
    var obsCombineForwardTitle = ObservableField<Spannable>()

    var obsmsgContainerTitle=ObservableField<CharSequence>()

    var obsTempVar=ObservableField<String>("temp")

    var obsMessage=ObservableField<ConversationMessage>()

    init {
        // This must run first, because the helpers below cast obsMessage.get() to a non-null
        // ConversationMessage.
        obsMessage.set(message)
         //设置头像
         setuserAvatar()
        //设置title内容
        setTitleContent()
        //setUnreadMessage
        setUnreadMessage()
        //setMessageStatus
        setMessageStatus()

    }

    private fun setTitleContent() {
        // Two texts are built here. The first is the forward title as a Spannable. The second is
        // the forwarded content, which setUnRichText turns into plain-styled text in black at size
        // 10F.
        obsCombineForwardTitle.set(ConversationUtils.getInstance()?.setForwardTitle(obsMessage.get() as ConversationMessage, mActivity))
        //合并转发消息显示的标题

        val displayText = ConversationUtils.getInstance()?.getForwardMessage(obsMessage.get()as ConversationMessage, mActivity)
        obsmsgContainerTitle.set(TextViewUtils.getInstance()?.setUnRichText(mActivity,displayText,R.color.black, 10F))

    }

    /**
     * 设置为已阅读
     */
    private fun setUnreadMessage() {
        ConversationUtils.getInstance()?.setMessageUnread(obsMessage.get() as ConversationMessage, mActivity)
    }


    //设置头像
    private fun setuserAvatar() {

        val item=obsMessage.get()as ConversationMessage
        // The sender is looked up in the person cache by sender_id. checkNullSender then gets the
        // result together with the sender and conversation ids before avatar_url is read from it.
        val userTmp = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, item.sender_id)
        ConversationUtils.getInstance()?.checkNullSender(mActivity, userTmp, item.sender_id, item.conversation_id)
        obsUserAvatarUrl.set(userTmp.avatar_url)
        val userName = userTmp.name
        if (!TextUtils.isEmpty(userName)) {
        }

    }



    /**
     * 设置发送状态
     */
    private fun setMessageStatus() {
    }
}
