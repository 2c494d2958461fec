/*
 * Backs one received-file message row. The constructor stores the message in an observable field.
 * It then copies the sender's avatar URL, cached name and two avatar-view flags from the map built
 * by ConversationUtils.setOtherAvatar. Last, it passes the selection flag and activity to
 * ConversationUtils.setMultipleChoice.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

/**
 * @description
 * @VM响应接收的文件消息
 */
class ItemReceiveFileViewModel(
    viewModel: NewConversationViewModel,
    message: ConversationMessage,
    activity: Activity,
    messageList:List<ConversationMessage>,
    isSelectedShow:Boolean
):
    MultiItemViewModel<NewConversationViewModel>(viewModel){
    var obsUserAvatarUrl = ObservableField<String>()    //他人头像地址
    /**
     * Starts as an empty string, unlike the other observables, which hold null until setAvatar
     * runs.
     */
    var obsCachePersonName = ObservableField<String>("")    //缓存人名字，默认为空
    var obsUserAvatarView = ObservableField<Boolean>()  //普通用户头像
    var obsSecretUserAvatarView = ObservableField<Boolean>()    //公密聊用户头像
    var mActivity = activity
    var obsMessage = ObservableField<ConversationMessage>()
    /**
     * Runs after the property initializers above, so mActivity is already assigned when setAvatar
     * reads it.
     */
    init {
        obsMessage.set(message)
        setAvatar(message)
        ConversationUtils.getInstance()?.setMultipleChoice(isSelectedShow,activity)
    }

    private fun setAvatar(conversationMessage:ConversationMessage){
        // The casts need setOtherAvatar to return a map holding all four keys, each with a String
        // or Boolean value.
        val map = ConversationUtils.getInstance()?.setOtherAvatar(conversationMessage,mActivity) as MutableMap<String, Any>
        obsUserAvatarUrl.set(map["userAvatarUrl"] as String)
        obsCachePersonName.set(map["cachePersonName"] as String)
        obsUserAvatarView.set(map["userAvatarView"] as Boolean)
        obsSecretUserAvatarView.set(map["secretUserAvatarView"] as Boolean)
    }

}
