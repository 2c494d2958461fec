package com.gt.conversation_category.viewmodel

import android.app.Activity
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

/** A subscription card with one big picture (show_type bigPic): the big-video card without the play mark. */
class ItemConversationSubscriptBigPicTypeViewModel(mActivity: Activity, conversationMessage: ConversationMessage, conversationId: Int,
                                                   conversationMessageList: List<ConversationMessage>?) :
        ItemConversationSubscriptBigVideoTypeViewModel(mActivity, conversationMessage, conversationId, conversationMessageList)
