package com.gt.conversation_category.viewmodel

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.alibaba.android.arouter.launcher.ARouter
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.conversation_category.BR
import com.gt.conversation_category.R
import com.gt.conversation_category.model.ConversationSubscriptCardModel
import com.gt.library.widget.view.AppTitleBar
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The subscription cards of one category (extra "catalog_id"): one card per subscribed
 * conversation, showing its newest message in the card style the message asks for (show_type),
 * with how many more unread messages the conversation holds. The title shows the category's
 * name ("conversation_name"), with the unread total beside it while there is one; the right button
 * lists the category's conversations (/conversationCategory/conversationCategoryMain).
 */
class ConversationSubscriptCardViewModel(application: Application) : BaseNetViewModel<ConversationSubscriptCardModel>(application) {

    var conversationName = ObservableField<String>()
    var obsNodataShow = ObservableField(false)
    var obsMessageCount = ObservableField(0)
    var obsTitleNameIsVisibility = ObservableField(true)
    var obsUnreadCount = ObservableField<String>()
    var obsUnreadCountIsShow = ObservableField(false)
    var obsTitleBarColor = ObservableField(Color.BLACK)
    var obsTitleBarLeftColor = ObservableField(Color.BLACK)
    var obsConversationMessageList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    var adapterConversationCard = CommonReclerviewAdapter<MultiItemViewModel<*>>()
    var itemConversationSubscript: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { binding, _, item ->
        when (item) {
            is ItemConversationSubscriptCardNormalModel -> binding.set(BR.subscriptCardViewModel, R.layout.item_subscript_card_normal_type)
            is ItemConversationSubscriptTextViewModel -> binding.set(BR.subscriptTextViewModel, R.layout.item_subscript_card_text_type)
            is ItemConversationSubscriptVideoTypeViewModel -> binding.set(BR.videoTypeViewModel, R.layout.item_subscript_card_video_text_type)
            is ItemConversationSubscriptPicTypeViewModel -> binding.set(BR.picTypeViewModel, R.layout.item_subscript_card_image_text_type)
            is ItemConversationSubscriptBigPicTypeViewModel -> binding.set(BR.bigPicTypeViewModel, R.layout.item_subscript_card_all_imgae_text_type)
            is ItemConversationSubscriptBigVideoTypeViewModel -> binding.set(BR.bigVideoViewModel, R.layout.item_subscript_card_all_video_type)
            else -> binding.set(BR.unknowViewModel, R.layout.item_subscript_card_unknow_type)
        }
    }

    var obsTitleBarClick = ObservableField<AppTitleBar.OnTitleBarButtonClickListener>(object : AppTitleBar.OnTitleBarButtonClickListener {
        override fun onLeftClick(v: View) {
        }

        override fun onRightClick(v: View) {
            ARouter.getInstance().build("/conversationCategory/conversationCategoryMain")
                    .withString("catalog_id", activity.intent.getStringExtra("catalog_id"))
                    .withString("catalog_name", conversationName.get())
                    .navigation(activity)
        }
    })

    override fun initModel(): ConversationSubscriptCardModel {
        return ConversationSubscriptCardModel()
    }

    override fun initRequest() {
        super.initRequest()
        conversationName.set(activity.intent.getStringExtra("conversation_name") ?: activity.intent.getStringExtra("catalog_name"))
    }

    override fun onResume() {
        super.onResume()
        val user = MXCacheManager.getInstance().currentUser ?: return
        val catalogId = activity.intent.getStringExtra("catalog_id") ?: return
        val userId = user.currentIdentity.id
        val store = DBStoreHelper.getInstance(activity)
        obsConversationMessageList.clear()
        var unread = 0
        for (conversation in store.queryConversationListByCatalog(userId, catalogId)) {
            val messages = store.queryMessageList(conversation.conversation_id, userId, Math.max(conversation.unread_messages_count, 1))
            if (messages.isEmpty()) {
                continue
            }
            unread += conversation.unread_messages_count
            obsConversationMessageList.add(card(messages[0], conversation.conversation_id, messages))
        }
        obsNodataShow.set(obsConversationMessageList.isEmpty())
        obsMessageCount.set(unread)
        obsTitleNameIsVisibility.set(unread == 0)
    }

    private fun card(message: ConversationMessage, conversationId: Int, messages: List<ConversationMessage>): MultiItemViewModel<*> {
        return when (message.getMessageMode()) {
            ConversationMessage.Mode.RECEIVE_GT_XT_NORMAL -> ItemConversationSubscriptCardNormalModel(activity, message, conversationId, messages)
            ConversationMessage.Mode.RECEIVE_GT_XT_TEXT -> ItemConversationSubscriptTextViewModel(activity, message, conversationId, messages)
            ConversationMessage.Mode.RECEIVE_GT_XT_PIC -> ItemConversationSubscriptPicTypeViewModel(activity, message, conversationId, messages)
            ConversationMessage.Mode.RECEIVE_GT_XT_BIGPIC -> ItemConversationSubscriptBigPicTypeViewModel(activity, message, conversationId, messages)
            ConversationMessage.Mode.RECEIVE_GT_XT_VIDEO -> ItemConversationSubscriptVideoTypeViewModel(activity, message, conversationId, messages)
            ConversationMessage.Mode.RECEIVE_GT_XT_BIGVIDEO -> ItemConversationSubscriptBigVideoTypeViewModel(activity, message, conversationId, messages)
            else -> ItemConversationSubscriptUnknowViewModel(activity, message, conversationId)
        }
    }
}
