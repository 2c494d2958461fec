package com.gt.conversation.viewmodel.message

import android.app.Activity

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.utils.ConversationUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

/**
 * 接受到的语音消息item
 */
class ItemReceiveVoiceViewModel : MultiItemViewModel<NewConversationViewModel> {

    var obsMessage = ObservableField<ConversationMessage>()
    lateinit var mActivity: Activity

    //语音消息未播放时，小红点设置
    lateinit var obsMessageNewVoice: ObservableField<Boolean>

    lateinit var obsUserAvatarUrl: ObservableField<String>
    lateinit var obsCachePersonName: ObservableField<String>
    lateinit var obsUserAvatarView: ObservableField<Boolean>
    lateinit var obsSecretUserAvatarView: ObservableField<Boolean>

    constructor(viewModel: NewConversationViewModel,
                message: ConversationMessage, activity:
                Activity,
                conversationMessageList: MutableList<ConversationMessage>,
                isSelectedShow: Boolean) : super(viewModel) {
        mActivity = activity
        obsMessageNewVoice = ObservableField()
        obsUserAvatarUrl = ObservableField()
        obsCachePersonName = ObservableField("")
        obsUserAvatarView = ObservableField()
        obsSecretUserAvatarView = ObservableField()

        obsMessage.set(message)
        setAvatar(message)

        ConversationUtils.getInstance()?.setMultipleChoice(isSelectedShow, activity)

        setNewVoiceMessage(message)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setAvatar(conversationMessage: ConversationMessage) {
        val mapData = ConversationUtils.getInstance()?.setOtherAvatar(conversationMessage, mActivity) as MutableMap<String, Any>
        this@ItemReceiveVoiceViewModel.obsUserAvatarUrl.set(mapData["userAvatarUrl"] as String)
        this@ItemReceiveVoiceViewModel.obsCachePersonName.set(mapData["cachePersonName"] as String)
        this@ItemReceiveVoiceViewModel.obsUserAvatarView.set(mapData["userAvatarView"] as Boolean)
        this@ItemReceiveVoiceViewModel.obsSecretUserAvatarView.set(mapData["secretUserAvatarView"] as Boolean)
    }

    private fun setNewVoiceMessage(conversationMessage: ConversationMessage) {
        if (conversationMessage.isNewVoiceMessage) {
            obsMessageNewVoice.set(true)
        } else {
            obsMessageNewVoice.set(false)
        }
    }
}
