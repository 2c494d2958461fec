package com.gt.conversation_category.viewmodel

import android.app.Activity
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

/** A plain subscription card (show_type normal): title, description and a detail link, as the text card. */
class ItemConversationSubscriptCardNormalModel(mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int,
                                               conversationMessageList: List<ConversationMessage>?) :
        ItemConversationSubscriptTextViewModel(mActivity, conversationMessage, conversationId, conversationMessageList)
