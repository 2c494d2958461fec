/*
 * Backs one received-image message row. The constructor stores the message and fills the avatar
 * URL, cached name and avatar-view flags from ConversationUtils.setOtherAvatar. It then chooses
 * which image content view shows and applies the selection flag through
 * ConversationUtils.setMultipleChoice. Last, it sets obsUnread to false.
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
 * @VM响应接受的图片消息
 */
class ItemReceiveImageViewModel(
    viewModel: NewConversationViewModel,
    message: ConversationMessage,
    activity: Activity,
    messageList:List<ConversationMessage>,
    isSelectedShow:Boolean
):
    MultiItemViewModel<NewConversationViewModel>(viewModel){
    var obsMessage = ObservableField<ConversationMessage>()
    var mActivity = activity
    var obsUserAvatarView = ObservableField<Boolean>()  //普通用户头像
    var obsSecretUserAvatarView = ObservableField<Boolean>()    //公密聊用户头像
    var obsUserAvatarUrl = ObservableField<String>()    //他人头像地址
    var obsCachePersonName = ObservableField<String>()  //缓存人信息
    var obsImageContentView = ObservableField<Boolean>()  //图片消息内容view
    var obsgifContainerView = ObservableField<Boolean>()    //gif图片消息内容
    var obsUnread = ObservableField<Boolean>()  //是否已读状态

    /**
     * Property initializers run first, so mActivity is set before setAvatar uses it.
     */
    init {
        obsMessage.set(message)
        setAvatar(message)
        setImageSize()
        ConversationUtils.getInstance()?.setMultipleChoice(isSelectedShow,activity)
        setUnread()
    }

    private fun setUnread(){
        obsUnread.set(false)
    }

    private fun setImageSize(){
        val message = obsMessage.get()!!
        // For emoji_message the image content view is hidden and obsgifContainerView is left null.
        if ("emoji_message" == message.message_type){
            obsImageContentView.set(false)
        }else{
            obsgifContainerView.set(false)
            // Otherwise the gif view is hidden and the image view shows only for a non-empty
            // thumbnail_url: null or "" gives false, and any other string gives true.
            obsImageContentView.set(
                message.thumbnail_url?.let {
                    it != ""
                }?:false
            )
        }
    }

    private fun setAvatar(conversationMessage:ConversationMessage){
        // The casts need the returned map to hold all four keys, each non-null and of the cast
        // type.
        val map = ConversationUtils.getInstance()?.setOtherAvatar(conversationMessage,mActivity) as MutableMap<String, Any>
        obsUserAvatarUrl.set(map["userAvatarUrl"] as String)
        obsCachePersonName.set(map["cachePersonName"] as String)
        obsUserAvatarView.set(map["userAvatarView"] as Boolean)
        obsSecretUserAvatarView.set(map["secretUserAvatarView"] as Boolean)
    }
}
