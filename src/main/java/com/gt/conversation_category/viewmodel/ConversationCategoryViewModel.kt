package com.gt.conversation_category.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.gt.base.adapter.CommonReclerviewAdapter
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.conversation_category.BR
import com.gt.conversation_category.R
import com.gt.conversation_category.model.ConversationCategotyModel
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The conversations of one category (extra "catalog_id"), newest first, with the category's name
 * ("catalog_name") as the title and its unread total beside the back button. Reloaded each time the
 * screen comes back, so a conversation read meanwhile shows no count.
 */
class ConversationCategoryViewModel(application: Application) : BaseNetViewModel<ConversationCategotyModel>(application) {

    var conversationName = ObservableField<String>()
    var obsUnreadCount = ObservableField<String>()
    var obsUnreadCountIsShow = ObservableField(false)
    var obsTitleBarColor = ObservableField(Color.BLACK)
    var obsTitleBarLeftColor = ObservableField(Color.BLACK)
    var obsTitleBarSecondBackground = ObservableField(android.R.color.transparent)
    var observableListData: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()
    var adapterConversationCategory = CommonReclerviewAdapter<MultiItemViewModel<*>>()
    var itemConversationCategory: ItemBinding<MultiItemViewModel<*>> =
            ItemBinding.of(BR.ItemConversationCategoryViewModel, R.layout.item_conversation_category)

    override fun initModel(): ConversationCategotyModel {
        return ConversationCategotyModel()
    }

    override fun initRequest() {
        super.initRequest()
        conversationName.set(activity.intent.getStringExtra("catalog_name") ?: activity.intent.getStringExtra("conversation_name"))
    }

    override fun onResume() {
        super.onResume()
        val user = MXCacheManager.getInstance().currentUser ?: return
        val catalogId = activity.intent.getStringExtra("catalog_id") ?: return
        val conversations = DBStoreHelper.getInstance(activity).queryConversationListByCatalog(user.currentIdentity.id, catalogId)
        observableListData.clear()
        var unread = 0
        for (conversation in conversations) {
            unread += conversation.unread_messages_count
            observableListData.add(ItemConversationCategoryViewModel(this, conversation, activity))
        }
        obsUnreadCount.set("($unread)")
        obsUnreadCountIsShow.set(unread > 0)
    }
}
