package com.gt.conversation_category.viewmodel

import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.gt.adapter.NewConversationListAdapter
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.utils.UiUtil
import com.gt.conversation_category.utils.ConversationCategoryUtils
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.util.ImageUtil

/** One conversation of a category: avatar, name, last message, time, unread count and the mute mark. */
class ItemConversationCategoryViewModel(viewModel: ConversationCategoryViewModel, conversation: Conversation, activity: Activity) :
        MultiItemViewModel<ConversationCategoryViewModel>(viewModel) {

    var obsConversationCategory = ObservableField(conversation)
    var obsAvatarUrl = ObservableField<String>()
    var obsLastMessage = ObservableField(SpannableString(NewConversationListAdapter.lastMessageSummary(activity, conversation)))
    var obsFromName = ObservableField(SpannableStringBuilder())
    var obsFromNameBool = ObservableField(false)
    var smsUnreadCount = ObservableField(conversation.unread_messages_count)

    // the count shows for a conversation that notifies, a dot for a muted one
    var obsSmsNum = ObservableField(conversation.unread_messages_count > 0 && conversation.isNotify)
    var smsUnreadImage = ObservableField(conversation.unread_messages_count > 0 && !conversation.isNotify)
    var obsImageMute = ObservableField(!conversation.isNotify)
    var unreadNum = ObservableField(false)

    var itemClickConversationDetail = BindingCommand<Any>(BindingAction {
        if (UiUtil.isFastClick()) {
            ConversationCategoryUtils.getInstance()!!.conversationJumpDetail(activity, conversation, false)
        }
    })

    init {
        val user = MXCacheManager.getInstance().currentUser
        if (user?.currentIdentity != null && !conversation.avatar_url.isNullOrEmpty()) {
            obsAvatarUrl.set(ImageUtil.assembleUrlByUid(conversation.avatar_url, user.currentIdentity.id))
        }
    }
}
