package com.gt.conversation_category.viewmodel

import android.app.Activity
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

/** A subscription card with a title and a small video picture (show_type video): the picture card with a play mark. */
class ItemConversationSubscriptVideoTypeViewModel(mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int,
                                                  conversationMessageList: List<ConversationMessage>?) :
        ItemConversationSubscriptPicTypeViewModel(mActivity, conversationMessage, conversationId, conversationMessageList)
