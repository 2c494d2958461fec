/*
 * Backs one received forwarded-message row. The constructor stores the message and looks up the
 * sender in the person cache for the avatar. It then splits the body through
 * ImHelper.extractMessage into a title and a container text. Finally it passes the selection flag
 * to ConversationUtils.setMultipleChoice. Both helpers read the message back from obsMessage, so
 * it must be set before they run.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.text.Spannable
import android.text.TextUtils
import android.util.TypedValue

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.R
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.utils.TextViewUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.im.assist.EmojiHelper
import com.welbefen.kit.internal.im.assist.ImHelper

/**
 * @description
 * @VM响应接收到的转发消息
 */
class ItemReceiveForwardViewModel(
    viewModel: NewConversationViewModel,
    message: ConversationMessage,
    activity: Activity,
    messageList:List<ConversationMessage>,
    isSelectedShow:Boolean
): MultiItemViewModel<NewConversationViewModel>(viewModel){
    var obsMessage = ObservableField<ConversationMessage>()
    var mActivity = activity
    var obsUserAvatarUrl = ObservableField<String>()    //他人头像地址
    var obsCombineForwardTitle = ObservableField<Spannable>()   //消息title
    var obsmsgContainerTitle = ObservableField<CharSequence>()  //消息title
    var obsTempVar = ObservableField<String>("temp")    //临时变量

    init {
        obsMessage.set(message)
        setuserAvatar()
        setTitleContent()
        ConversationUtils.getInstance()?.setMultipleChoice(isSelectedShow,activity)
    }

    private fun setTitleContent(){
        // The !! holds because init sets obsMessage before calling this method.
        val message = obsMessage.get()!!
        val result = ImHelper.extractMessage(mActivity, message.body_text)
        if (result != null) {
            // The first extracted part becomes the emoji-rendered title; 16 dp is converted to
            // pixels with the screen density, for example 32 px at density 2.0.
            val span = EmojiHelper.toSpannable(mActivity, result[0], TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, mActivity.resources.displayMetrics))
            obsCombineForwardTitle.set(span)
            // The second part goes through setUnRichText with black and 10f; when extractMessage
            // returns null, both title fields stay unset.
            obsmsgContainerTitle.set(TextViewUtils.getInstance()?.setUnRichText(mActivity, result[1], R.color.black, 10f))
        }
    }

    private fun setuserAvatar(){
        val message = obsMessage.get()!!
        val senderId = message.sender_id
        val person: CachePerson? = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, senderId)
        ConversationUtils.getInstance()?.checkNullSender(mActivity,person,senderId,message.conversation_id)
        // Null when the cache has no entry for senderId.
        obsUserAvatarUrl.set(person?.avatar_url)
        if (TextUtils.isEmpty(person?.name)) return
    }
}
